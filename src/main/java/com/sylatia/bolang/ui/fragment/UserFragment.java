/*
 * Builds the user settings screen, where each row's click handler records the action it starts in
 * selected and then opens a popup, a dialog or a main-activity window. The password popup passes
 * the old and new passwords to the presenter. The presenter's result comes back through
 * getDataSuccess or getDataFail, and both act only while selected is CHANGE_PWD, so results of
 * other requests leave this screen unchanged. The sign-out dialog closes device connections,
 * clears the stored user info and hands control to HomeActivity. The permission and other popups
 * are built on first click and reused after that.
 */
package com.sylatia.bolang.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentUserBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.popupwindow.ChangePwdPopupWindow;
import com.sylatia.bolang.ui.popupwindow.CommonProblemPopupWindow;
import com.sylatia.bolang.ui.popupwindow.OtherPopupWindows;
import com.sylatia.bolang.ui.popupwindow.PermissionDescriptionPopupWindow;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.AppUtils;

public class UserFragment extends BaseFragment<FragmentUserBinding> {

    private ChangePwdPopupWindow changePwdPopupWindow;
    private CommonProblemPopupWindow commonProblemPopupWindow;
    private OtherPopupWindows otherPopupWindows;
    private PermissionDescriptionPopupWindow permissionDescriptionPopupWindow;
    private CenterDialog signOutDialog;


    /**
     * Codes for the action the user last started; only CHANGE_PWD is ever tested by the result
     * callbacks, the others are only recorded.
     */
    public final static int DEFAULT = -1;
    public final static int CHANGE_PWD = 1;
    public final static int COMMON_PROBLEM = 2;
    public final static int FEEDBACK = 3;
    public final static int PRIVACY_POLICY = 4;
    public final static int AGREEMENT = 5;
    public final static int VERSION = 6;
    public final static int SIGN_OUT = 7;
    /**
     * Starts as DEFAULT, so a presenter result that arrives before any row click is ignored; it
     * returns to DEFAULT when the password popup is closed, the feedback row is clicked or the
     * sign-out dialog is answered.
     */
    private int selected =DEFAULT;

