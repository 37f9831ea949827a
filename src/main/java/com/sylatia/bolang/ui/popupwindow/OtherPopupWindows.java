/*
 * Shows a full-screen popup from the popup_other layout, with a title bar labelled by the other
 * string. The only wiring is the title bar's left button, which runs the caller's listener, so
 * closing the window is up to the caller.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class OtherPopupWindows extends PopupWindow {
    private Activity context;
    private View root;
    private View.OnClickListener onClickListener;
    private TopTitleBar top_title;

    public OtherPopupWindows(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_other, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        // This id is spelled topTitlebar, unlike the toptitlebar used by the other popups, and it
        // must match popup_other.
        top_title = (TopTitleBar) root.findViewById(R.id.topTitlebar);
        top_title.initTitleLeftBtn(0, MyApplication.getInstance().getString(R.string.other), onClickListener);

    }

    /**
     * The size is set here because the layout was inflated without a parent, and focusable lets
     * the window take key input.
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
