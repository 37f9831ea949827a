/*
 * Shows a full-screen bubble menu with two entries, a timer list and a countdown, that hands each
 * choice to the owning BaseFragment. Each entry calls the matching fragment method, then dismisses
 * this bubble 300 ms later through a Handler on the main looper. Tapping the surrounding popup
 * area dismisses it at once. updateDate keeps the countdown entry's label in line with the
 * device's remaining delay time.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_1;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;

/**
 * 定时器气泡
 */
public class TimeBubblePopupWindow_0_1 extends MyPopupWindow {

    private View root;
    /**
     * Supplies the activity for the window and inflater, and is the fragment whose show methods
     * open the follow-up windows.
     */
    private BaseFragment context;

    private RelativeLayout popup;
    private RelativeLayout ll_timing;
    private RelativeLayout ll_delay;
    private TextView tv_delay;

    private BleService bleService;
    private DeviceInfo deviceInfo;

    /**
     * The window is built against context.getMainActivity(), so the fragment must already be
     * attached to that activity when this runs.
     */
    public TimeBubblePopupWindow_0_1(BaseFragment context, BleService bleService, DeviceInfo deviceInfo) {
        super(context.getMainActivity());
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;

        LayoutInflater inflater = (LayoutInflater) context.getMainActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.dialog_time, null);
        initWindow();
        initView();
    }

    private void initView() {
        popup = (RelativeLayout) root.findViewById(R.id.popup);
        ll_timing = (RelativeLayout) root.findViewById(R.id.ll_timing);
        ll_delay = (RelativeLayout) root.findViewById(R.id.ll_delay);
        tv_delay = (TextView) root.findViewById(R.id.tv_delay);

        // Called only after tv_delay is found, so the label shows the device's countdown from the
        // moment the window is built.
        updateDate(deviceInfo);

        popup.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_timing.setOnClickListener(new View.OnClickListener() {//定时
            @Override
            public void onClick(View v) {
                context.showDefiniteTimeListPopupWindow();
                // The fragment is asked to show the timer list first; this bubble closes 300 ms
                // afterwards instead of right away.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
        ll_delay.setOnClickListener(new View.OnClickListener() {//倒计时
            @Override
            public void onClick(View v) {
                context.showDelayTimePopupWindow();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
    }

    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Together with setFocusable, lets a touch outside the content dismiss the window.
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo;
            if (tv_delay != null) {
                if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1) {
                    int hour = ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
                    int minute = ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
                    // Zero hours and zero minutes means no countdown, so the plain countdown label
                    // is shown instead of a time.
                    if ((hour == 0) && (minute == 0)) {
                        tv_delay.setText(MyApplication.getInstance().getResources().getString(R.string.countdown));
                    } else {
                        // Pads each part to two digits; for example, 2 hours 5 minutes shows as
                        // "02:05".
                        tv_delay.setText((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
                    }
                }
            }
        }
    }
}
