/*
 * Password recovery by email. The reset button checks the typed address and sends it to the
 * presenter through postForgetPwd with empty phone and code arguments, then shows a loading
 * dialog. The presenter answers through the Contract.View callbacks getDataSuccess or getDataFail.
 * Both callbacks close the dialog and show a prompt. The other buttons switch to login or phone
 * recovery, or open the tourist and error dialogs.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.Contract;
import com.sylatia.bolang.databinding.ActivityForgetEmailBinding;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.popupwindow.PrivacyPolicyPopupWindow;
import com.sylatia.bolang.ui.view.MyToast;

public class ForgetEmailActivity extends BaseActivity<ActivityForgetEmailBinding> implements Contract.View {

    private PrivacyPolicyPopupWindow privacyPolicyPopupWindow;

    @Override
    public void initData() {
        getBinding().toptitlebar.initTitleLeftBtn(0, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgetEmailActivity.this, LoginActivity.class));
                finish();
            }
        });

        getBinding().tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = getBinding().etEmail1.getText().toString().trim();
                // This is only a loose check: the address must be non-empty and contain "@". For
                // example, "a@" passes and "abc" shows the format toast.
                if (email.length() > 0 && email.contains("@")) {
                    getPresenter().postForgetPwd("", email, "");
                    // The dialog stays up until one of the presenter callbacks dismisses it.
                    showLoadingDialog();
                } else {
                    MyToast.myToast(ForgetEmailActivity.this, getString(R.string.email_not_format));
                }
            }
        });

        getBinding().tvPhoneForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgetEmailActivity.this, ForgetPhoneActivity.class));
                finish();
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
        // The user is sent back to LoginActivity only after confirming the prompt, and this screen
        // is then finished.
        showPromptDialog(MyApplication.getInstance().getString(R.string.email_new_pwd), new DialogCallBack() {
            @Override
            public void okCallBack() {
                startActivity(new Intent(ForgetEmailActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public void getDataFail(ApiException exception) {
        dissLoadingDialog();
        // CodeToMSG turns the API error code into a string resource id, which is resolved through
        // the application context.
        showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(exception.getCode())), null);
    }

}
