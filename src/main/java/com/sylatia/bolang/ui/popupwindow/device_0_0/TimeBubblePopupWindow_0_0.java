/*
 * Full-screen bubble menu with timing and delay entries that hand off to the owning fragment, and
 * a label showing the device's current delay countdown. The constructor inflates the layout and
 * sets the window flags, then initView finds the views, fills the label through updateDate and
 * wires the clicks. Tapping the background dismisses the popup. Tapping an entry asks the fragment
 * to open the matching popup and dismisses this one 300 ms later on the main thread. updateDate
 * can be called again to refresh the label.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_0;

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
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;

public class TimeBubblePopupWindow_0_0 extends MyPopupWindow {

    /**
     * The fragment supplies the activity for the window and inflater, and opens the follow-up
     * popups.
     */
    private BaseFragment context;
    private BleService bleService;
    private DeviceInfo deviceInfo;

    private View root;
    private RelativeLayout popup;
    private RelativeLayout ll_timing, ll_delay;
    private TextView tv_delay;


    public TimeBubblePopupWindow_0_0(BaseFragment context, BleService bleService, DeviceInfo deviceInfo) {
        super(context.getMainActivity());
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;

        LayoutInflater inflater = (LayoutInflater) context.getMainActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.dialog_time, null);

        initWindow();
        initView();
    }

    private void initView() {
        popup = root.findViewById(R.id.popup);

        ll_timing = root.findViewById(R.id.ll_timing);
        ll_delay = root.findViewById(R.id.ll_delay);

        tv_delay = root.findViewById(R.id.tv_delay);

        // Must come after tv_delay is looked up, or updateDate returns early without setting the
        // label.
        updateDate(deviceInfo);


        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showDefiniteTimeListPopupWindow();
                // Dismissal is posted 300 ms later instead of done at once, so the fragment's next
                // popup is requested while this one is still showing.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
        ll_delay.setOnClickListener(new View.OnClickListener() {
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
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);    //设置宽和高，这里充满全屏
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);    //设置可以获取点击事件
        setOutsideTouchable(true);    //设置点击外部可以销毁
        setBackgroundDrawable(new ColorDrawable(868686));    //设置背景颜色
    }

    @Override
    public void updateDate(DeviceInfo device) {
        if (device == null) {
            return;
        }
        deviceInfo = device;

        // Guards calls made before tv_delay is found; deviceInfo has already been stored above.
        if (tv_delay == null) return;

        if (!(device.getObjectInfo() instanceof DeviceInfo_0_0)) {
            return;
        }
        int h = ((DeviceInfo_0_0) device.getObjectInfo()).getDevice_delay_lave_time_hour();
        int m = ((DeviceInfo_0_0) device.getObjectInfo()).getDevice_delay_lave_time_minute();
        // Zero hours and minutes shows the generic countdown text; otherwise 1 h 5 min shows as
        // 01:05.
        if (h == 0 && m == 0) {
            tv_delay.setText(MyApplication.getInstance().getResources().getString(R.string.countdown));
        } else {
            String hour = h < 10 ? ("0" + h) : h + "";
            String minute = m < 10 ? ("0" + m) : m + "";
            tv_delay.setText(hour + ":" + minute);
        }
    }
}
