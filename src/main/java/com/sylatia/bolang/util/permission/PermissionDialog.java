/*
 * Shows and manages two permission dialogs from one process-wide instance. One is a bottom sheet
 * listing several PermissionInfo rows through a PermissionAdapter. The other is a centered prompt
 * for a single permission with cancel and confirm buttons. Each dialog is cached together with the
 * Activity it was built for and rebuilt when a different Activity is passed. Button taps call the
 * DialogCallBack first and then dismiss the dialog; row taps go to the adapter's own callback.
 */
package com.sylatia.bolang.util.permission;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.dialog.BottomDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.view.MyGridView;

import java.util.List;

/**
 * 权限管理类
 * */
public class PermissionDialog {

    /**
     * 权限说明对话框
     * */
    private BottomDialog permissionDialog;


    /**
     * 禁止弹框提示
     * */
    private CenterDialog permissionNeverRemindPromptDialog;


    /**
     * 构建对话框时使用的Activity
     * */
    private Activity permissionDialogActivity;

    /**
     * The Activity that permissionNeverRemindPromptDialog was built with, compared by reference to
     * decide reuse.
     */
    private Activity permissionNeverRemindActivity;


    /**
     * 适配
     * */
    private PermissionAdapter permissionAdapter;


    /**
     * 实例对象
     * */
    private static PermissionDialog instance;
    /**
     * The instance is created lazily on first call and then kept, along with any dialogs and
     * Activity references it holds.
     */
    public static PermissionDialog getInstance() {

        if (null == instance) {

            instance = new PermissionDialog();
        }

        return instance;
    }






    /**
     * 权限说明对话框
     * @param activity Activity对象
     * @param permissionInfoArray 权限列表
     * @param dialogCallBack 点击回调
     * @param permissionAdapterOnClick Adapter点击事件
     * */
    public void showPermissionDialog(final Activity activity, List<PermissionInfo> permissionInfoArray, final DialogCallBack dialogCallBack, PermissionAdapter.PermissionAdapterOnClick permissionAdapterOnClick) {

        // An empty or null list, or a null activity, shows nothing and fires no callback.
        if (permissionInfoArray == null || permissionInfoArray.size() == 0 || activity == null) {

            return;
        }

        // A dialog that is already on screen is dropped here, so a fresh one is built below even
        // for the same activity.
        if (permissionDialog != null && permissionDialog.isShowing()) {

            permissionDialog.dismiss();
            permissionDialog = null;
        }

        // A dialog that exists but is not showing is reused only for the activity it was built for.
        if (permissionDialog == null || permissionDialogActivity != activity) {

            permissionDialog = new BottomDialog(activity, R.layout.dialog_permission, new int [] { R.id.tv_close });
            permissionDialogActivity = activity;
        }

        // The listener is set on every call so the close button reports to this call's
        // dialogCallBack.
        permissionDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {

            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {

                int clickId = view.getId();
                if (clickId == R.id.tv_close) {

                    if (dialogCallBack != null) {

                        dialogCallBack.cancelCallBack();
                    }

                    // On close, the cancel callback runs before the dismiss.
                    permissionDialog.dismiss();
                }
            }
        });

        try {

            // A finishing activity stops the show, but the dialog built above stays cached. If the
            // check itself throws, the show goes ahead.
            if (activity.isFinishing()) {

                return;
            }
        } catch (Exception ex) {

        }

        permissionDialog.show();

        TextView tv_tips_title = permissionDialog.findViewById(R.id.tv_tips_title);
        // The title is the app name, two spaces, then the prompt title.
        tv_tips_title.setText(MyApplication.getInstance().getString(R.string.app_name) + "  " + MyApplication.getInstance().getString(R.string.permission_request_prompt_title));

        TextView tv_tips_content = permissionDialog.findViewById(R.id.tv_tips_content);
        tv_tips_content.setText(MyApplication.getInstance().getString(R.string.permission_request_prompt_content));

        // A new adapter is made on every show, and updatePermissionDialog then updates this latest
        // one.
        permissionAdapter = new PermissionAdapter(activity, permissionAdapterOnClick);
        permissionAdapter.updateData(permissionInfoArray);

