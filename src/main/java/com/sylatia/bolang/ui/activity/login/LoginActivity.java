/*
 * Login screen that signs in either by phone number with a country code or by email, sends the
 * credentials through the presenter and reacts in getDataSuccess or getDataFail. phone_type
 * decides which input row is visible and which fields go into postLogin, and changeLoginMode flips
 * it. On success the user record is read back from SettingSP, and a non-zero user id opens the
 * main screen. The area-code picker returns its code through onActivityResult under request code
 * 101.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.Contract;
import com.sylatia.bolang.databinding.ActivityLoginBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.sdk.PhoneAreaCode.PhoneAreaCodeActivity;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.MyToast;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements Contract.View {

    /**
     * Starts true, but initData calls changeLoginMode at once, so the screen opens in email mode.
     */
    private boolean phone_type = true;//true-手机登录，false-邮箱登录


    @Override
    protected void initData() {

        getBinding().toptitlebar.initTitleLeftBtn(0, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            }
        });


        // Flips phone_type from true to false, so the email row is shown first.
        changeLoginMode();
        getBinding().areaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PhoneAreaCodeActivity.class);
                startActivityForResult(intent,101);
            }
        });
        getBinding().loginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLoginMode();
            }
        });

        getBinding().tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = getBinding().etPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)){
                    MyToast.myToast(LoginActivity.this,getString(R.string.account_pwd_not_format));
                    return ;
                }
                String name = "";

                if(phone_type){
                    name = getBinding().etPhone.getText().toString();
                }else{
                    // The email is trimmed and must be non-empty and contain "@"; a phone number
                    // is only required to be non-empty.
                    name = getBinding().etEmail1.getText().toString().trim().toString();
                    //校验邮箱格式正确性
                    if (name.length()<=0 || !name.contains("@")){
                        MyToast.myToast(LoginActivity.this,getString(R.string.account_pwd_not_format));
                        return ;
                    }
                }
                // In phone mode this is what catches an empty number; the password was already
                // checked above.
                if(TextUtils.isEmpty(pwd)||TextUtils.isEmpty(name)){
                    MyToast.myToast(LoginActivity.this,getString(R.string.account_pwd_not_format));
                    return ;
                }
                showLoadingDialog();
                if(phone_type){//手机号码登录
                    // The first character of the area-code text is dropped before it is joined to
                    // the number, e.g. "+44" and "7000" give "447000"; email mode sends the
                    // address in the third argument and leaves the phone argument empty.
                    getPresenter().postLogin("",getBinding().areaCode.getText().toString().substring(1)+name,"",pwd);
                }else{//邮箱登录
                    getPresenter().postLogin("","",name,pwd);
                }
            }
        });
        getBinding().tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetEmailActivity.class));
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
        // Relies on the presenter having cached the logged-in user in SettingSP; a cached record
        // with user id 0 leaves the user on this screen with no message.
        if (userInfo!=null){
            if (userInfo.getUser_id()!=0){
                //跳转主页
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }


        }else{
            showPromptDialog(MyApplication.getInstance().getString(R.string.login_err),null);
        }
    }

    @Override
    public void getDataFail(ApiException ex) {
        dissLoadingDialog();
        // MyException.CodeToMSG maps the API error code to a string resource id, which is then
        // resolved to the text shown in the prompt.
        showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(ex.getCode())),null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's OK result for request 101 is used; the picked code arrives in the
        // "dataCode" extra and replaces the area-code text.
        if (data!=null){
            //选择国家码后返回
            if (requestCode==101&&resultCode==RESULT_OK){
                String code = data.getStringExtra("dataCode");
                getBinding().areaCode.setText(code);
            }
        }
    }
    /**
     * Each call toggles the mode and clears the password. The hidden row is set INVISIBLE, so it
     * keeps its space in the layout. The toggle button shows the other mode's label, while tv1
     * names the current mode.
     */
    public void changeLoginMode(){
        if(phone_type){
            phone_type = false;
            getBinding().loginType.setText(R.string.phone_login);
            getBinding().etPwd.setText("");
            getBinding().ll1.setVisibility(View.INVISIBLE);
            getBinding().llEmail.setVisibility(View.VISIBLE);
            getBinding().tv1.setText(R.string.email_login);
        }else{
            phone_type = true;
            getBinding().loginType.setText(R.string.email_login);
            getBinding().etPwd.setText("");
            getBinding().ll1.setVisibility(View.VISIBLE);
            getBinding().llEmail.setVisibility(View.INVISIBLE);
            getBinding().tv1.setText(R.string.phone_login);
        }
    }
}
