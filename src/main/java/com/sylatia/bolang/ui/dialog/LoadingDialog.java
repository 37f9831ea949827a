/*
 * Builds a loading dialog that the back key cannot cancel. Its image runs the loading_progress
 * animation and its text shows the given message. The dialog is returned without being shown, so
 * the caller decides when to show and dismiss it. The static field keeps only the most recently
 * built dialog.
 */
package com.sylatia.bolang.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;

/**
 * @describe: 加载框
 */
public class LoadingDialog {


    private static Dialog loadDialog;


    public static Dialog createLoadingDialog(Activity context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        // 加载动画
        Animation proAnim = AnimationUtils.loadAnimation(context, R.anim.loading_progress);
        // All three listener callbacks are empty, so attaching the listener changes nothing about
        // the animation.
        proAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 使用ImageView显示动画
        img.startAnimation(proAnim);

        loadDialog = new Dialog(context, R.style.loading_dialog);
        // 提示内容
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        loadDialog.setCancelable(false); // 不可以用“返回键”取消
        // MATCH_PARENT makes the layout fill the window that the loading_dialog style gives it.
        loadDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        return loadDialog;
    }
}
