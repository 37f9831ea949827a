/*
 * Password recovery by phone, run as a chain of presenter calls that all report back to one
 * getDataSuccess. requestType records which call is pending so the callback can branch. The code
 * button requests an SMS code and starts a 60-second countdown on itself. The reset button submits
 * number and code through postForgetPwd. If that succeeds, the stored number and new password go
 * to postResetPwd, and the saved user info then decides whether MainActivity opens. The area-code
 * prefix is picked in PhoneAreaCodeActivity.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.Contract;
import com.sylatia.bolang.databinding.ActivityForgetPhoneBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.sdk.PhoneAreaCode.PhoneAreaCodeActivity;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.MyToast;

public class ForgetPhoneActivity extends BaseActivity<ActivityForgetPhoneBinding> implements Contract.View {

    private static final int POST_CODE = 1;
    private static final int POST_CHECK_CODE = 2;
    private static final int POST_RESET_PWD = 3;

    /**
     * Starts at 0, which matches no case in getDataSuccess, so a success before any request does
     * nothing.
     */
    private int requestType = 0;

    private Handler timeHandler = new Handler();
    /**
     * Seconds left on the resend countdown. It is reset to 60 once the countdown ends.
     */
    private int codeTime = 60;

    /**
     * These hold the full number and the new password from the check-code step so the follow-up
     * reset call can reuse them.
     */
    private String phone = "", pwdNew = "";

    @Override
    protected void initData() {
        getBinding().toptitlebar.initTitleLeftBtn(0, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgetPhoneActivity.this, HomeActivity.class));
            }
        });

        getBinding().areaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 is matched in onActivityResult to take the chosen area code.
                startActivityForResult(new Intent(ForgetPhoneActivity.this, PhoneAreaCodeActivity.class), 101);
            }
        });

        getBinding().tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = getBinding().etPhone.getText().toString();
                if (phone.length() > 0) {
                    requestType = POST_CODE;
                    // substring(1) drops the first character of the area-code label, so the label
                    // must be non-empty. For example, "+86" plus "13800000000" is sent as
                    // "8613800000000".
                    getPresenter().postVerificationCode(getBinding().areaCode.getText().toString().substring(1) + phone);
                    showLoadingDialog();
                } else {
                    MyToast.myToast(ForgetPhoneActivity.this, getString(R.string.phone_not_format));
                }
            }
        });

        getBinding().tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = getBinding().etPhone.getText().toString();
                String code = getBinding().etCode.getText().toString();
                String pwd = getBinding().etPwd.getText().toString();

                // All three fields must be non-empty. Formats are not checked here.
                if (phone.length() > 0 && pwd.length() > 0 && code.length() > 0) {
                    requestType = POST_CHECK_CODE;
                    ForgetPhoneActivity.this.phone = getBinding().areaCode.getText().toString().substring(1) + phone;
                    pwdNew = pwd;
                    // The new password is not sent with this call. It only verifies the code, with
                    // an empty email argument.
                    getPresenter().postForgetPwd(getBinding().areaCode.getText().toString().substring(1) + phone, "", code);
                    showLoadingDialog();
                } else {
                    MyToast.myToast(ForgetPhoneActivity.this, getString(R.string.not_format));
                }
            }
        });

        getBinding().tvEmailForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgetPhoneActivity.this, ForgetEmailActivity.class));
            }
        });

        getBinding().tvTourists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTouristsDialog();
            }
        });

        getBinding().registerErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrDialog();//登录,忘记密码异常处理
            }
        });
    }

    @Override
    public void getDataSuccess() {
        // One success callback serves all three requests. requestType is set just before each
        // request so this switch knows which one finished.
        switch (requestType) {
            case POST_CODE:
                dissLoadingDialog();
                getBinding().tvCode.setEnabled(false);
                getBinding().tvCode.setBackgroundResource(R.drawable.shape_btn_blue_s);
                // The button shows 60 at once, and the first tick follows one second later.
                getBinding().tvCode.setText(codeTime + "");
                timeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dissLoadingDialog();
                        if (codeTime <= 0) {
                            getBinding().tvCode.setBackgroundResource(R.drawable.shape_btn_blue);
                            getBinding().tvCode.setEnabled(true);
                            getBinding().tvCode.setText(R.string.obtain);
                            codeTime = 60;
                            // This clears any pending posts on the handler, so no further ticks
                            // run until the next code request.
                            timeHandler.removeCallbacksAndMessages(null);
                        } else {
                            // The value is shown before it is decremented. Starting from 60, the
                            // ticks display 60, 59, ... 1, and the tick after the one showing 1
                            // re-enables the button, about 61 seconds after success.
                            getBinding().tvCode.setText(codeTime + "");
                            codeTime--;
                            timeHandler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
                break;
            case POST_CHECK_CODE:
                // The loading dialog is left open while the reset request is chained, so the user
                // sees one continuous wait. It is closed only in the else branch, the reset case
                // or getDataFail.
                if (phone.length() > 0 && pwdNew.length() > 0) {
                    requestType = POST_RESET_PWD;
                    getPresenter().postResetPwd(phone, pwdNew);
                }else{
                    dissLoadingDialog();
                    showPromptDialog(MyApplication.getInstance().getString(R.string.reset_pwd_err), null);
                }
                break;
            case POST_RESET_PWD:
                dissLoadingDialog();
                // The locally saved user decides the outcome. Null shows a login error, a non-zero
                // id opens MainActivity, and an id of 0 leaves the user on this screen with no
                // message.
                UserInfo userInfo = SettingSP.getInstance().getUserInfo();
                if (userInfo == null){
                    showPromptDialog(MyApplication.getInstance().getString(R.string.login_err), null);
                }else {
                    if (userInfo.getUser_id() != 0){
                        startActivity(new Intent(ForgetPhoneActivity.this, MainActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void getDataFail(ApiException exception) {
        dissLoadingDialog();
        showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(exception.getCode())), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area code is replaced only when the picker returns RESULT_OK with data for request
        // 101. The "dataCode" extra becomes the new label.
        if (data != null && requestCode == 101 && resultCode == RESULT_OK) {
            getBinding().areaCode.setText(data.getStringExtra("dataCode"));
        }
    }
}
