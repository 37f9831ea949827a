/*
 * Shows a full-screen popup from the popup_scanning layout, titled with the find_the_device
 * string. Only the title bar is wired: its left button runs the caller's listener, so dismissing
 * the window is left to the caller.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class ScanningDevicePopupWindow extends PopupWindow {
    private Context context;
    private View root;
    private View.OnClickListener onClickListener;
    private TopTitleBar top_title;

    /**
     * Takes any Context, not only an Activity; getSystemService and the PopupWindow constructor
     * both accept one.
     */
    public ScanningDevicePopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_scanning, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        top_title = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        // The title comes from the application's resources rather than from the given context.
        top_title.initTitleLeftBtn(0,
                MyApplication.getInstance().getResources().getString(R.string.find_the_device),
                onClickListener);

    }

    /**
     * Sized here because inflate got no parent, and focusable so the popup takes key input.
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
