/*
 * Entry screen of the login flow: it forwards straight to the main screen when a stored user or
 * tourist mode is found, and otherwise asks once for privacy-policy consent, shows which of two
 * cloud servers is selected and routes to login, email registration or the tourist dialog. The
 * chosen server and the consent flag live in SettingSP, and changeNetwork reads the server choice
 * back to recolour the two server tiles after each switch.
 */
package com.sylatia.bolang.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.databinding.ActivityHomeBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.popupwindow.PrivacyPolicyPopupWindow;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    private PrivacyPolicyPopupWindow privacyPolicyPopupWindow;
    private CenterDialog ppyDialog;
    @Override
    protected void initData() {
        
        // A saved user is checked before tourist mode, and either case finishes the activity and
        // returns before any listener is wired, so nothing below runs for returning users.
        if(SettingSP.getInstance().getUserInfo()!=null){
            //直接跳转主页。
            startActivity(new Intent(HomeActivity.this, MainActivity.class));
            finish();
            return;
        }else {
            if(SettingSP.getInstance().getTouristModeEnable())
            {
                //直接跳转主页。
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
                finish();
                return;
            }
        }

        // The consent flag is set only by the dialog's confirm button, so cancelling or tapping a
        // policy link leaves it false and the dialog shows again on the next launch.
        if (!SettingSP.getInstance().getPpy()){
            showPrivacypolicy();
        }
        // Paints the server tiles from the stored choice before the user can tap them.
        changeNetwork();

        getBinding().tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here drops this screen from the back stack; LoginActivity's title-bar
                // back button starts a new HomeActivity rather than returning to this one.
                startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                finish();
            }
        });
        getBinding().tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, RegisterEmailActivity.class));
                finish();
            }
        });
        getBinding().tvTourists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTouristsDialog();
            }
        });

        getBinding().relNetwork1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored server number changes only after the user confirms in the prompt, and
                // the tiles are then redrawn to match.
                MyDialog.getInstance().showPromptSelectDialog(HomeActivity.this, "切换云服务器", "您确定切换该云服务器吗?", new MyDialog.DialogCallBack() {
                    @Override
                    public void okCallBack(String data) {
                        SettingSP.getInstance().setNetworkSet(1);
                        changeNetwork();
                    }
                });
            }
        });

        getBinding().relNetwork2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.getInstance().showPromptSelectDialog(HomeActivity.this, "切换云服务器", "您确定切换该云服务器吗?", new MyDialog.DialogCallBack() {
                    @Override
                    public void okCallBack(String data) {
                        SettingSP.getInstance().setNetworkSet(2);
                        changeNetwork();
                    }
                });
            }
        });
    }
    public void changeNetwork() {
        // Only 1 and 2 are matched: a stored 1 turns tile one green with the selected icon, a
        // stored 2 does the same for tile two, and any other value leaves both tiles grey.
        int status = SettingSP.getInstance().getNetworkSet();

        getBinding().relNetwork1.setBackgroundResource(status==1? R.drawable.shape_green : R.drawable.shape_grey);
        getBinding().ivNetwork1.setImageResource(status==1? R.mipmap.network_s : R.mipmap.network);
        getBinding().relNetwork2.setBackgroundResource(status==2? R.drawable.shape_green : R.drawable.shape_grey);
        getBinding().ivNetwork2.setImageResource(status==2? R.mipmap.network_s : R.mipmap.network);
    }


    public void showPrivacypolicy(){
        //弹窗
        ppyDialog = new CenterDialog(this, R.layout.dialog_privacypolicy, new int[]{R.id.tv_confirm, R.id.tv_cancel});
        ppyDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int viewId = view.getId();
                if (viewId==R.id.tv_confirm) {
                    SettingSP.getInstance().setPpy(true);
                    ppyDialog.dismiss();
                } else if(viewId==R.id.tv_cancel){
                    ppyDialog.dismiss();
                }
            }
        });
        ppyDialog.show();

        // Each policy link opens its page in the web popup, titled from a string resource, and
        // closes the consent dialog without recording consent.
        TextView tvPrivacypolicy = ppyDialog.findViewById(R.id.tv_privacypolicy);
        tvPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebPopupWindows(getResources().getString(R.string.privacy_policy),"https://www.vendor.example/col.jsp?id=125");
                ppyDialog.dismiss();
            }
        });

        TextView tvUseragreement = ppyDialog.findViewById(R.id.tv_useragreement);
        tvUseragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebPopupWindows(getResources().getString(R.string.user_agreement),"https://www.vendor.example/col.jsp?id=124");
                ppyDialog.dismiss();
            }
        });

    }



    /**
     * Left empty because nothing in this class requests data through the presenter.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException ex) {

    }
}
