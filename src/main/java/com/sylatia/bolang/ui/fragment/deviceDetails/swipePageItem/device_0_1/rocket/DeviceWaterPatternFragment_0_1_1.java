/*
 * Drives a device-detail page for DeviceInfo_0_1 devices. Click and seek-bar listeners turn each
 * user action into a command string: BleDataUtil_0_1.blePackData with a code, followed by hex or
 * flag digits. The string is sent through getmService() to the selected device's address, and the
 * new value is often also written into the device's DeviceInfo_0_1. refreshView goes the other
 * way, copying the stored DeviceInfo_0_1 state into switches, seek bars, the color wheel, preset
 * and speed highlights, and view alpha and visibility. While it runs, isRefreshView is true, so
 * the seek-bar listeners and selectBoliang do not echo restored values back, and a main-thread
 * Handler clears the flag 100 ms later. OperationType carries the choice from the preset color
 * buttons to the color-wheel callback.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView0111Binding;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.view.device_0_1.ColorCircleView_0_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

/**
 * setUpView wires the light toggles, color wheel, seek bars and rocket toggle; setUpData wires the
 * switches, color presets and speed buttons.
 */
public class DeviceWaterPatternFragment_0_1_1 extends BaseFragment<FragmentSwipeView0111Binding> {

    /**
     * Values held in OperationType; the color-wheel callback sends "02" as its last field for
     * either preset value and "00" for COLOR_WHEEL.
     */
    public static int COLOR_WHEEL = 0;
    public static int CONTAINS_WHITE_LIGHT = 1;
    public static int UNCONTAINS_WHITE_LIGHT = 2;
    /**
     * Lighting switch state toggled by ivWaterSw and reloaded by refreshView from
     * isColored_lights, forced false when the main switch is off; refreshView's posted runnables
     * read it to decide whether tbIpl, tbBreathe and tbWhiteLight may show checked.
     */
    private boolean islighton;
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as COLOR_WHEEL; preset buttons change it and the color-wheel callback resets it after
     * sending.
     */
    private int OperationType = COLOR_WHEEL;
    /**
     * Local mirrors of the main light switch and music mode; each click flips them before the
     * command is built, and refreshView reloads them from the device info.
     */
    private boolean light_switch, music_switch;
    private boolean time_switch = false;
    /**
     * True from the start of refreshView until 100 ms later; while true the seek-bar listeners
     * send nothing and selectBoliang only updates highlights.
     */
    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        //白灯
        getBinding().tbWhiteLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("白灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                // The click has already toggled the button, so both unchecked means the user just
                // turned off the last light; the dialog explains and the button is re-checked
                // without sending anything.
                if (!getBinding().tbWhiteLight.isChecked() && !getBinding().tbIpl.isChecked()) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    // setChecked does not fire the click listener, so restoring the check does not
                    // re-enter this handler.
                    getBinding().tbWhiteLight.setChecked(true);
                } else {
                    // Builds a binary string with the color-light bit and then the white-light
                    // bit, then converts it to hex: color on and white off gives 00000110, 6, "6";
                    // both on gives 00000111, "7"; white only gives 00000101, "5".
                    String hex = Integer.toHexString(Integer.valueOf(Integer.parseInt("000001" + (getBinding().tbIpl.isChecked() ? "1" : "0") + (getBinding().tbWhiteLight.isChecked() ? "1" : "0"), 2)));
                    // With no selected device nothing is sent, but the button keeps its clicked
                    // state.
                    if (getSelectDeviceInfo() != null) {
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + hex, getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });
        //彩灯
        getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("彩灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                // Same guard as the white-light button with the roles swapped; both handlers build
                // the identical two-bit command from the current state of both buttons.
                if (!getBinding().tbIpl.isChecked() && !getBinding().tbWhiteLight.isChecked()) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    getBinding().tbIpl.setChecked(true);
                } else {
                    String hex = Integer.toHexString(Integer.valueOf(Integer.parseInt("000001" + (getBinding().tbIpl.isChecked() ? "1" : "0") + (getBinding().tbWhiteLight.isChecked() ? "1" : "0"), 2)));
                    if (getSelectDeviceInfo() != null) {
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + hex, getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });

