/*
 * Shows a full-screen help page using the popup_privacypolicy layout, with a fixed title and
 * nothing loaded into its image view. The back button dismisses the window itself, so the
 * constructor takes only the activity.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class RegisterErrPopupWindow extends PopupWindow {
    private Activity context;
    private View root;
    private View.OnClickListener onClickListener;
    private TopTitleBar top_title;
    private ImageView iv;

    public RegisterErrPopupWindow(Activity context) {
        super(context);
        this.context = context;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_privacypolicy, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        top_title = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        iv = (ImageView) root.findViewById(R.id.iv);
        // The title is a literal string rather than a string resource, so it does not change with
        // the app's language resources.
        top_title.initTitleLeftBtn(0, "更多帮助(暂无图文)", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses directly rather than through a caller's listener.
                RegisterErrPopupWindow.this.dismiss();
            }
        });
    }

    /**
     * The full-screen size is set here because the layout was inflated with no parent.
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
