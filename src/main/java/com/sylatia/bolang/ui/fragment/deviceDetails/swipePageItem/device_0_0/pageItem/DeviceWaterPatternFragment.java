/*
 * Drives a device detail page for the ambient light's water-wave mode. Listeners set up in
 * setUpView and setUpData turn taps, toggles, seek-bar drags and color-wheel changes into hex
 * command strings, and send them through getmService().sendDataToDevice to the selected device's
 * address. Each string is a BleDataUtil_0_0.blePackData prefix plus a payload, and most handlers
 * also write the new value into the DeviceInfo_0_0 model. refreshView goes the other way, copying
 * that model into the widgets and the local switch fields. The isRefreshView flag is raised during
 * refreshView and cleared 100 ms later, so programmatic widget updates are not echoed back as
 * commands. OperationType carries a preset button's light type into the next color-wheel callback.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView001Binding;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.view.device_0_0.ColorCircleView_0_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

/**
 * 氛围灯  水波纹模式
 */
public class DeviceWaterPatternFragment extends BaseFragment<FragmentSwipeView001Binding> {

    /**
     * Main-looper handler that refreshView uses to queue widget updates until after the current
     * pass, and to clear isRefreshView after a delay.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Light-type values for OperationType. The color listener maps CONTAINS_WHITE_LIGHT to payload
     * suffix "01", UNCONTAINS_WHITE_LIGHT to "02" and COLOR_WHEEL to "00".
     */
    public static int CONTAINS_WHITE_LIGHT = 1;
    public static int COLOR_WHEEL = 0;
    public static int UNCONTAINS_WHITE_LIGHT = 2;
    /**
     * Light type for the next color change. Preset buttons set it, and the color listener resets
     * it to COLOR_WHEEL after each send, so a later drag on the wheel reports "00" again.
     */
    private int OperationType = COLOR_WHEEL;

    private boolean time_switch = false;
    /**
     * Local mirrors of the main light and music switches. Click handlers flip them and refreshView
     * reloads them from the model, so they decide the icon and the "1"/"0" payload on the next
     * tap.
     */
    private boolean light_switch;
    private boolean music_switch;

