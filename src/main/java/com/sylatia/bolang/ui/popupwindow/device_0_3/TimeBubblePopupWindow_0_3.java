/*
 * Shows a full-screen menu for a device_0_3 light with two entries, one for the timed schedule
 * list and one for the delay countdown, both opened through the owning fragment. Tapping the
 * backdrop closes it. updateDate labels the countdown entry with the remaining time as HH:MM, or
 * with the plain countdown text when none is left.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_3;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;

/**
 * 定时弹出框
 */

public class TimeBubblePopupWindow_0_3 extends MyPopupWindow {
    private View root;
    private BaseFragment context;
    private BleService bleService;
    private DeviceInfo deviceInfo;
    private RelativeLayout popup;
    private RelativeLayout ll_timing,ll_delay;//定时和倒计时两个入口
    private TextView tv_delay;

    /**
     * Takes the fragment rather than an activity so entry clicks can call back into it; the window
     * itself is built on the fragment's main activity.
     */
    public TimeBubblePopupWindow_0_3(BaseFragment context, BleService bleService, DeviceInfo deviceInfo) {
        super(context.getMainActivity());
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        root = ((LayoutInflater) (context.getMainActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.dialog_time, null);
        initWindow();
        initView();
    }

    private void initView() {
        popup = root.findViewById(R.id.popup);
        ll_timing = root.findViewById(R.id.ll_timing);
        ll_delay = root.findViewById(R.id.ll_delay);
        tv_delay = root.findViewById(R.id.tv_delay);

        // Called only after tv_delay is found, since updateDate returns early while it is null.
        updateDate(deviceInfo);

        // The outer layout acts as a backdrop, so a tap on it closes the menu.
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showDefiniteTimeListPopupWindow();
                // The menu stays up for 300 ms after the fragment is asked to open the schedule
                // list, then dismisses on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },300);
            }
        });
        ll_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showDelayTimePopupWindow();
                // Same 300 ms delayed dismiss as the schedule entry, after the fragment is asked
                // to open the delay popup.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },300);
            }
        });
    }

    private void initWindow() {
        setContentView(root);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo != null){
            this.deviceInfo = deviceInfo;
            // Guards calls made before initView; the device info is still stored, so initView's
            // own call uses it.
            if (tv_delay == null)
                return;
            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3){
                int hourTime = ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
                int minuteTime = ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
                // Both zero means no countdown; otherwise 1 hour and 5 minutes shows as 01:05.
                if (hourTime == 0 && minuteTime == 0){
                    tv_delay.setText(MyApplication.getInstance().getResources().getString(R.string.countdown));
                }else {
                    tv_delay.setText(""+(hourTime < 10 ? "0"+hourTime : hourTime)+":"+(minuteTime < 10 ? "0"+minuteTime : minuteTime));
                }
            }
        }
    }

}