        //呼吸开关
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() != null) {
                    // Payload is "00" followed by "01" for checked or "00" for unchecked; nothing
                    // is stored in the device info here.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("08") + "00" + (getBinding().tbBreathe.isChecked() ? "01" : "00"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        //改变颜色
        getBinding().circleView.setColorChangeListeners(new ColorCircleView_0_1.ColorChangeListeners() {
            @Override
            public void colorChangeLister(int color, double angle) {
                // Picks the disc image by angle range: 90 up to but not including 210 uses the
                // left image, 210 up to 330 the top image, and everything else, such as 45 or 350,
                // the right image.
                if (angle >= 90 && angle < 210) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorleft);
                } else if (angle >= 210 && angle < 330) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colortop);
                } else {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorright);
                }
                //预设颜色组合时为"02"，色盘选色时为"00"
                String white_light = "00";
                // A preset button sets OperationType just before moving the wheel, so a callback
                // caused by that move sends "02"; a plain wheel pick sends "00".
                if (OperationType == CONTAINS_WHITE_LIGHT || OperationType == UNCONTAINS_WHITE_LIGHT) {
                    white_light = "02";
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                        // The color goes out as its ColorUtil.int2Hex string with any # removed,
                        // followed by the two-digit mode field, then is cached as the device color
                        // so refreshView restores it.
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("04") + ColorUtil.int2Hex(color).replace("#", "") + white_light, getSelectDeviceInfo().getDevice_address());
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_color_ipl(color);
                    } else {
                        // Returning here also skips the reset below, so OperationType keeps its
                        // preset value.
                        return;
                    }
                }
                // Reset after each handled callback so only the first color change after a preset
                // click is tagged as a preset; also reached when no device is selected.
                OperationType = COLOR_WHEEL;
            }
        });

        //白灯亮度
        getBinding().pb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both the refresh guard and fromUser must pass, so progress set by refreshView is
                // not sent back to the device.
                if (!isRefreshView) {
                    if (fromUser && getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                            // Progress goes out as unpadded lowercase hex: 10 becomes "a", 100
                            // becomes "64".
                            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("03") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setWhite_light_luminance(progress);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //彩灯亮度
        getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isRefreshView) {
                    if (fromUser && getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                            //白灯独亮时
                            if (!(getSelectDeviceInfo().getVersion() == 2 && ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() && !((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch())) {
                                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("05") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                                ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);
                            } else {
                                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("03") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                                ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //彩灯饱和度
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isRefreshView) {
                    if (fromUser && getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                            // Saturation puts "00" before the hex progress, so progress 30 yields
                            // "001e" after the packed prefix.
                            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("06") + "00" + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "按下");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "松开");
                // On release the final progress is sent and stored again without the isRefreshView
                // or fromUser checks; any exception is dropped silently.
                try {
                    int progress = seekBar.getProgress();
                    if (getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) {
                            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("06") + "00" + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });


        //火箭
        getBinding().tbRocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only category 5 devices get the rocket command, with payload "01" then "01" or
                // "00"; for other devices the toggle changes on screen but nothing is sent.
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getCategory_number() == 5) {
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("28") + "01" + (getBinding().tbRocket.isChecked() ? "01" : "00"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        //照明开关
        getBinding().ivWaterSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the local state and icon before sending, so the command carries the new
                // value; unlike the main switch, this state is not written to the device info.
                if (islighton) {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                    islighton = false;
                } else {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_on);
                    islighton = true;
                }
                if (getSelectDeviceInfo() != null) {
                    // A single digit, "1" or "0", follows the packed "24" prefix.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("24") + (islighton ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }

            }
        });
        //红蓝
        getBinding().relRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(0);
                // Set before changeCircleColor so that any color callback the wheel move triggers
                // reads the preset type; presets 2, 4 and 5 use CONTAINS_WHITE_LIGHT, and 0, 1 and
                // 3 use UNCONTAINS_WHITE_LIGHT.
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(330);
            }
        });
        //红绿
        getBinding().relRG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(1);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(210);
            }
        });
        //红白
        getBinding().relRW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(2);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(270);
            }
        });
        //蓝绿
        getBinding().relBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(3);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(90);
            }
        });
        //蓝白
        getBinding().relBW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(4);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(30);
            }
        });
        //绿白
        getBinding().relGW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(5);
                OperationType = CONTAINS_WHITE_LIGHT;
                getBinding().circleView.changeCircleColor(150);
            }
        });

        //停止
        getBinding().ivStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speed buttons pass 0 to 3 to selectBoliang, which both highlights the button and
                // sends the speed.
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

        //定时
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
        //灯光开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    // The device info is updated only when it is a DeviceInfo_0_1, but the "23"
                    // command is sent for any selected device.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }

            }
        });
        //音乐模式
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    // Same pattern as the main switch: the flag is stored only for DeviceInfo_0_1,
                    // and the "0C" command with "1" or "0" is sent for any selected device.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    /**
     * No action on network success or failure in this page.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    /**
     * Maps the stored color to a preset highlight. Its only caller is refreshView's posted
     * runnable, after refreshView has checked that the object info is a DeviceInfo_0_1, which the
     * cast here relies on. On a category 5, version 2 device with white light on, no preset is
     * highlighted.
     */
    private void pushBackSelectColor(int color, boolean has_white_light) {
        //5类第2版设备白灯开关打开时，不选中任何颜色
        if (getSelectDeviceInfo().getCategory_number() == 5 && getSelectDeviceInfo().getVersion() == 2 && ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()) {
            selectColor(-1);
            return;
        }
        //-65536  -65281  -16776961  -256  -16711681  -16711936
        if (color == -65536) {
            selectColor(2);
        } else if (color == -16776961) {
            selectColor(4);
        } else if (color == -16711936) {
            selectColor(5);
        } else if (color == -65281) {
            selectColor(0);
        } else if (color == -256) {
            selectColor(1);
        } else if (color == -16711681) {
            selectColor(3);
        } else {
            selectColor(-1);
        }
    }


    /**
     * Highlights the preset whose index equals key and unhighlights the rest, in the order 0
     * relRB, 1 relRG, 2 relRW, 3 relBG, 4 relBW, 5 relGW; a key outside 0 to 5, such as -1,
     * unhighlights all six.
     */
    private void selectColor(int key) {
        try {
            // Returns early if any preset view is null, and the surrounding catch drops any
            // exception, so a partly built layout changes nothing.
            if (getBinding().relRB == null || getBinding().relRG == null || getBinding().relRW == null || getBinding().relBG == null || getBinding().relBW == null || getBinding().relGW == null) {
                return;
            }
            getBinding().relRB.setBackgroundResource(key == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relRG.setBackgroundResource(key == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relRW.setBackgroundResource(key == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relBG.setBackgroundResource(key == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relBW.setBackgroundResource(key == 4 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
            getBinding().relGW.setBackgroundResource(key == 5 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        } catch (Exception e) {
        }
    }

    /**
     * Highlights the speed button at index key: 0 stop, 1 slow, 2 medium, 3 fast, as wired in
     * setUpData.
     */
    private void selectBoliang(int key) {
        getBinding().ivStop.setBackgroundResource(key == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivSlow.setBackgroundResource(key == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivMediumSpeed.setBackgroundResource(key == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivFast.setBackgroundResource(key == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);

        if (!isRefreshView) {
            if (getSelectDeviceInfo() != null) {
                // key is appended as a decimal digit, so 2 gives the "07" prefix then "2"; during
                // refresh only the highlight changes, so restoring the stored speed does not
                // resend it.
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("07") + key, getSelectDeviceInfo().getDevice_address());
            }
        }
    }

    @Override
    public void refreshView() {
        // Set first so every listener triggered while restoring state stays silent; cleared by the
        // delayed runnable at the end.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) {
                return;
            }
            //照明颜色
            int circleColor = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl();
            // For category 7 or 11 devices, a stored color of -1 is drawn as -65281 instead; the
            // stored value itself is not changed, so pushBackSelectColor still reads -1.
            if (getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11) {
                if (circleColor == -1) {
                    circleColor = -65281;
                }
            }
            getBinding().circleView.setCircleColor(circleColor);
            //整体照明开关
            getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
            // Read after setting the icon; the lighting switch state and all alpha dimming below
            // depend on it.
            light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();

            //照明开关
            if (!light_switch) {
                // With the main switch off, the lighting switch shows off regardless of the stored
                // colored-lights flag.
                getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                islighton = false;
            } else {
                getBinding().ivWaterSw.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? R.mipmap.light_on : R.mipmap.light_off);
                islighton = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_lights();
            }

            // Check states are posted rather than set directly, so they run after this method has
            // assigned islighton and read that value. With no delay, they normally run before the
            // 100 ms flag reset.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        //白灯开关、选中颜色
                        boolean has_white_light = false;
                        // White light counts as on only while lighting is on: stored white on with
                        // lighting off gives an unchecked tbWhiteLight.
                        if (islighton) {
                            //是否包含白灯
                            has_white_light = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch();
                        }
                        pushBackSelectColor(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl(), has_white_light);

                        // The null checks and the catch keep a missing view or device from
                        // escaping the posted runnable.
                        if (getBinding().tbWhiteLight != null) {
                            getBinding().tbWhiteLight.setChecked(has_white_light);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //白灯亮度
            getBinding().pb1.post(new Runnable() {
                @Override
                public void run() {
                    // Seek bars are restored through their own post; progress set in code arrives
                    // with fromUser false, and isRefreshView is normally still true, so nothing is
                    // sent.
                    if (getBinding().pb1 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb1.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
                    }
                }
            });
            //彩灯开关
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().tbIpl != null && getSelectDeviceInfo() != null) {
                            // Color light shows unchecked whenever lighting is off, whatever the
                            // stored flag says; the breathing toggle below follows the same rule.
                            if (!islighton) {
                                getBinding().tbIpl.setChecked(false);
                            } else {
                                getBinding().tbIpl.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            //彩灯亮度
            getBinding().pb2.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb2 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb2.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
                    }
                }
            });
            //彩灯饱和度
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb3 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb3.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
                    }
                }
            });
            //呼吸开关
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().tbBreathe != null && getSelectDeviceInfo() != null) {
                        if (!islighton) {
                            getBinding().tbBreathe.setChecked(false);
                        } else {
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch());
                        }
                    }
                }
            });
            //波浪速度
            selectBoliang(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());
            //音乐开关
            getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            music_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();
            //主开关关闭
            if (!light_switch) {
                // Main switch off dims the whole relOverall group to 0.8 and leaves rel0 at full
                // alpha; the finer levels below apply only when the main switch is on.
                ColorUtil.setAlphaAllView(getBinding().rel0, 1.0f);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0f);
                //照明开关
                if (!islighton) {
                    // Each nested level dims to 0.85 only when its switch is off and every level
                    // above is on: lighting off dims rel0, white off dims rel8, color off dims
                    // rel1, rel6 and rel10. Groups below an off level are not touched and keep
                    // their previous alpha.
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1.0f);
                    //白灯开关
                    if (!((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()) {
                        ColorUtil.setAlphaAllView(getBinding().rel8, 0.85f);
                    } else {
                        ColorUtil.setAlphaAllView(getBinding().rel8, 1.0f);
                        //彩灯开关
                        if (!((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()) {
                            ColorUtil.setAlphaAllView(getBinding().rel1, 0.85f);
                            ColorUtil.setAlphaAllView(getBinding().rel6, 0.85f);
                            ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                        } else {
                            ColorUtil.setAlphaAllView(getBinding().rel1, 1.0f);
                            ColorUtil.setAlphaAllView(getBinding().rel6, 1.0f);
                            ColorUtil.setAlphaAllView(getBinding().rel10, 1.0f);
                        }
                    }
                }
            }
            // Category 5 hides rel3, rel4 and rel8 and shows the rocket row; other categories do
            // the reverse, so the layout is restored when a different device is shown.
            if (getSelectDeviceInfo().getCategory_number() == 5) {
                getBinding().rel3.setVisibility(View.GONE);
                getBinding().rel4.setVisibility(View.GONE);
                getBinding().rel8.setVisibility(View.GONE);
                getBinding().relRocket.setVisibility(View.VISIBLE);
                // The rocket toggle is restored via post like the other toggles; setChecked does
                // not fire its click listener, so nothing is sent.
                getBinding().tbRocket.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getBinding().tbRocket.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isRocket_switch());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (getSelectDeviceInfo().getVersion() == 2) {
                    // On version 2, white light or cycle on dims rel10 and calls
                    // setIntercept(true); otherwise rel10 goes to full alpha with
                    // setIntercept(false). This runs after the dimming above and overrides rel10's
                    // alpha.
                    if (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() || ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isCycle_switch()) {
                        ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                        getBinding().rel10.setIntercept(true);
                    } else {
                        ColorUtil.setAlphaAllView(getBinding().rel10, 1.0f);
                        getBinding().rel10.setIntercept(false);
                    }
                }

            } else {
                getBinding().rel3.setVisibility(View.VISIBLE);
                getBinding().rel4.setVisibility(View.VISIBLE);
                getBinding().rel8.setVisibility(View.VISIBLE);
                getBinding().relRocket.setVisibility(View.GONE);
            }
        }
        // Clears the refresh guard 100 ms later so user changes are sent again; the restoring
        // runnables posted above without delay are queued ahead of it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }

}
