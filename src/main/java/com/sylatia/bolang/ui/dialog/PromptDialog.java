/*
 * Shows a one-button notice whose confirm button can stay disabled for a countdown of seconds.
 * getInstance dismisses any earlier prompt and stores the message, listener and countdown in
 * static fields. It then builds the new dialog, and the caller must next call showDialog.
 * showDialog shows the dialog and sets the text, and when a countdown is given it ticks a Handler
 * once a second until confirm is enabled. onCreate sets the layout at four fifths of the screen
 * width and blocks both outside-touch and back-key cancelling. It also sends confirm clicks to the
 * stored listener.
 */
package com.sylatia.bolang.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;

/**
 * @describe: 提示dialog
 */
public class PromptDialog extends Dialog {

    private Activity mContext;

    /**
     * Static state shared by every instance: the dialog last built by getInstance, plus the
     * message, listener and countdown that showDialog and onCreate read.
     */
    private static PromptDialog promptDialog;
    private static String message;
    private static OnCenterItemClickListener listener;
    private static Handler countdownHandler = new Handler();
    /**
     * -1 means no countdown; any other value is the seconds left before confirm is enabled, and
     * the Handler counts it down in place.
     */
    private static long countdownTime = -1;


    public PromptDialog(Activity context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
    }


    /**
     * Dismisses and drops any previous prompt, then stores the new message, listener and countdown
     * seconds; call showDialog on the result to display it.
     */
    public static PromptDialog getInstance(Activity context, String title, PromptDialog.OnCenterItemClickListener listener, long countdownTime) {

        message = title;
        if (promptDialog != null) {
            if (promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog = null;
        }

        promptDialog = new PromptDialog(context);

        PromptDialog.countdownTime = countdownTime;
        PromptDialog.listener = listener;

        return promptDialog;
    }

    /**
     * Like the four-argument form, but it takes no countdown parameter.
     */
    public static PromptDialog getInstance(Activity context, String title, PromptDialog.OnCenterItemClickListener listener) {

        message = title;
        if (promptDialog != null) {
            if (promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog = null;
        }

        promptDialog = new PromptDialog(context);
        PromptDialog.listener = listener;
        return promptDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottom_menu_animation); // 添加动画
        setContentView(R.layout.dialog_prompt);
        // 设置宽度为屏幕的4/5
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Integer arithmetic multiplies first, so a display 1080 pixels wide gives 1080 * 4 / 5 =
        // 864.
        p.width = (d.getWidth() * 4 / 5);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);// 点击Dialog外部不消失
        setCancelable(false);// 返回键不可取消

        // The click only calls the listener; the dialog stays up until the listener or
        // dismissDialog closes it.
        findViewById(R.id.rel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnCenterItemClick();
                }
            }
        });
    }

    /**
     * Acts on the static promptDialog rather than this; the two are the same object when called on
     * the value getInstance returned.
     */
    public void showDialog() {
        if (promptDialog != null) {
            promptDialog.show();


            ((TextView) promptDialog.findViewById(R.id.tv_content)).setText(message);
            // Example with countdown 3: the button reads (3S) and is disabled, then counts 2, 1
            // and 0 one second apart. On the tick after 0, about four seconds after showing, it
            // turns blue, drops the suffix and becomes enabled.
            if (countdownTime != -1) {
                promptDialog.findViewById(R.id.rel_confirm).setEnabled(false);
                ((TextView) promptDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_gray_77));
                ((TextView) promptDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getInstance().getString(R.string.confirm) + "(" + countdownTime + "S)");
                countdownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The ticks keep running after dismissal; only a null promptDialog, a
                        // zero count or a prompt without countdown stops them.
                        if (promptDialog != null && countdownTime != -1) {
                            if (countdownTime == 0) {
                                ((TextView) promptDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_blue_68));
                                ((TextView) promptDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getInstance().getString(R.string.confirm));
                                promptDialog.findViewById(R.id.rel_confirm).setEnabled(true);
                                countdownTime = -1;
                                // Resetting to -1 and clearing pending messages stops any further
                                // ticks.
                                countdownHandler.removeCallbacksAndMessages(null);
                                return;
                            }


                            countdownTime--;
                            ((TextView) promptDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getInstance().getString(R.string.confirm) + "(" + countdownTime + "S)");


                            // Reposts itself one second later while the count has not yet reached
                            // zero.
                            countdownHandler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);

            }

        }
    }


    /**
     * Does nothing when no prompt has been built; otherwise it closes the last one but keeps it in
     * the field.
     */
    public static void dismissDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick();
    }
}