    /**
     * 刷新显示标志  当不是用户点击引起的探测刷新显示时为true
     */
    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        // By the time onClick runs, the toggle already shows its new state, so both unchecked
        // means the user just switched off the last light. In that case the toggle is re-checked
        // and a prompt is shown instead of sending anything.
        getBinding().tbWhiteLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("白灯",getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                if (!getBinding().tbWhiteLight.isChecked() && !getBinding().tbIpl.isChecked()) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on),
                            new PromptDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick() {
                                    PromptDialog.dismissDialog();
                                }
                            }).showDialog();
                    getBinding().tbWhiteLight.setChecked(true);
                    return;
                }
                // Builds an 8-bit binary string ending with the color-light bit and then the white
                // bit, and sends it as unpadded hex. Color on and white off gives 00000110 = 6,
                // sent as "6"; both on gives 00000111 = 7. The value 4 (both off) is never sent
                // because of the guard above.
                int state = Integer.parseInt("000001" + (getBinding().tbIpl.isChecked() ? "1" : 0) + (getBinding().tbWhiteLight.isChecked() ? "1" : "0"), 2);
                Integer i = state;
                String order = Integer.toHexString(i);
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("01") + order, getSelectDeviceInfo().getDevice_address());
            }
        });
        // Mirrors the white-light handler with the roles swapped. The payload is built the same
        // way, so either toggle sends the full two-bit state.
        getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("彩灯",getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                if (!getBinding().tbIpl.isChecked() && !getBinding().tbWhiteLight.isChecked()) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on),
                            new PromptDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick() {
                                    PromptDialog.dismissDialog();
                                }
                            }).showDialog();
                    getBinding().tbIpl.setChecked(true);
                    return;
                }
                int state = Integer.parseInt("000001" + (getBinding().tbIpl.isChecked() ? "1" : 0) + (getBinding().tbWhiteLight.isChecked() ? "1" : "0"), 2);
                Integer i = state;
                String order = Integer.toHexString(i);
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("01") + order, getSelectDeviceInfo().getDevice_address());
            }
        });
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "08" with payload "00" plus one digit, for example "001" when checked. The
                // model is not updated here, and the other toggles are not consulted.
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("08") + "00" + (getBinding().tbBreathe.isChecked() ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
            }
        });
        //  获取颜色值
        getBinding().circleView.setColorChangeListeners(new ColorCircleView_0_0.ColorChangeListeners() {
            @Override
            public void colorChangeLister(int color, double angle) {
                // Picks the disc background by wheel angle: 90 up to 210 uses the left image, 210
                // up to 330 the top image, and everything else (330 to 360 and below 90) the right
                // image. For example, the 30-degree preset falls in the last range.
                if (angle >= 90 && angle < 210) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorleft);
                } else if (angle >= 210 && angle < 330) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colortop);
                } else {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorright);
                }
                String lightType = "00";
                if (OperationType == CONTAINS_WHITE_LIGHT) {
                    lightType = "01";
                } else if (OperationType == UNCONTAINS_WHITE_LIGHT) {
                    lightType = "02";
                }
                if (getSelectDeviceInfo() != null) {
                    // A command is sent only when the selected device's model is a DeviceInfo_0_0.
                    // Otherwise the callback returns here, before the OperationType reset at its
                    // end.
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0))
                        return;
                    // The payload is the color as hex with any '#' removed, followed by the
                    // two-character light type. The model keeps the new color so that refreshView
                    // can restore the wheel from it.
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("04") + ColorUtil.int2Hex(color).replace("#", "") + lightType, getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setDevice_color_ipl(color);
                }
                OperationType = COLOR_WHEEL;
            }
        });
        getBinding().pb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags made outside a refresh are sent. Progress goes out as unpadded
                // hex, so 10 becomes "a" and 255 becomes "ff", and the model's white luminance is
                // updated to match.
                if (!isRefreshView) {
                    if (fromUser) {
                        if (getSelectDeviceInfo() != null) {
                            if (!(getSelectDeviceInfo().getObjectInfo() instanceof com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0))
                                return;
                            getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("03") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setWhite_light_luminance(progress);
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
        getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isRefreshView) {
                    if (fromUser) {
                        if (getSelectDeviceInfo() != null) {
                            if (!(getSelectDeviceInfo().getObjectInfo() instanceof com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0))
                                return;
                            // Follows the same rules as pb1, but with command "05" and the color
                            // light's luminance stored in the model.
                            getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("05") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);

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
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isRefreshView) {
                    if (fromUser) {
                        if (getSelectDeviceInfo() != null) {
                            if (!(getSelectDeviceInfo().getObjectInfo() instanceof com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0))
                                return;
                            // Saturation gets a fixed "00" before the unpadded hex progress, so a
                            // progress of 200 sends "00c8".
                            getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("06") + "00" + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);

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

    }

    @Override
    protected void setUpData() {
        // Toggles islighton locally and sends "24" with "1" or "0". The model is not written here,
        // and refreshView recomputes islighton from the model's switch fields.
        getBinding().ivWaterSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (islighton) {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                    islighton = false;
                } else {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_on);
                    islighton = true;
                }
                if (getSelectDeviceInfo() != null) {
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("24") + (islighton ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        // Each preset button highlights its own slot, records whether its color includes white
        // light, and moves the wheel to a fixed angle. OperationType is assigned before the wheel
        // moves, so the next color callback sends the matching light type.
        getBinding().relRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(0);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(330);
            }
        });
        getBinding().relRG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(1);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(210);
            }
        });
        // Presets at indexes 2, 4 and 5 use CONTAINS_WHITE_LIGHT and the other three use
        // UNCONTAINS_WHITE_LIGHT. pushBackSelectColor follows the same split when it maps a stored
        // color back to a slot.
        getBinding().relRW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(2);
                OperationType = CONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(270);
            }
        });
        getBinding().relBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(3);
                OperationType = UNCONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(90);
            }
        });
        getBinding().relBW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(4);
                OperationType = CONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(30);
            }
        });
        getBinding().relGW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(5);
                OperationType = CONTAINS_WHITE_LIGHT;
                //  设置 颜色盘颜色
                getBinding().circleView.changeCircleColor(150);
            }
        });
        // Speed buttons pass their index, 0 to 3, to selectBoliang, which both highlights the
        // button and sends the value.
        getBinding().ivStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBoliang(0);
            }
        });
        getBinding().ivSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBoliang(1);
            }
        });
        getBinding().ivMediumSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBoliang(2);
            }
        });
        getBinding().ivFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBoliang(3);
            }
        });
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the time popup; no command is sent from this handler.
                showTimeBubblePopupWindow();
            }
        });
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the main switch and writes it into the model when the model is a
                // DeviceInfo_0_0. It then sends "23" with "1" or "0", and the send happens even if
                // the model is of another type.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the main switch, but for music, with command "0C" and the model's
                // music flag.
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    /**
     * Reverse mapping used by refreshView: white_switch picks which three presets are candidates,
     * then an exact ARGB match selects one. For example, 0xff0000ff with white on highlights index
     * 4, but the same color with white off matches nothing, and selectColor(-1) clears every
     * highlight. A color whose alpha byte is not ff never matches.
     */
    private void pushBackSelectColor(int colorInt, boolean white_switch) {
        //包含白光
        if (white_switch) {
            if (colorInt == 0xffff0000) {
                selectColor(2);
            } else if (colorInt == 0xff0000ff) {
                selectColor(4);
            } else if (colorInt == 0xff00ff00) {
                selectColor(5);
            } else {
                //此处的颜色没有记录！
                selectColor(-1);
            }
        } else {
            if (colorInt == 0xffff00ff) {
                selectColor(0);
            } else if (colorInt == 0xffffff00) {
                selectColor(1);
            } else if (colorInt == 0xff00ffff) {
                selectColor(3);
            } else {
                //此处的颜色没有记录！
                selectColor(-1);
            }
        }
    }

    /**
     * Highlights the slot whose index matches and resets the other five. An index outside 0 to 5,
     * such as -1, leaves all six unselected.
     */
    private void selectColor(int index) {
        getBinding().relRB.setBackgroundResource(index == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().relRG.setBackgroundResource(index == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().relRW.setBackgroundResource(index == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().relBG.setBackgroundResource(index == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().relBW.setBackgroundResource(index == 4 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().relGW.setBackgroundResource(index == 5 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
    }

    /**
     * Highlights one of the four speed buttons and, unless a refresh is in progress, sends "07"
     * followed by the index in decimal. During refreshView the model's speed is shown without
     * being sent back to the device.
     */
    private void selectBoliang(int index) {
        //转盘速度   0  停止  1  缓慢  2  中速  3  超快
        getBinding().ivStop.setBackgroundResource(index == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivSlow.setBackgroundResource(index == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivMediumSpeed.setBackgroundResource(index == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        getBinding().ivFast.setBackgroundResource(index == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        if (!isRefreshView)
            if (getSelectDeviceInfo() != null)
                getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("07") + index, getSelectDeviceInfo().getDevice_address());
    }

    /**
     * 开关标志
     */
    private boolean islighton;

    @Override
    public void refreshView() {
        // Raising the flag first keeps selectBoliang and the seek-bar listeners silent while
        // widgets are set from the model. The main switch gates islighton: when it is off, the
        // water switch shows off whatever isColored_lights holds.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)) return;
            //  设置 颜色盘颜色
            getBinding().circleView.setCircleColor(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl());

            getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
            light_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
            if (light_switch == false) {
                getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                islighton = false;
            } else {
                getBinding().ivWaterSw.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? R.mipmap.light_on : R.mipmap.light_off);
                islighton = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isColored_lights();
            }
            // Toggle and breathe updates are posted rather than applied directly, so they run
            // after this method returns and read islighton as it is then. The white toggle's
            // resulting state also decides which preset set pushBackSelectColor searches.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if( getBinding().tbWhiteLight!=null){
                        boolean b = false;
                        if (islighton) {
                            b = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch();
                        }
                        getBinding().tbWhiteLight.setChecked(b);
                        pushBackSelectColor(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl(), b);
                    }
                }
            });
            // Seek-bar progress is set through post. A programmatic setProgress reports fromUser
            // as false, so the listener would not send even without isRefreshView.
            getBinding().pb1.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb1 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb1.setProgress(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
                    }
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if( getBinding().tbIpl!=null){
                        if (islighton) {
                            getBinding().tbIpl.setChecked(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch());
                        }else {
                            getBinding().tbIpl.setChecked(false);
                        }
                    }
                }
            });
            getBinding().pb2.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb2 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb2.setProgress(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
                    }
                }
            });
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb3 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb3.setProgress(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
                    }
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(getBinding().tbBreathe!=null){
                        if (islighton) {
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch());
                        } else {
                            getBinding().tbBreathe.setChecked(false);
                        }
                    }
                }
            });
            // The speed is applied while isRefreshView is still true, so selectBoliang only
            // updates highlights here.
            selectBoliang(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());
            getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            music_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

            // Dims groups by state. With the main switch off, relOverall is 0.8 and rel0 is full.
            // With it on, rel0 drops to 0.85 when islighton is false, and rel8 follows the
            // white-light switch. rel1, rel6, rel9 and rel10 follow the color-light switch, and
            // are only adjusted once white light is on.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1);

                if (!islighton) {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1f);

                    if (!((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()) {
                        ColorUtil.setAlphaAllView(getBinding().rel8, 0.85f);
                    } else {
                        ColorUtil.setAlphaAllView(getBinding().rel8, 1f);

                        if (!((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()) {
                            ColorUtil.setAlphaAllView(getBinding().rel1, 0.85f);
                            ColorUtil.setAlphaAllView(getBinding().rel6, 0.85f);
                            ColorUtil.setAlphaAllView(getBinding().rel9, 0.85f);
                            ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                        } else {
                            ColorUtil.setAlphaAllView(getBinding().rel1, 1f);
                            ColorUtil.setAlphaAllView(getBinding().rel6, 1f);
                            ColorUtil.setAlphaAllView(getBinding().rel9, 1f);
                            ColorUtil.setAlphaAllView(getBinding().rel10, 1f);
                        }
                    }
                }
            }
        }

        // Clears the flag 100 ms after posting, which gives the posted updates above time to run
        // before user changes are sent again. The delay is counted from this call, not from when
        // those updates finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }

    /**
     * Network data results are ignored by this page.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }
}
