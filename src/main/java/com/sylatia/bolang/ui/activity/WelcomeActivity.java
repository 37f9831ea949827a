/*
 * Splash screen. It shows a loading dialog over the welcome layout, opens HomeActivity after 1.5
 * seconds and finishes itself, and it dismisses the dialog in onDestroy.
 */
package com.sylatia.bolang.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.ui.dialog.LoadingDialog;

public class WelcomeActivity extends Activity {

    Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initData();
    }

    private void initData() {
        loadDialog = LoadingDialog.createLoadingDialog(WelcomeActivity.this, "");
        loadDialog.show();
        // The Handler is created on the main thread, so the runnable runs on the UI thread 1500 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finish() leads here. The dialog is dismissed while its window still exists, and only if
        // it is still showing.
        if (loadDialog != null && loadDialog.isShowing()){
            loadDialog.dismiss();
        }
    }
}
