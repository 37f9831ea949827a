/*
 * Shows a popup, built from popup_select_time_1_2, that offers three timer modes: alarm, timed
 * schedule and countdown. A tap on each mode row calls the matching method of a listener that was
 * set through the setter. The close icon dismisses the popup. The row handlers only call the
 * listener and never dismiss, so any follow-up such as closing or opening another screen has to
 * happen in the listener. With no listener set, a row tap does nothing.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;

/**
 * 选择定时方向
 */
public class SelectTimePopupWindows_1_2 extends BasePopupWindows_1_2 {
    private RelativeLayout rel_alarm;
    private RelativeLayout rel_time;
    private RelativeLayout rel_countdown;
    /**
     * The receiver of row taps. It stays null until the setter is called, and each handler checks
     * for null before calling it.
     */
    private SelectTimePopupWindowsOnClickListener selectTimePopupWindowsOnClickListener;


    public SelectTimePopupWindows_1_2(Context context) {
        super(context, R.layout.popup_select_time_1_2);
    }

    public void setSelectTimePopupWindowsOnClickListener(SelectTimePopupWindowsOnClickListener selectTimePopupWindowsOnClickListener) {
        this.selectTimePopupWindowsOnClickListener = selectTimePopupWindowsOnClickListener;
    }

    @Override
    protected void initView() {
        // The close icon is not stored in a field because it only needs this one handler.
        getBaseRootView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //闹铃
        rel_alarm = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_alarm);
        rel_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, not when the handler is attached,
                // so a listener set after the views are bound still receives taps.
                if (selectTimePopupWindowsOnClickListener != null) {
                    selectTimePopupWindowsOnClickListener.selectAlarm();
                }

            }
        });
        //定时
        rel_time = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_time);
        rel_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectTimePopupWindowsOnClickListener != null) {
                    selectTimePopupWindowsOnClickListener.selectTime();
                }

            }
        });
        //倒计时
        rel_countdown = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_countdown);
        rel_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectTimePopupWindowsOnClickListener != null) {
                    selectTimePopupWindowsOnClickListener.selectCountdown();
                }

            }
        });
    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void updateView(Object... args) {

    }

    /**
     * An abstract class with three callbacks rather than an interface, so a caller must implement
     * every mode, including ones it does not handle.
     */
    public abstract static class SelectTimePopupWindowsOnClickListener {
        public abstract void selectAlarm();

        public abstract void selectTime();

        public abstract void selectCountdown();
    }
}