    @Override
    protected void setUpView() {

        // The constructor's listener closes the popup and clears selected, so a password result
        // that arrives after closing no longer matches CHANGE_PWD.
        changePwdPopupWindow = new ChangePwdPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = DEFAULT;
                changePwdPopupWindow.dismiss();
            }
        });
        changePwdPopupWindow.setChangePasswordOnClickListener(new ChangePwdPopupWindow.ChangePasswordOnClickListener() {
            @Override
            public void changePasswordOnClickListener(String oldPwd, String newPwd) {
                // With a user id of 0 no request is sent, so no loading dialog is opened that a
                // result would have to close.
                if (getUserID() != 0) {
                    // This loading dialog is closed in getDataSuccess or getDataFail, which still
                    // see CHANGE_PWD from the row click.
                    showLoadingDialog();
                    getFragmentPresenter().postChangePwd(getUserID(), oldPwd, newPwd);
                }
            }
        });


        // The click listener passed here clears selected and asks the main activity to show its
        // common-problem window.
        commonProblemPopupWindow = new CommonProblemPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = DEFAULT;
                getMainActivity().showCommonProblemPopupWindows();
            }
        });

        // The two ids are the dialog views that fire OnCenterItemClick; the switch below tells
        // them apart by view id.
        signOutDialog = new CenterDialog(getActivity(), R.layout.dialog_singout, new int[]{R.id.tv_confirm, R.id.tv_cancel});
        signOutDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {

                switch (view.getId()) {
                    case R.id.tv_cancel:
                        selected = DEFAULT;
                        signOutDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        selected = DEFAULT;

                        // A service and a non-empty device list are required first; each device
                        // with a non-zero status has its handler removed before the service closes
                        // its connection.
                        if (null != getmService() && getDeviceInfoList().size() != 0) {
                            for (DeviceInfo deviceInfo : getDeviceInfoList()) {
                                if (deviceInfo.getStatus() != 0) {
                                    removeHandler(deviceInfo.getDevice_address());
                                    getmService().disConnectandClose(deviceInfo.getDevice_address());
                                }
                            }
                        }

                        // Stored user info is cleared and tourist mode is switched off before
                        // HomeActivity starts; setKill(false) is set on the main activity before
                        // it is finished.
                        SettingSP.getInstance().removeUserInfo();
                        SettingSP.getInstance().setTouristModeEnable(false);
                        getMainActivity().setKill(false);
                        getMainActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
                        getMainActivity().finish();
                        signOutDialog.dismiss();
                        break;
                }
            }
        });


        getBinding().tvVersion.setText(AppUtils.getVersionName(getActivity()));

        // In tourist mode the change-password row is hidden, so CHANGE_PWD can only be chosen
        // outside tourist mode.
        if (SettingSP.getInstance().getTouristModeEnable()) {
            getBinding().relPwd.setVisibility(View.GONE);
        } else {
            getBinding().relPwd.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void setUpData() {
        getBinding().relPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording CHANGE_PWD here is what lets getDataSuccess and getDataFail respond to
                // the request that this popup sends.
                selected = CHANGE_PWD;
                changePwdPopupWindow.showAsDropDown(getBinding().relUser, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        getBinding().relFq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = COMMON_PROBLEM;
                getMainActivity().showCommonProblemPopupWindows();
            }
        });

        getBinding().relFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = DEFAULT;
                getMainActivity().showFeedbackDialog();
            }
        });

        // The permission and other rows leave selected as it is.
        getBinding().relPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermissionDescriptionPopupWindow();
            }
        });


        getBinding().relPpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = PRIVACY_POLICY;
                getMainActivity().showWebPopupWindows(getResources().getString(R.string.privacy_policy), "https://www.vendor-site.example/col.jsp?id=125");
            }
        });

        getBinding().relAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = AGREEMENT;
                getMainActivity().showWebPopupWindows(getResources().getString(R.string.user_agreement), "https://www.vendor-site.example/col.jsp?id=124");
            }
        });


        // Only records VERSION; the version text was already set in setUpView.
        getBinding().relVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = VERSION;

            }
        });
        getBinding().relSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = SIGN_OUT;
                signOutDialog.show();
            }
        });
        getBinding().relOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOtherPopupWindows();
            }
        });

    }

    @Override
    public void refreshView() {


    }


    /**
     * Called by the presenter after a request succeeds; only a pending password change closes the
     * loading dialog, shows the success toast and dismisses the popup.
     */
    @Override
    public void getDataSuccess() {
        if (selected == CHANGE_PWD) {
            dissLoadingDialog();
            MyToast.myToast(getMainActivity(), MyApplication.getInstance().getResources().getString(R.string.change_pwd_suc));
            if (null != changePwdPopupWindow) {
                changePwdPopupWindow.dismiss();
            }
        }



    }

    /**
     * Results of other requests return here; for a password change, MyException.CodeToMSG maps the
     * error code to a string resource that is shown in the main activity's prompt dialog.
     */
    @Override
    public void getDataFail(ApiException e) {
        if (selected != CHANGE_PWD) return;
        dissLoadingDialog();
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }




    /**
     * Created on first use; the isShowing check stops a second click from showing it again while
     * it is open.
     */
    private void showPermissionDescriptionPopupWindow() {

        if(null ==permissionDescriptionPopupWindow){
            permissionDescriptionPopupWindow = new PermissionDescriptionPopupWindow(getMainActivity());
        }
        if(permissionDescriptionPopupWindow.isShowing())return;
        permissionDescriptionPopupWindow.showAsDropDown(getBinding().relUser, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
    /**
     * Same lazy creation and double-show guard as above; its close listener only dismisses it and
     * leaves selected unchanged.
     */
    private void showOtherPopupWindows() {

        if(null ==otherPopupWindows){
            otherPopupWindows = new OtherPopupWindows(getMainActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherPopupWindows.dismiss();
                }
            });
        }
        if(otherPopupWindows.isShowing())return;
        otherPopupWindows.showAsDropDown(getBinding().relUser, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
