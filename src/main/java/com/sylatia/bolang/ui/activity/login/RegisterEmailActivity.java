/*
 * Email registration screen: it checks the address, sends the email and password through the
 * presenter's postRegister, and on success reads the stored user back from SettingSP to decide
 * whether to open the main screen. Other buttons open the policy pages, phone registration, the
 * tourist dialog or the error dialog.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.Contract;
import com.sylatia.bolang.databinding.ActivityRegisterEmailBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.popupwindow.PrivacyPolicyPopupWindow;
import com.sylatia.bolang.ui.view.MyToast;

public class RegisterEmailActivity extends BaseActivity<ActivityRegisterEmailBinding> implements Contract.View {


    private PrivacyPolicyPopupWindow privacyPolicyPopupWindow;

    @Override
    protected void initData() {

        getBinding().toptitlebar.initTitleLeftBtn(0, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterEmailActivity.this, HomeActivity.class));
            }
        });


        getBinding().tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is not trimmed here, unlike in LoginActivity, so surrounding spaces
                // are sent as typed.
                String name = getBinding().etEmail1.getText().toString().toString();
                String pwd = getBinding().etPwd.getText().toString();
                //校验邮箱格式正确性
                if (name.length()<=0 || !name.contains("@")){
                    MyToast.myToast(RegisterEmailActivity.this,getString(R.string.email_pwd_not_format));
                    return ;
                }
                // The request is started before the loading dialog is shown, and both
                // getDataSuccess and getDataFail close that dialog.
                getPresenter().postRegister("",name,pwd,"");
                showLoadingDialog();
            }
        });

        getBinding().tvPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Policy links here leave the registration screen open, unlike the consent dialog
                // in HomeActivity, which closes when a link is tapped.
                showWebPopupWindows(getResources().getString(R.string.privacy_policy),"https://www.vendor.example/col.jsp?id=125");

            }
        });

        getBinding().tvUseragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebPopupWindows(getResources().getString(R.string.user_agreement),"https://www.vendor.example/col.jsp?id=124");

            }
        });

        getBinding().tvPhoneReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone registration opens on top of this screen, which stays in the back stack.
                startActivity(new Intent(RegisterEmailActivity.this, RegisterPhoneActivity.class));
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

    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        //缓存信息
        UserInfo userInfo = SettingSP.getInstance().getUserInfo();
        // A cached user id of 0 leads to no navigation and no message; only a missing record shows
        // the login error prompt. This screen is not finished after opening the main screen, so it
        // stays in the back stack.
        if (userInfo!=null){
            if (userInfo.getUser_id()!=0){
                //跳转主页
                startActivity(new Intent(RegisterEmailActivity.this, MainActivity.class));
            }

        }else{
            showPromptDialog(MyApplication.getInstance().getString(R.string.login_err),null);
        }

    }

    @Override
    public void getDataFail(ApiException ex) {
        dissLoadingDialog();
        // Same error mapping as LoginActivity: CodeToMSG turns the API code into a string resource
        // that is shown in a prompt.
        showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(ex.getCode())),null);
    }

}
