/*
 * Shows a full-width, bottom-anchored dialog with a two-entry picker whose values are 0 and 1,
 * labelled with the open and close strings. Pressing confirm reads the picker into the static
 * select, passes it to the caller's listener, and dismisses the dialog. Pressing cancel only
 * dismisses. Because select is static, every instance shares it, so a value confirmed or set
 * through setActionSelect becomes the starting value of any dialog built later.
 */
package com.sylatia.bolang.ui.dialog.device_0_3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;

/*
 * 动作 选择Dialog
 *
 */
public class ActionBottomDialog_0_3 extends Dialog {

    private ActionSelectOnClickLister actionSelectOnClickLister;

    private NumberPickerView action_number;

    /**
     * Static, so it is shared by every instance; onCreate reads it to position the picker.
     */
    private static int select;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private Activity context;

    public ActionBottomDialog_0_3(Activity context, ActionSelectOnClickLister actionSelectOnClickLister) {
        super(context, R.style.dialog_custom);
        this.actionSelectOnClickLister = actionSelectOnClickLister;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window windowDialog = this.getWindow();
        windowDialog.setGravity(Gravity.BOTTOM);
        windowDialog.setWindowAnimations(R.style.main_menu_animStyle);
        setContentView(R.layout.dialog_select_action_0_1);

        // The window is stretched to the owning activity's default display width, so the bottom
        // sheet spans the screen edge to edge.
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // Neither the back key nor an outside touch closes the dialog; only the cancel and confirm
        // views do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the picked value is not copied into select, but the dialog
                // still dismisses.
                if (actionSelectOnClickLister != null) {
                    // The value is the picker index, e.g. 1 when the row showing the close string
                    // is chosen.
                    select = action_number.getValue();
                    Log.e("通知开关 选择了", select + "");
                    actionSelectOnClickLister.actionSelectOnClickLister(select);
                }
                dismiss();
            }
        });

        // The confirm handler reads action_number only at click time, so assigning it after the
        // listeners are attached still works.
        action_number = (NumberPickerView) findViewById(R.id.action_number);
        // Index 0 holds the open string and index 1 the close string, matching the min of 0 and
        // max of 1 set below.
        String displayedValues[] = {context.getResources().getString(R.string.open), context.getResources().getString(R.string.close)};
        action_number.setDisplayedValues(displayedValues);
        action_number.setMinValue(0);
        action_number.setMaxValue(1);
        // Opens on the value set through setActionSelect before the dialog is first shown.
        action_number.setValue(select);
        //选择模式
        action_number.setWrapSelectorWheel(false);
    }

    /**
     * Before onCreate, only the static is stored and applied later; after it, the picker also
     * moves at once.
     */
    public void setActionSelect(int actionSelect) {
        select = actionSelect;
        if (action_number != null) {
            action_number.setValue(actionSelect);
        }
    }

    /**
     * The listener receives the confirmed picker index, 0 or 1.
     */
    public static abstract class ActionSelectOnClickLister {

        public abstract void actionSelectOnClickLister(int select);
    }
}
