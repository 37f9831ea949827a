/*
 * Shows a full-screen popup where the user types an old and a new password. The confirm button
 * checks that both boxes are non-empty, clears them, and hands both strings to a
 * ChangePasswordOnClickListener that is set after construction. The title bar's left button runs
 * the listener passed to the constructor, so closing the window is up to the caller. The layout is
 * inflated first, then sized and made focusable in initWindow, then wired in initView.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.ui.view.TopTitleBar;

public class ChangePwdPopupWindow extends PopupWindow {
    private Activity context;
    private View root;
    private View.OnClickListener onClickListener;
    private TopTitleBar top_title;
    private EditText et_oldpwd, et_newpwd;
    private TextView tv_confirm;

    /**
     * Optional, and it may be set or replaced at any time after construction. Confirm reads it at
     * click time, so with no listener set, confirm only clears the fields.
     */
    private ChangePasswordOnClickListener changePasswordOnClickListener;

    public ChangePasswordOnClickListener getChangePasswordOnClickListener() {
        return changePasswordOnClickListener;
    }

    public void setChangePasswordOnClickListener(ChangePasswordOnClickListener changePasswordOnClickListener) {
        this.changePasswordOnClickListener = changePasswordOnClickListener;
    }

    public ChangePwdPopupWindow(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        // Inflated with no parent, so the layout's own root size is dropped, and initWindow sets
        // the size instead.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_changepwd, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }


    private void initView() {
        top_title = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        top_title.initTitleLeftBtn(0, "", onClickListener);

        et_oldpwd = (EditText) root.findViewById(R.id.et_oldpwd);
        et_newpwd = (EditText) root.findViewById(R.id.et_newpwd);

        tv_confirm = (TextView) root.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldpwd = et_oldpwd.getText().toString();
                String newpwd = et_newpwd.getText().toString();
                // Only emptiness is checked, with no trimming. Old "abc" with new "" gives the
                // toast and keeps the text, while a single space in each box passes.
                if (oldpwd.length() > 0 && newpwd.length() > 0) {
                    // Both strings were read above, so clearing the boxes here does not change
                    // what the listener receives.
                    et_oldpwd.setText("");
                    et_newpwd.setText("");

                    if (changePasswordOnClickListener != null) {
                        changePasswordOnClickListener.changePasswordOnClickListener(oldpwd, newpwd);
                    }
                } else {
                    MyToast.myToast(context, MyApplication.getInstance().getResources().getString(R.string.pwd_not_null));
                }
            }
        });
    }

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

    public static abstract class ChangePasswordOnClickListener {
        public abstract void changePasswordOnClickListener(String oldpwd, String newpwd);
    }
}