        MyGridView gridView = permissionDialog.findViewById(R.id.permission_gridView);
        gridView.setAdapter(permissionAdapter);


    }





    /**
     * 更新数据源
     * @param permissionInfoArray 权限列表
     * */
    public void updatePermissionDialog(List<PermissionInfo> permissionInfoArray) {

        // A null or empty list is ignored, so the rows already shown stay.
        if (permissionInfoArray == null || permissionInfoArray.size() == 0) {

            return;
        }

        // While the dialog is hidden, the new list is dropped; the next showPermissionDialog call
        // must pass it again.
        if (permissionDialog != null && permissionDialog.isShowing()) {

            if (permissionAdapter != null) {

                permissionAdapter.updateData(permissionInfoArray);
            }
        }
    }




    /***
     * 隐藏权限说明弹框
     * */
    public void dismissPermissionDialog() {

        // Only hides the dialog and keeps it, so a later show with the same activity can reuse it.
        if (permissionDialog != null && permissionDialog.isShowing()) {

            permissionDialog.dismiss();
        }
    }




    /**
     * 权限禁止再提示弹框
     * @param activity Activity对象
     * @param permissionInfo 权限对象
     * @param dialogCallBack 点击回调
     * */
    public void showPermissionNeverRemind(Activity activity, PermissionInfo permissionInfo, final DialogCallBack dialogCallBack) {

        // Built for the activity it receives and reused only while that activity stays the same.
        if (null == permissionNeverRemindPromptDialog || permissionNeverRemindActivity != activity) {

            // A dialog built for another activity is closed before it is replaced.
            if (permissionNeverRemindPromptDialog != null && permissionNeverRemindPromptDialog.isShowing()) {

                permissionNeverRemindPromptDialog.dismiss();
            }

            permissionNeverRemindPromptDialog = new CenterDialog(activity, R.layout.dialog_hint, new int [] { R.id.tv_cancel, R.id.tv_confirm });
            permissionNeverRemindActivity = activity;
        }

        // Rebinding here makes each button report to the callback of the latest call. Confirm
        // passes null to okCallBack.
        permissionNeverRemindPromptDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {

            @Override
            public void OnCenterItemClick(CenterDialog centerDialog, View view) {

                int clickId = view.getId();
                if (clickId == R.id.tv_confirm) {

                    if (dialogCallBack != null) {

                        dialogCallBack.okCallBack(null);
                    }

                    permissionNeverRemindPromptDialog.dismiss();
                } else if (clickId == R.id.tv_cancel) {

                    if (dialogCallBack != null) {

                        dialogCallBack.cancelCallBack();
                    }

                    permissionNeverRemindPromptDialog.dismiss();
                }
            }
        });

        // A dialog already on screen is closed and shown again, so the texts below reflect the new
        // permissionInfo.
        if (permissionNeverRemindPromptDialog.isShowing()) {

            permissionNeverRemindPromptDialog.dismiss();
        }

        permissionNeverRemindPromptDialog.show();

        TextView tv_title = permissionNeverRemindPromptDialog.findViewById(R.id.tv_title);
        // permissionInfo must not be null. The title is the please_give string followed directly
        // by the permission title.
        tv_title.setText(MyApplication.getInstance().getString(R.string.please_give) + permissionInfo.getPermission_title());

        TextView tv_content = permissionNeverRemindPromptDialog.findViewById(R.id.tv_content);
        tv_content.setText(permissionInfo.getPermission_details());

        TextView tv_cancel = permissionNeverRemindPromptDialog.findViewById(R.id.tv_cancel);
        // The button labels are set on every show, after the dialog is displayed.
        tv_cancel.setText(MyApplication.getInstance().getString(R.string.manual_processing));

        TextView tv_confirm = permissionNeverRemindPromptDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(MyApplication.getInstance().getString(R.string.go_now));
    }








    /**
     * 点击回调
     * */
    public static abstract class DialogCallBack {


        /**
         * 取消回调
         * */
        public void cancelCallBack() { }


        /**
         * 确定回调
         * params 参数
         * */
        public void okCallBack(String params) { }
    }











}
