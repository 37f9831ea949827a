/*
 * Shows a full-screen popup for a delayed power switch of a device: it lets the user pick hours
 * and minutes and sends the countdown over BLE, or shows and cancels a running countdown. The
 * constructor inflates the layout, then initWindow and initView run, and initView ends by calling
 * updateDate. updateDate copies the device's remaining hours and minutes into hourTime and
 * minuteTime and calls updateTime. updateTime chooses which panel is visible, which minute list is
 * shown and which picker rows are selected. The click handlers send BLE packets built from
 * hourTime and minuteTime and then refresh the view through updateTime.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

import java.util.ArrayList;
import java.util.List;

public class DelayTimePopupWindow_0_2 extends MyPopupWindow implements View.OnClickListener {

    private View root;
    private DeviceInfo deviceInfo;
    private Activity context;
    
    private ImageView iv_back;
    private TextView tv_1;
    private TextView tv_2;
    
    private RelativeLayout rel_set_delay;
    private NumPickView_0_1 time_hour;
    private NumPickView_0_1 time_minute;
    private TextView tv_confirm;
    
    private RelativeLayout rel_show_delay;
    private TextView tv_time;
    private TextView tv_minute;
    private TextView tv_reset;
    private TextView tv_shut_down;

    private int hourTime = 0;           // 选中的定时的hour时间
    private int minuteTime = 0;         // 选中的定时的minute时间
    
    private BleService bleService;
    
    /**
     * Hour labels "00" to "24", so a picker index equals the hour it shows.
     */
    private List<String> mHourData = new ArrayList<>();
    /**
     * Minutes for hour 0: "01" to "59", leaving out "00" so a zero-length countdown cannot be
     * picked.
     */
    private List<String> mMinuteData0 = new ArrayList<>();
    /**
     * Minutes for hour 24: only "00", so the longest countdown is exactly 24:00.
     */
    private List<String> mMinuteData24 = new ArrayList<>();
    private List<String> mMinuteDataGeneral = new ArrayList<>();
    /**
     * Always points at one of the three lists above, never a copy, so minute picker indexes are
     * read from whichever list was last given to the picker.
     */
    private List<String> mMinuteData = new ArrayList<>();

    public DelayTimePopupWindow_0_2(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_delaytime_0_2, null);

        initWindow();        
        initView();
        
    }


    private void initView(){
        
        iv_back = (ImageView) root.findViewById(R.id.iv_back);
        tv_1 = (TextView) root.findViewById(R.id.tv_1);
        tv_2 = (TextView) root.findViewById(R.id.tv_2);

        rel_set_delay = (RelativeLayout) root.findViewById(R.id.rel_set_delay);
        time_hour = (NumPickView_0_1) root.findViewById(R.id.time_hour);
        time_minute = (NumPickView_0_1) root.findViewById(R.id.time_minute);
        tv_confirm = (TextView) root.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        rel_show_delay = (RelativeLayout) root.findViewById(R.id.rel_show_delay);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        tv_minute = (TextView) root.findViewById(R.id.tv_minute);
        tv_reset = (TextView) root.findViewById(R.id.tv_reset);
        tv_shut_down = (TextView) root.findViewById(R.id.tv_shut_down);
        tv_reset.setOnClickListener(this);
        tv_shut_down.setOnClickListener(this);

        // init hour pickerView
        for (int i = 0; i < 25; i++)
        {
            if (i < 10) {
                mHourData.add("0" + String.valueOf(i));
            } else{
                // Filling the one-entry 24-hour minute list happens inside the hour loop, at i ==
                // 24.
                if (i == 24){
                    mMinuteData24.add("00");
                }
                mHourData.add(String.valueOf(i));
            }
        }
        time_hour.setmData(mHourData);
        time_hour.setmTextColor(Color.WHITE);
        time_hour.select(0);
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int index) {
                // hourTime still holds the previous hour here, because it is updated last. The
                // last branch uses it to restore the full minute list only when leaving 0 or 24,
                // and keeps the current minute row otherwise.
                if (index == 0){
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                }else if (index == 24){
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                }else if (hourTime == 0 || hourTime == 24){
                    mMinuteData = mMinuteDataGeneral;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(minuteTime);
                }
                // Parsing the label turns "07" into 7. This works only because mHourData is filled
                // in index order.
                hourTime = Integer.parseInt(mHourData.get(index));
            }
        });

        // init minute pickerView
        mMinuteDataGeneral.clear();
        for (int i = 0; i < 60; i++)
        {
            if (i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if (i != 0)
                    mMinuteData0.add("0" + String.valueOf(i));
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int index) {
                // Reads from the current alias, so with hour 0 the index 4 gives "05", which is
                // minute 5.
                minuteTime = Integer.parseInt(mMinuteData.get(index));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        updateDate(deviceInfo);
    }


    /**
     * Full screen and focusable, so the popup takes input while shown; the background is a
     * ColorDrawable built from a fixed int.
     */
    private void initWindow() {
        setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }


    /**
     * 更新数据
     *
     * @param deviceInfo
     */
    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        // Only DeviceInfo_0_2 carries the switch state and the remaining delay; for other payloads
        // the deviceInfo is stored but the view is left as it is.
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_2)){
            return ;
        }
        // The device's current switch state decides the wording: a running light is offered a
        // delayed turn-off, a light that is off a delayed turn-on.
        if (((DeviceInfo_0_2) deviceInfo.getObjectInfo()).isDevice_switch()){   // 如果设备是开启状态
            tv_1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
            tv_2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
        }else{
            tv_1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
            tv_2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
        }

        hourTime = ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
        minuteTime = ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
        updateTime();

    }


    /**
     * Also called after confirm and shut-down to redraw from hourTime and minuteTime.
     */
    public void updateTime(){
        //更新时间
        int chooseMinute = 0;

        //更新倒计时等待时间
        if (hourTime == 0 && minuteTime == 0){
            // A 00:00 time means no countdown is running, so the picker panel is shown; any other
            // time shows the running-countdown panel.
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        }else{
            rel_set_delay.setVisibility(View.GONE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }
        if (hourTime == 0){
            mMinuteData = mMinuteData0;
        } else  if (hourTime == 24){
            mMinuteData = mMinuteData24;
        }else {
            mMinuteData = mMinuteDataGeneral;
        }
        time_minute.setmData(mMinuteData);

        // Finds the row whose label equals minuteTime; if none matches, as with minute 0 while the
        // hour is 0, chooseMinute stays 0.
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                chooseMinute = i;
                break;
            }
        }
        time_minute.setmTextColor(Color.WHITE);
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_2)){
            return;
        }
        // The hour row comes from the device's stored hour, not from hourTime, so after confirm
        // the hour picker goes back to the device's last reported value.
        time_hour.select(((DeviceInfo_0_2) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour());
        time_minute.select(chooseMinute);

        // Pads to two digits: hour 3 and minute 5 show as "03" and "05".
        tv_time.setText("" + (hourTime < 10 ? "0" + hourTime : hourTime) + "");
        tv_minute.setText("" + (minuteTime < 10 ? "0" + minuteTime : minuteTime) + "");
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {   //开启
            if (bleService != null && deviceInfo != null) {
                if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }
                // Packet: the packed "10" command, then "00" if the light is on now or "01" if it
                // is off, then hour and minute as two hex digits each. Example: 1 h 30 min gives
                // "01" and "1e".
                bleService.sendDataToDevice(BleDataUtil_0_2.blePackData("10") +
                                (((DeviceInfo_0_2) deviceInfo.getObjectInfo()).isDevice_switch() ? "00" : "01") +
                                // HOUR
                                BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime), 2) +
                                // MINUTE
                                BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime), 2),
                        deviceInfo.getDevice_address());
            }

            // 更新数据
            updateTime();

            // The prompt is shown whether or not a packet was sent, and pressing its button closes
            // both the dialog and this popup.
            PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick() {
                    PromptDialog.dismissDialog();
                    DelayTimePopupWindow_0_2.this.dismiss();
                }
            }).showDialog();
        } else if (id == R.id.tv_reset) {
            // Only switches the panels; nothing is sent and the countdown values are kept until
            // confirm or shut-down.
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else if (id == R.id.tv_shut_down) {   //关闭

            if (bleService != null && deviceInfo != null) {
                // The "11" command carries no time fields; afterwards local time is set to 00:00
                // so updateTime shows the picker panel before the popup closes.
                bleService.sendDataToDevice(BleDataUtil_0_2.blePackData("11"), deviceInfo.getDevice_address());
            }
            hourTime = 0;
            minuteTime = 0;

            // 更新数据
            updateTime();
            this.dismiss();
        }

    }

}
