/*
 * Shows three kinds of centred dialog through one shared object: an edit box, a yes/no prompt and
 * a prompt for a login that is not registered. Each show method first dismisses the previous
 * dialog of its kind if it is still on screen. It then builds a new CenterDialog over the given
 * Activity, routes button clicks to a DialogCallBack and shows it. Finally it fills in any text.
 * Confirm reports through okCallBack, carrying the trimmed text for the edit box and null for the
 * other two, and cancel reports through cancelCallBack.
 */
package com.sylatia.bolang.ui.dialog.Base;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.dialog.CenterDialog;

/**
 * @describe: 封装在展示Dialog
 */
public class MyDialog {

    /**
     * Created on the first getInstance call and then reused, so the three dialog fields below
     * persist from one caller to the next.
     */
    private static MyDialog instance;
    /**
     * The edit dialog is built anew on every call, so it always belongs to the Activity passed in
     * now.
     */
    private CenterDialog editName_Dialog;
    /**
     * Last yes/no prompt; showPromptSelectDialog dismisses it if it is still showing, then
     * replaces it.
     */
    private CenterDialog selectPromptDialog;
    /**
     * Last unregistered-login prompt, replaced the same way by showRegisterDialog.
     */
    private CenterDialog registerPromptDialog;


    //单例
    public static MyDialog getInstance() {
        if (instance == null) {
            instance = new MyDialog();
        }

        return instance;
    }

    //创建修改名字dialog
    public void showEditDialog(Activity activity, String title, String content, DialogCallBack dialogCallBack) {

        // Closes a still-visible edit dialog from an earlier call, so the old one does not stay on
        // screen under the new one.
        if (editName_Dialog != null && editName_Dialog.isShowing()) {
            editName_Dialog.dismiss();
        }
        editName_Dialog = new CenterDialog(activity, R.layout.dialog_enter, new int[]{R.id.tv_cancel, R.id.tv_confirm});

        editName_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // The callback may be null; the dialog still closes either way.
                        if (dialogCallBack != null) {
                            dialogCallBack.cancelCallBack();
                        }

                        editName_Dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // The text is trimmed before it is returned: input "  Tom  " reaches
                        // okCallBack as "Tom", and input of only spaces arrives as an empty
                        // string.
                        String editconnet = ((EditText) editName_Dialog.findViewById(R.id.et_conent)).getText().toString().trim();
                        if (dialogCallBack != null) {
                            dialogCallBack.okCallBack(editconnet);
                        }

                        editName_Dialog.dismiss();
                        break;
                }
            }
        });

        // The dialog was created just above, so this check never finds it showing; show() then
        // opens it with the new text.
        if (editName_Dialog.isShowing()) {
            editName_Dialog.dismiss();
        }


        // Title and content are set after show(), on the views of the layout now displayed; the
        // edit field starts out holding the given content for the user to change.
        editName_Dialog.show();

        ((EditText) editName_Dialog.findViewById(R.id.et_conent)).setText(content);
        ((TextView) editName_Dialog.findViewById(R.id.tv_title)).setText(title);

    }


    //创建提示选择dialog
    public void showPromptSelectDialog(Activity activity, String title, String content, DialogCallBack dialogCallBack) {

        if (selectPromptDialog != null) {
            if (selectPromptDialog.isShowing()) {
                selectPromptDialog.dismiss();
            }

        }

        selectPromptDialog = new CenterDialog(activity, R.layout.dialog_hint, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        selectPromptDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {

                switch (view.getId()) {
                    case R.id.tv_confirm:
                        if (dialogCallBack != null) {
                            // The yes/no prompt carries no data, so confirm passes null.
                            dialogCallBack.okCallBack(null);
                        }

                        selectPromptDialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        if (dialogCallBack != null) {
                            dialogCallBack.cancelCallBack();
                        }

                        selectPromptDialog.dismiss();
                        break;
                }
            }
        });

        if (selectPromptDialog.isShowing()) {
            selectPromptDialog.dismiss();
        }

        selectPromptDialog.show();
        ((TextView) selectPromptDialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) selectPromptDialog.findViewById(R.id.tv_content)).setText(content);
    }


    //登录未注册提示dialog
    public void showRegisterDialog(Activity activity, DialogCallBack dialogCallBack) {

        if (registerPromptDialog != null) {
            if (registerPromptDialog.isShowing()) {
                registerPromptDialog.dismiss();
            }
        }


        registerPromptDialog = new CenterDialog(activity, R.layout.dialog_register_err, new int[]{R.id.rel_close, R.id.tv_more, R.id.tv_tourists});
        registerPromptDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    // tv_tourists maps to okCallBack(null) and tv_more to cancelCallBack;
                    // rel_close only dismisses, without calling either callback.
                    case R.id.tv_tourists:
                        if (dialogCallBack != null) {
                            dialogCallBack.okCallBack(null);
                        }
                        registerPromptDialog.dismiss();

                        break;
                    case R.id.tv_more:
                        if (dialogCallBack != null) {
                            dialogCallBack.cancelCallBack();
                        }

                        registerPromptDialog.dismiss();
                        break;
                    case R.id.rel_close:
                        registerPromptDialog.dismiss();
                        break;
                }
            }
        });

        if (registerPromptDialog.isShowing()) {
            registerPromptDialog.dismiss();
        }
        // Unlike the other two dialogs, no text is filled in here.
        registerPromptDialog.show();
    }


    /**
     * Both methods have empty bodies, so a caller overrides only the outcome it cares about; a
     * button with no override just closes the dialog.
     */
    public static abstract class DialogCallBack {

        //确定 有返回参数
        public void okCallBack(String data) {

        }

        //取消无返回参数
        public void cancelCallBack() {
        }
    }
}
