/*
 * A full-screen popup for a DeviceInfo_2_0 light offers a colour wheel, a grid of fixed colours
 * and a brightness bar. updateView supplies the device info and BLE service that every listener
 * reads, so it must be called before the user touches anything. The wheel and the grid are
 * mutually exclusive: choosing one sets the other's field to -1. Wheel moves are sent as "02"
 * through a 100 ms debounce, grid taps as "03" at once, and user brightness changes as "04". The
 * back button uses the click listener the caller passes in.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.ui.adapter.device_2_0.ColorItemAdapter_2_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.ColorWheelCircleView_2_0;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

public class ColorPopupWindow_2_0 extends PopupWindow {
    private View root;
    private View.OnClickListener onClickListener;
    private Activity context;

    private ImageView iv_color_bg;
    private ColorWheelCircleView_2_0 colorWheelCircleView;
    private MyGridView fixed_color_MyGridView;
    private ColorItemAdapter_2_0 colorItem3Adapter;
    private SeekBar color_brightness;

    private DeviceInfo deviceInfo;
    private BleService bleService;

    /**
     * Debounces wheel packets. colorSendTime is the quiet time in milliseconds before the latest
     * wheel colour is sent.
     */
    private Handler colorSendData = new Handler();
    private int colorSendTime = 100;


    public ColorPopupWindow_2_0(Activity context,View.OnClickListener onClickListener) {
        super(context);

        this.context = context;
        this.onClickListener = onClickListener;

        // Inflated without a parent. The window size comes from initWindow instead, so initWindow
        // and initView must both run after this line.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_swipe_view_2_0_1, null);

        initWindow();
        initView();
    }

    /**
     * 发送色环数据
     */
    private void sendColorDta() {
        // Dropping any pending send first means a drag sends only its last position. For example,
        // moves at 0, 40 and 80 ms produce a single send at about 180 ms.
        colorSendData.removeCallbacksAndMessages(null);
        colorSendData.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions are swallowed here, including the NullPointerException thrown
                    // when deviceInfo or bleService is still null.
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "02"), deviceInfo.getDevice_address());
                } catch (Exception e) {
                }
            }
        }, colorSendTime);
    }

    /**
     * The wheel colour is posted to the view's queue, while the grid and the bar are set at once.
     * setProgress here arrives with fromUser false, so restoring brightness sends no packet.
     */
    public void updateView(DeviceInfo deviceInfo, BleService bleService) {
        this.deviceInfo = deviceInfo;
        this.bleService = bleService;

        colorWheelCircleView.post(new Runnable() {
            @Override
            public void run() {

                colorWheelCircleView.setColor(((DeviceInfo_2_0)(deviceInfo.getObjectInfo())).getFixed_color_customize());
            }
        });
        // A select value of -1 means no fixed colour is highlighted, which is the state the wheel
        // listener leaves behind.
        colorItem3Adapter.setSelect(((DeviceInfo_2_0)(deviceInfo.getObjectInfo())).getFixed_color_select());
        color_brightness.setProgress(((DeviceInfo_2_0)(deviceInfo.getObjectInfo())).getFixed_color_brightness());
    }

    private void initView() {
        root.findViewById(R.id.tv_back).setOnClickListener(onClickListener);
        iv_color_bg = (ImageView) root.findViewById(R.id.iv_color_bg);
        colorWheelCircleView = (ColorWheelCircleView_2_0) root.findViewById(R.id.colorWheelCircleView);
        fixed_color_MyGridView = (MyGridView) root.findViewById(R.id.fixed_color_MyGridView);
        color_brightness = (SeekBar) root.findViewById(R.id.color_brightness);

        // Each new wheel position replaces the fixed colour choice and clears the grid highlight
        // before the debounced send.
        colorWheelCircleView.setPositionChangeListener(new ColorWheelCircleView_2_0.PositionChangeListener() {
            @Override
            public void positionChangeListener(int position) {
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_select(-1);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_customize(position);
                colorItem3Adapter.setSelect(-1);
                //发送色环GATT数据
                sendColorDta();
            }
        });
        colorItem3Adapter = new ColorItemAdapter_2_0(context);
        fixed_color_MyGridView.setAdapter(colorItem3Adapter);
        // A grid tap sets customize to -1 and passes that to the wheel, so the wheel shows no
        // custom colour. It sends "03" immediately, without the debounce.
        colorItem3Adapter.setItemAdapterOnItemClickListener(new ColorItemAdapter_2_0.ColorItem3AdapterOnItemClickListener() {
            @Override
            public void colorItem3AdapterOnClickListener(int position) {
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_select(position);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_customize(-1);
                //设置状态
                colorWheelCircleView.setColor(((DeviceInfo_2_0)deviceInfo.getObjectInfo()).getFixed_color_customize());
                //发送固定色GATT数据
                bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "03"), deviceInfo.getDevice_address());
            }
        });

        // The thumb is swapped before the listener is attached.
        color_brightness.setThumb(ImageUtil.getNewDrawable(context, R.drawable.device3_luminance));
        color_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update brightness and send "04", once per progress change with
                // no debounce. Changes made in code are ignored.
                if(fromUser){
                    ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_brightness(progress);
                    //发送亮度GATT数据
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0(((DeviceInfo_2_0) deviceInfo.getObjectInfo()), "04"), deviceInfo.getDevice_address());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * 初始化弹出窗口基本设置
     */
    private void initWindow() {
        /* 设置拥有焦点，才能响应其他事件 */
        setContentView(root);
        // Fills the whole screen. Being focusable lets the popup take touches and key events away
        // from the activity while it is shown.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }
}
