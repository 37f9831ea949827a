/*
 * Phone-number registration screen that sends verification-code and register requests through the
 * presenter and handles both replies in one success callback and one failure callback. The
 * isObtainCode flag is set just before each request so getDataSuccess knows which one answered. A
 * code reply starts a one-second countdown on timeHandler that disables the code button until
 * codeTime reaches zero. A register reply opens the main screen when a stored user has a nonzero
 * id. The area-code picker returns its value through onActivityResult with request code 101.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.Contract;
import com.sylatia.bolang.databinding.ActivityRegisterPhoneBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.sdk.PhoneAreaCode.PhoneAreaCodeActivity;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.popupwindow.PrivacyPolicyPopupWindow;
import com.sylatia.bolang.ui.view.MyToast;

/**
 * 描述：      注册
 */
public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterPhoneBinding> implements Contract.View {

    private PrivacyPolicyPopupWindow privacyPolicyPopupWindow;
    /**
     * True for a code request and false for a register request; each click handler sets it before
     * calling the presenter, because the shared getDataSuccess callback has no other way to tell
     * the replies apart.
     */
    private boolean isObtainCode = true; //判断是否是获取验证码的操作

    @Override
    protected void initData() {

        getBinding().toptitlebar.initTitleLeftBtn(0, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterPhoneActivity.this, HomeActivity.class));
            }
        });

        getBinding().areaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 must match the check in onActivityResult, which copies the
                // picked code into areaCode.
                startActivityForResult(new Intent(RegisterPhoneActivity.this, PhoneAreaCodeActivity.class), 101);
            }
        });

        getBinding().tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码
                String phone = getBinding().etPhone.getText().toString();
                // Only emptiness is checked here, so any non-empty text counts as a number.
                if (phone.length() > 0) {
                    isObtainCode = true;
                    //向服务器请求验证码
                    getPresenter().postVerificationCode(getBinding().areaCode.getText().toString().substring(1) + phone);
                    // The loading dialog is closed again by getDataSuccess or getDataFail.
                    showLoadingDialog();
                } else {
                    //提示手机号格式不对
                    MyToast.myToast(RegisterPhoneActivity.this, getString(R.string.phone_not_format));
                }
            }
        });

        getBinding().tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注册
                String phone = getBinding().etPhone.getText().toString();
                String code = getBinding().etCode.getText().toString();
                String pwd = getBinding().etPwd.getText().toString();

                // All three fields must be non-empty; nothing checks their length or format.
                if (phone.length() > 0 && pwd.length() > 0 && code.length() > 0) {
                    isObtainCode = false;
                    getPresenter().postRegister(getBinding().areaCode.getText().toString().substring(1) + phone,  "", pwd, code);
                    showLoadingDialog();
                } else {
                    //手机号，验证码，密码不能为空
                    MyToast.myToast(RegisterPhoneActivity.this, getString(R.string.not_format));
                }

            }
        });

        getBinding().tvPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebPopupWindows(getResources().getString(R.string.privacy_policy),"https://www.lampmaker.example/col.jsp?id=125");
            }
        });

        getBinding().tvUseragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebPopupWindows(getResources().getString(R.string.user_agreement),"https://www.lampmaker.example/col.jsp?id=124");
            }
        });

        getBinding().tvEmailReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the pending countdown and resetting codeTime and the button makes the
                // code button usable right away when the user comes back to this screen.
                timeHandler.removeCallbacksAndMessages(null);
                codeTime = 60;
                getBinding().tvCode.setBackgroundResource(R.drawable.shape_btn_blue);
                getBinding().tvCode.setEnabled(true);
                getBinding().tvCode.setText(R.string.obtain);
                startActivity(new Intent(RegisterPhoneActivity.this, RegisterEmailActivity.class));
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
                showErrDialog();
            }
        });
    }


    /**
     * Bound to the main looper, so the countdown runnable runs on the UI thread and can change the
     * button directly.
     */
    private Handler timeHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left in the countdown; it is restored to 60 when the countdown ends or is cancelled.
     */
    private int codeTime = 60;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 101) {
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen code in the "dataCode" extra, which replaces
                    // the text shown in areaCode.
                    getBinding().areaCode.setText(data.getStringExtra("dataCode"));
                }
            }
        }
    }

    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        if (isObtainCode) {
            getBinding().tvCode.setEnabled(false);
            getBinding().tvCode.setBackgroundResource(R.drawable.shape_btn_blue_s);
            // The button first shows the full count; the first tick comes one second later.
            getBinding().tvCode.setText(codeTime + "");
            timeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dissLoadingDialog();
                    // Each tick shows codeTime and then lowers it by one, reposting itself every
                    // 1000 ms. When codeTime reaches zero the button is enabled again, codeTime
                    // goes back to 60 and every pending callback is removed.
                    if (codeTime <= 0) {
                        getBinding().tvCode.setBackgroundResource(R.drawable.shape_btn_blue);
                        getBinding().tvCode.setEnabled(true);
                        getBinding().tvCode.setText(R.string.obtain);
                        codeTime = 60;
                        timeHandler.removeCallbacksAndMessages(null);
                    } else {
                        getBinding().tvCode.setText(codeTime + "");
                        codeTime--;
                        timeHandler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }else {
            // After a successful register the user info is read back from SettingSP. A null record
            // shows the login-error prompt. A record whose id is zero does nothing.
            UserInfo userInfo = SettingSP.getInstance().getUserInfo();
            if (userInfo != null) {
                if (userInfo.getUser_id() != 0) {
                    startActivity(new Intent(this, MainActivity.class));
                    timeHandler.removeCallbacksAndMessages(null);
                }
            } else {
                showPromptDialog(MyApplication.getInstance().getString(R.string.login_err), null);
            }
        }
    }

    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        // MyException.CodeToMSG turns the API error code into a string resource id, which is shown
        // in a prompt.
        showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }
}
