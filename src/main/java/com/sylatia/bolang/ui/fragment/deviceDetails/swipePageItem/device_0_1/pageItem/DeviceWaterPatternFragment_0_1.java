/*
 * Turns user actions on one device page into command strings and sends them to the selected
 * device. The toggles, colour wheel, six preset colour buttons, four speed buttons and three seek
 * bars each build a string from BleDataUtil_0_1.blePackData plus a short hex payload. They send it
 * through getmService().sendDataToDevice to the device address, and several also store the new
 * value in the DeviceInfo_0_1 returned by getSelectDeviceInfo().getObjectInfo(). setUpView and
 * setUpData only install listeners, while refreshView works the other way, copying that model into
 * widgets, highlights, alpha levels and section visibility. Because refreshView moves controls in
 * code, it raises isRefreshView for 100 ms so the seek bar listeners and selectBoliang send
 * nothing while it runs. OperationType, islighton, light_switch and music_switch are shared
 * between the listeners and refreshView.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView011Binding;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.view.device_0_1.ColorCircleView_0_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

public class DeviceWaterPatternFragment_0_1 extends BaseFragment<FragmentSwipeView011Binding> {


    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    /**
     * Bound to the main looper, so runnables posted from refreshView run on the UI thread after
     * refreshView returns, when islighton and light_switch already hold the values it just set.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void setUpView() {

        // Runs after the click has already flipped tbWhiteLight. At least one of the white and
        // colour toggles must stay on: if both are now off, a prompt is shown, tbWhiteLight is
        // switched back on and no command is sent.
        getBinding().tbWhiteLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("白灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());


                if (getBinding().tbWhiteLight.isChecked() || getBinding().tbIpl.isChecked()) {
                    //发送数据
                    String s = new StringBuilder()
                            .append("000001")
                            .append(getBinding().tbIpl.isChecked() ? "1" : 0)
                            .append(getBinding().tbWhiteLight.isChecked() ? "1" : "0")
                            .toString();

                    // Binary to int to unpadded lower-case hex. Both toggles on gives 00000111, so
                    // 7 and payload "7"; white only gives 00000101, so "5"; colour only gives
                    // 00000110, so "6".
                    int hex = Integer.parseInt(s, 2);
                    s = Integer.toHexString(hex);
                    if (getSelectDeviceInfo() != null) {
                        // The packed header for "01" followed by the one-digit payload; nothing is
                        // sent, and nothing is stored in the model, when no device is selected.
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + s, getSelectDeviceInfo().getDevice_address());
                    }
                } else {
                    // The dialog's only button just dismisses it; the toggle is restored straight
                    // after the dialog is shown, not when it closes.
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();

                    // Re-checks the toggle this click just cleared, which puts the at-least-one-on
                    // rule back in the UI.
                    getBinding().tbWhiteLight.setChecked(true);

                }
            }
        });

        // Mirror of the white light handler with the roles swapped. The payload is built
        // identically, so either toggle always sends the combined state of both.
        getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("彩灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                if (getBinding().tbIpl.isChecked() || getBinding().tbWhiteLight.isChecked()) {
                    String s = new StringBuilder()
                            .append("000001")
                            .append(getBinding().tbIpl.isChecked() ? "1" : 0)
                            .append(getBinding().tbWhiteLight.isChecked() ? "1" : "0")
                            .toString();

                    int hex = Integer.parseInt(s, 2);
                    s = Integer.toHexString(hex);
                    //发送数据
                    if (getSelectDeviceInfo() != null) {
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + s, getSelectDeviceInfo().getDevice_address());
                    }
                } else {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    // Restores the colour toggle the user tried to switch off while the white
                    // light was already off.
                    getBinding().tbIpl.setChecked(true);

                }
            }
        });
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //发送数据
                if (getSelectDeviceInfo() != null) {
                    // Payload is "00" then "01" when tbBreathe is checked or "00" when not. Unlike
                    // the other switches, nothing is written to the model here.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("08")
                            + "00" + (getBinding().tbBreathe.isChecked() ? "01" : "00"), getSelectDeviceInfo().getDevice_address());
                }

            }
        });

        /**
         * 颜色切换
         */

        getBinding().circleView.setColorChangeListeners(new ColorCircleView_0_1.ColorChangeListeners() {
            @Override
            public void colorChangeLister(int color, double angle) {


                // Picks the disc image by angle band: [90, 210) gives the left image and [210,
                // 330) the top image. Everything else, including angles below 90 and from 330 up,
                // gives the right image. For example, 45 and 350 both give the right image and 150
                // the left.
                if (angle >= 90 && angle < 210) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorleft);
                } else if (angle >= 210 && angle < 330) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colortop);
                } else {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorright);
                }

                // Suffix taken from OperationType: "01" after a preset that includes white light,
                // "02" after one that excludes it, "00" for a plain wheel change.
                String low = "00";
                if (OperationType == CONTAINS_WHITE_LIGHT) {
                    low = "01";
                } else if (OperationType == UNCONTAINS_WHITE_LIGHT) {
                    low = "02";
                }

                if (getSelectDeviceInfo() != null) {
                    // For any other model type the method returns here, before OperationType is
                    // reset, so a pending preset mode survives to the next change.
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) {
                        return;
                    }
                    // Payload is ColorUtil.int2Hex(color) with the '#' removed, then the
                    // two-character suffix. The same colour is cached with setDevice_color_ipl so
                    // that refreshView can put the wheel back.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("04") + ColorUtil.int2Hex(color).replace("#", "") + low, getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_color_ipl(color);
                }

                // Resets the mode so a preset's white-light suffix applies to one colour change
                // only; later drags of the wheel send "00".
                OperationType = COLOR_WHEEL;
            }
        });


        /**
         * 进度条操作
         */

        getBinding().pb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {


                // Skips the echo while refreshView is setting the progress in code.
                if (isRefreshView) {
                    return;
                }
                // Only user-driven changes (b true) with a DeviceInfo_0_1 model are sent. The
                // payload is unpadded hex of progress, so 10 sends "a" and 200 sends "c8"; the
                // value is also stored as white light luminance.
                if (b && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("03") + Integer.toHexString(progress),
                            getSelectDeviceInfo().getDevice_address());

                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setWhite_light_luminance(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                if (isRefreshView) {
                    return;
                }
                // Same pattern as pb1 with header "05"; the value is stored as the colour light
                // luminance.
                if (b && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("05") + Integer.toHexString(progress),
                            getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (isRefreshView) {
                    return;
                }
                // Adds a fixed "00" before the unpadded hex, so progress 5 sends "005" and 30
                // sends "001e" after the header; the value is stored as saturation.
                if (b && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("06") + "00" + Integer.toHexString(progress),
                            getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        /**
         * 火箭开关
         */


        getBinding().tbRocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only category 5 gets the rocket command, which matches refreshView showing
                // relRocket only for that category. Payload is "01" then "01" when checked or "00"
                // when not.
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getCategory_number() == 5) {
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("28")
                                    + "01" + (!getBinding().tbRocket.isChecked() ? "00" : "01"),
                            getSelectDeviceInfo().getDevice_address());
                }


            }
        });

    }

    /**
     * Mode for the next colour-wheel change: set by the six preset buttons in setUpData and reset
     * to COLOR_WHEEL by the wheel listener after each change.
     */
    private int OperationType = COLOR_WHEEL; //操作模式
    /**
     * The mode constants are public, static and non-final, so the comparisons in the wheel
     * listener use whatever values they hold at that moment.
     */
    public static int COLOR_WHEEL = 0; //色盘变色
    public static int CONTAINS_WHITE_LIGHT = 1; //色盘变色--包含白灯
    public static int UNCONTAINS_WHITE_LIGHT = 2; //色盘变色--不包含白灯


    /**
     * Water switch state: toggled by ivWaterSw and overwritten by refreshView. During refresh it
     * gates the white, colour and breathe toggles.
     */
    private boolean islighton;

    @Override
    protected void setUpData() {

        /**
         * 水波开关
         */

        getBinding().ivWaterSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag and icon first, then sends "24" plus "1" or "0" from the new
                // value. The model is not updated, so the next refreshView takes this flag from
                // isColored_lights again.
                if (islighton) {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);

                    islighton = false;

                } else {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_on);

                    islighton = true;

                }

                if (getSelectDeviceInfo() != null) {
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("24") + (islighton ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());

                }


            }
        });
        // Each preset highlights its own index, records whether it includes white light, and moves
        // the wheel through changeCircleColor. Index, angle and mode: 0 at 330 without white, 1 at
        // 210 without, 2 at 270 with, 3 at 90 without, 4 at 30 with, 5 at 150 with.
        getBinding().relRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(0);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(330);

            }
        });
        getBinding().relRG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectColor(1);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(210);
            }
        });
        getBinding().relRW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectColor(2);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(270);
            }
        });

        getBinding().relBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectColor(3);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(90);
            }
        });
        getBinding().relBW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectColor(4);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(30);
            }
        });
        getBinding().relGW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectColor(5);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(150);
            }
        });


        /**
         * 选择波浪
         */

        //停止
        getBinding().ivStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four speed buttons pass indices 0 to 3 to selectBoliang, which both
                // highlights the button and sends the speed.
                selectBoliang(0);
            }
        });
        //慢速
        getBinding().ivSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectBoliang(1);
            }
        });
        //中速
        getBinding().ivMediumSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectBoliang(2);
            }
        });
        //快速
        getBinding().ivFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectBoliang(3);
            }
        });

        /**
         * 时间开关
         */
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTimeBubblePopupWindow();
            }
        });
        //状态灯
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flip-then-send pattern as the water switch, with header "23". The new value
                // also goes into the model through setDevice_switch, although the command is sent
                // even when the model is not a DeviceInfo_0_1.
                if (light_switch) {

                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;

                } else {

                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;

                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (light_switch ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());

                }
            }
        });
        //灯光音乐开关

        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Header "0C" with "1" or "0"; setMusic_voice_switch is updated first when the
                // model type matches.
                if (music_switch) {

                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;

                } else {

                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;

                }

                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    //发送数据
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0C") + (music_switch ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());

                }
            }
        });
    }


    //push回来选中的自带颜色
    private void pushBackSelectColor(int color, boolean isContainsWhiteLight) {

        // Precondition: a device is selected. getSelectDeviceInfo() is dereferenced here without a
        // check; refreshView calls this only from a runnable wrapped in try/catch.
        Log.e("水纹", "色彩值为:" + color + "  " + ColorUtil.int2Hex(color)+"  "+ getSelectDeviceInfo().getCategory_number()+"  "+isContainsWhiteLight);

        // Maps the stored colour back to a preset highlight by exact equality with Color
        // constants. For categories 7 and 11, red, blue and green map to 2, 4 and 5 only with
        // white light; magenta or white, yellow and cyan map to 0, 1 and 3 either way. Example:
        // category 11, Color.WHITE, no white light gives 0.
        if(getSelectDeviceInfo().getCategory_number()==7 || getSelectDeviceInfo().getCategory_number()==11){
            if(isContainsWhiteLight){
                if(color==Color.RED){
                    selectColor(2);
                    return;
                }
                if(color==Color.BLUE){
                    selectColor(4);
                    return;
                }
                if(color==Color.GREEN){
                    selectColor(5);
                    return;
                }
            }

            if(color== Color.MAGENTA || color==Color.WHITE){
                selectColor(0);
                return;
            }if(color==Color.YELLOW){
                selectColor(1);
                return;
            }
            if(color==Color.CYAN){
                selectColor(3);
                return;
            }



        }else {


            // Other categories split strictly: red, blue and green only with white light, and
            // magenta, yellow and cyan only without it; white has no preset. So red with white
            // light off falls through to -1.
            if(isContainsWhiteLight){
                if(color==Color.RED){
                    selectColor(2);
                    return;
                }
                if(color==Color.BLUE){
                    selectColor(4);
                    return;
                }
                if(color==Color.GREEN){
                    selectColor(5);
                    return;
                }

            }else {
                if(color==Color.MAGENTA){
                    selectColor(0);
                    return;
                }if(color==Color.YELLOW){
                    selectColor(1);
                    return;
                }
                if(color==Color.CYAN){
                    selectColor(3);
                    return;
                }

            }


        }


        // No match, such as any wheel colour between presets: -1 matches no index, so every preset
        // is shown unselected.
        selectColor(-1);

    }


    /**
     * 选中颜色
     */
    private void selectColor(int color) {
        // Any index outside 0 to 5 clears all six highlights. The view checks, and the catch that
        // ignores every exception, let this run from the posted refresh runnable even if the
        // binding can no longer be used.
        try {
            if (getBinding().relRB == null)
                return;
            if (getBinding().relRG == null)
                return;
            if (getBinding().relRW == null)
                return;
            if (getBinding().relBG == null)
                return;
            if (getBinding().relBW == null)
                return;
            if (getBinding().relGW == null)
                return;
            getBinding().relRB.setBackgroundResource(color == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relRG.setBackgroundResource(color == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relRW.setBackgroundResource(color == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relBG.setBackgroundResource(color == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relBW.setBackgroundResource(color == 4 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relGW.setBackgroundResource(color == 5 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        } catch (Exception e) {
        }

    }

    /**
     * @param selectBoliang 选中波浪
     */

    private void selectBoliang(int selectBoliang) {
        // Highlights exactly one of the four speed buttons for 0 to 3, and none for any other
        // value.
        getBinding().ivStop.setBackgroundResource(selectBoliang == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivSlow.setBackgroundResource(selectBoliang == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivMediumSpeed.setBackgroundResource(selectBoliang == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivFast.setBackgroundResource(selectBoliang == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);

        // During refresh only the highlight changes. Otherwise the index is appended as a decimal
        // digit to header "07", so index 2 sends "2".
        if (isRefreshView) {
            return;
        }
        //发送数据
        if (getSelectDeviceInfo() != null) {
            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("07") + selectBoliang, getSelectDeviceInfo().getDevice_address());
        }

    }

    /**
     * True from the start of refreshView until 100 ms later; read by the seek bar listeners and
     * selectBoliang to suppress commands.
     */
    private boolean isRefreshView = false;

    private boolean light_switch;  //状态灯开关
    private boolean music_switch;  //灯光音乐开关

    @Override
    public void refreshView() {
        // Raised before any widget is touched, so listeners fired by the updates below send
        // nothing.
        isRefreshView = true;

        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) {
                return;
            }

            /**
             * 设备颜色
             */
            int colorIpl = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl();
            // For categories 7 and 11, a stored white is drawn on the wheel as magenta; the value
            // stored in the model stays white.
            if ((getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11)) {
                if(colorIpl == Color.WHITE){
                    colorIpl = Color.MAGENTA;
                }

            }
            getBinding().circleView.setCircleColor(colorIpl);
            getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);

            /**
             * 水波开关
             */
            light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();

            // light_switch comes from isDevice_switch. When it is off, the water switch is shown
            // off whatever isColored_lights holds, and islighton follows.
            if (!light_switch) {

                getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                islighton = false;
            } else {

                getBinding().ivWaterSw.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? R.mipmap.light_on : R.mipmap.light_off);
                islighton = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_lights();
            }


            // Posted, so it runs after refreshView returns. White light counts as on only when the
            // water switch is on and isWhite_light_switch is true.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    try {
                         boolean isContainsWhiteLight = islighton
                                 ? ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()
                                 : false;

                        // Category 5 is forced to no white light, and the forced false is written
                        // back to the model.
                        if(getSelectDeviceInfo().getCategory_number()==5){
                             //大火箭没有白灯
                            ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setWhite_light_switch(false);
                            isContainsWhiteLight = false;
                        }


                        // Passes the raw stored colour, not the magenta shown on the wheel;
                        // pushBackSelectColor itself treats white like magenta for categories 7
                        // and 11.
                        pushBackSelectColor(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl(), isContainsWhiteLight);
                        if (getBinding().tbWhiteLight != null)
                            getBinding().tbWhiteLight.setChecked(isContainsWhiteLight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /**
             * 亮度
             */

            getBinding().pb1.post(new Runnable() {
                @Override
                public void run() {
                    // Posted on the bar itself. The cast assumes the model is still a
                    // DeviceInfo_0_1 when the runnable runs, and unlike the handler posts it has
                    // no try/catch.
                    if (getBinding().pb1 != null && getSelectDeviceInfo() != null)
                        getBinding().pb1.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
                }
            });



            /**
             * 彩灯开关
             */
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().tbIpl != null && getSelectDeviceInfo() != null) {
                            // With the water switch off, the colour toggle shows off; otherwise it
                            // mirrors isIpl_light_switch.
                            if (!islighton) {
                                getBinding().tbIpl.setChecked(false);
                            } else
                                getBinding().tbIpl.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            /**
             * 彩灯亮度
             */

            getBinding().pb2.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb2 != null && getSelectDeviceInfo() != null)
                        getBinding().pb2.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
                }
            });

            /**
             * 彩灯饱和度
             */
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb3 != null && getSelectDeviceInfo() != null)
                        getBinding().pb3.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
                }
            });

            /**
             * 自动变色
             */
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().tbBreathe != null && getSelectDeviceInfo() != null) {
                        // Same gating as the colour toggle, using
                        // isColored_breathing_light_switch.
                        if (islighton)
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch());
                        else
                            getBinding().tbBreathe.setChecked(false);

                    }
                }
            });


            // Called while isRefreshView is true, so it only highlights the stored speed and sends
            // nothing.
            selectBoliang(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());  //波浪速度



            /**
             * 灯光音乐开关
             */
            getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            // Keeps the local music flag in step with the model, so the next click flips the
            // stored state.
            music_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

            //根据反馈来设置界面启用状态
            if(!light_switch){
                //水波开关

                ColorUtil.setAlphaAllView(getBinding().rel0, 1F);
                //整体
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            }else {
                //整体
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
                // Inside the device-on branch, relOverall is at full alpha. A water switch that is
                // off dims rel0 to 0.85. With the device off, relOverall goes to 0.8 and rel0 to
                // full. Only the branch reached is updated, so groups further down keep their
                // earlier alpha.
                if(!islighton){
                    //水波开关

                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                }else {
                    //水波开关

                    ColorUtil.setAlphaAllView(getBinding().rel0, 1f);

                    // Water switch on: white light off dims the rel8 group to 0.85.
                    if(!((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()){
                        //白灯
                        ColorUtil.setAlphaAllView(getBinding().rel8, 0.85f);

                    }else {
                        //白灯
                        ColorUtil.setAlphaAllView(getBinding().rel8, 1f);
                        // White light on: colour light off dims rel1, rel6, rel9 and rel10
                        // together, and colour light on restores them to full.
                        if(!((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()){
                            //彩灯
                            ColorUtil.setAlphaAllView(getBinding().rel1, 0.85f);
                            //彩灯亮度
                            ColorUtil.setAlphaAllView(getBinding().rel6, 0.85f);
                            //彩灯饱和度
                            ColorUtil.setAlphaAllView( getBinding().rel9 ,0.85f);
                            //自动变色
                            ColorUtil.setAlphaAllView( getBinding().rel10 ,0.85f);
                        }
                        else {
                            //彩灯
                            ColorUtil.setAlphaAllView(getBinding().rel1, 1f);
                            //彩灯亮度
                            ColorUtil.setAlphaAllView(getBinding().rel6, 1f);
                            //彩灯饱和度
                            ColorUtil.setAlphaAllView( getBinding().rel9 ,1f);
                            //自动变色
                            ColorUtil.setAlphaAllView( getBinding().rel10 ,1f);
                        }
                    }

                }

            }

            // Category 5 swaps rel3, rel4 and rel8 for the rocket row. Hiding rel8 matches the
            // forced no-white rule applied in the posted runnable above.
            if(getSelectDeviceInfo().getCategory_number()==5){
                getBinding().rel3.setVisibility(View.GONE);
                getBinding().rel4.setVisibility(View.GONE);
                getBinding().rel8.setVisibility(View.GONE);
                getBinding().relRocket.setVisibility(View.VISIBLE);
                getBinding().relRocket.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Posted, so the toggle is set after the row becomes visible; any
                            // exception, such as a changed model type, is printed and ignored.
                            getBinding().tbRocket.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isRocket_switch());
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
            }else {
                getBinding().rel3.setVisibility(View.VISIBLE);
                getBinding().rel4.setVisibility(View.VISIBLE);
                getBinding().rel8.setVisibility(View.VISIBLE);
                getBinding().relRocket.setVisibility(View.GONE);
            }
        }

        // Lowers the guard after 100 ms; anything that fires a listener after that point is
        // treated as user input again and may send a command.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }



}
