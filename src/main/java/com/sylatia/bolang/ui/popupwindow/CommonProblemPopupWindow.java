/*
 * Shows a full-screen popup titled with the FAQ string. It reuses the popup_privacypolicy layout
 * but only sets up its title bar and leaves the layout's image view untouched. The back button
 * runs the listener given by the caller, so dismissing the window is up to that listener.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class CommonProblemPopupWindow extends PopupWindow {
    private Activity context;
    private View root;
    private TopTitleBar top_title;
    private View.OnClickListener onClickListener;

    public CommonProblemPopupWindow(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        // Inflated before initWindow and initView, because both of them read root.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_privacypolicy, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        top_title = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        top_title.initTitleLeftBtn(0, context.getResources().getString(R.string.faq), onClickListener);
    }

    /**
     * Fills the screen and is focusable, so the popup takes key input and touches while it is
     * shown.
     */
    private void initWindow() {
        // 设置PopupWindow的View
        this.setContentView(root);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置背景色
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }
}
