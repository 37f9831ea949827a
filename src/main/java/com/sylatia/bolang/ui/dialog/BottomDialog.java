/*
 * Dialog that slides in at the bottom at full screen width, using a layout chosen by the caller. A
 * click on any of the listed views goes to one listener together with the dialog. Clicks made
 * before a listener is set do nothing.
 */
package com.sylatia.bolang.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sylatia.bolang.R;

/**
 * @describe: 底部弹出的Dialog，布局由调用者给出，listenedItems 中的控件点击后回调 OnBottomItemClick
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private int layoutResID;
    private int[] listenedItems;
    private OnBottomItemClickListener listener;

    public BottomDialog(Activity context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The listed views exist only once the content is set, so the width and the click wiring
        // below must come after this call.
        setContentView(layoutResID);
        // 宽度为屏幕宽
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        for (int id : listenedItems) {
            // Each id must be in the layout, or findViewById returns null and this call throws.
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * A click does not close the dialog; the listener dismisses it where it has to.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnBottomItemClick(this, view);
        }
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBottomItemClickListener {
        void OnBottomItemClick(BottomDialog dialog, View view);
    }
}
