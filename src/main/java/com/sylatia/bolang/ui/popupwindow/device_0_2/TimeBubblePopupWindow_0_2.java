/*
 * Shows a full-screen, tap-to-dismiss bubble menu with two timing entries, and the delay entry
 * shows the device's remaining delay. Each entry asks the owning fragment to open its own popup
 * and then closes this bubble after 300 ms on the main looper. updateDate renders the remaining
 * delay from DeviceInfo_0_2. initView calls it once its views are bound, and callers can call it
 * again to refresh.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_2;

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
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;

public class TimeBubblePopupWindow_0_2 extends MyPopupWindow {
    private View root;
    private DeviceInfo deviceInfo;
    private BleService bleService;
    /**
     * A fragment rather than an Activity, because the entries call the fragment's
     * showDefiniteTimeListPopupWindow and showDelayTimePopupWindow methods.
     */
    private BaseFragment context;
    private TextView tv_delay;
    private RelativeLayout popup;
    private RelativeLayout ll_timing;
    private RelativeLayout ll_delay;

    public TimeBubblePopupWindow_0_2(BaseFragment context, BleService bleService, DeviceInfo deviceInfo){
        super(context.getMainActivity());
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater)context.getMainActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.dialog_time, null);
        initWindow();
        initView();
    }


    private void initView() {
        popup = (RelativeLayout) root.findViewById(R.id.popup);
        ll_timing = (RelativeLayout) root.findViewById(R.id.ll_timing);
        ll_delay = (RelativeLayout) root.findViewById(R.id.ll_delay);
        tv_delay = (TextView) root.findViewById(R.id.tv_delay);

        updateDate(deviceInfo);

        // The root layout fills the screen, so a tap on any area not taken by a child closes the
        // bubble.
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeBubblePopupWindow_0_2.this.dismiss();
            }
        });
        ll_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showDefiniteTimeListPopupWindow();
                // The 300 ms delay lets the next popup open before this one is dismissed.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TimeBubblePopupWindow_0_2.this.dismiss();
                    }
                }, 300);
            }
        });
        ll_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showDelayTimePopupWindow();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TimeBubblePopupWindow_0_2.this.dismiss();
                    }
                }, 300);
            }
        });
    }

    private void initWindow() {
        setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Along with focusability, outside touches are also delivered to the popup window.
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    /**更新数据
     * @param deviceInfo
     */
    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo == null){
            return;
        }
        this.deviceInfo = deviceInfo;

        // deviceInfo is stored before this check, so a call made before initView binds tv_delay is
        // not lost: initView's own call renders it.
        if (tv_delay == null){
            return;
        }

        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_2)){
            return ;
        }

        int hourTime = ((DeviceInfo_0_2)deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
        int minuteTime = ((DeviceInfo_0_2)deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
        // 00:00 means no countdown, so the generic countdown label is shown; otherwise hours and
        // minutes are zero-padded, e.g. 2 and 5 give "02:05".
        if(hourTime == 0 && minuteTime == 0){
            tv_delay.setText(MyApplication.getInstance().getResources().getString(R.string.countdown));
        } else{
            tv_delay.setText(""+ (hourTime < 10 ? "0"+hourTime : hourTime) + ":" +  (minuteTime < 10 ? "0"+minuteTime : minuteTime));
        }

    }

}
