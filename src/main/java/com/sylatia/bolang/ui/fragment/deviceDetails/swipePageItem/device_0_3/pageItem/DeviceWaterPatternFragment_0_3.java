/*
 * A device detail page that controls a light from a color wheel, six preset color buttons, two
 * sliders, a speed selector and several toggles. setUpView and setUpData attach the listeners;
 * each user action updates its own icon or flag, sends a hex string made of
 * BleDataUtil_0_3.blePackData(code) plus a payload to the selected device's address through
 * getmService(), and mostly writes the new value into the DeviceInfo_0_3 model. refreshView goes
 * the other way and redraws every control from that model. While it runs it raises isRefreshView
 * for about 100 ms so that slider and speed changes it causes are not sent back to the device. The
 * wheel and the two sliders share a touch mode that lets only one of them be used at a time, and
 * they tell the parent pager not to swipe while a drag is in progress.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView031Binding;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.DeviceSwipePageFragment_0_3;
import com.sylatia.bolang.ui.view.device_0_3.ColorCircleView_0_3;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

/**
 * Page of the device swipe pager; its state lives in the private flags below and in the
 * DeviceInfo_0_3 model of the selected device.
 */
public class DeviceWaterPatternFragment_0_3 extends BaseFragment<FragmentSwipeView031Binding> {
    /**
     * Operation types for the next color-wheel change. Both preset types make the color listener
     * append "02" instead of "00", so the two preset values are handled alike there.
     */
    public static int CONTAINS_WHITE_LIGHT = 1;
    public static int UNCONTAINS_WHITE_LIGHT = 2;
    public static int COLOR_WHEEL = 0;//颜色轮
    /**
     * Set to a preset type by the preset color buttons just before they move the wheel, and reset
     * to COLOR_WHEEL by the color listener after it sends a command.
     */
    private int OperationType = COLOR_WHEEL;
    private int touch = 0;
    /**
     * Main-thread handler for refreshView's deferred work and for clearing isRefreshView.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mirrors the ivWaterSw toggle. It is flipped on click, loaded from the model by refreshView,
     * and read by the deferred refresh steps.
     */
    private boolean islighton;
    /**
     * True from the start of refreshView until 100 ms later. Slider listeners and selectBoliang
     * skip sending commands while it is set.
     */
    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        // The touch listener returns false, so the wheel still gets every event and only the
        // enable state of the sibling controls changes.
        View.OnTouchListener circleViewTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                initTouchAction(event.getAction(),1);
                return false;
            }
        };
        getBinding().circleView.setOnTouchListener(circleViewTouchListener);
        // Sends packet code "08" with payload "00" followed by "01" or "00", taken from the
        // toggle's checked state at click time. Nothing is sent when no device is selected.
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo()!=null){
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("08")+"00"+(getBinding().tbBreathe.isChecked()?"01":"00"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        // Fires for each wheel color change: it picks the disc background from the angle, then
        // sends the color and the operation suffix.
        getBinding().circleView.setColorChangeListeners(new ColorCircleView_0_3.ColorChangeListeners() {
            @Override
            public void colorChangeLister(int color, double angle) {
                // Ranges are half-open: 150 falls in [90,210) and shows the left image, 270 falls
                // in [210,330) and shows the top image, and 30 or 330 fall through to the right
                // image.
                if (angle >= 90 && angle < 210) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorleft_0_3);
                } else if (angle >= 210 && angle < 330) {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colortop_0_3);
                } else {
                    getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorright_0_3);
                }
                // The suffix is "00" for a plain wheel drag and "02" when a preset button set
                // OperationType. Because the flag is cleared at the end, only the first change
                // after a preset carries "02".
                String tmpStr = "00";
                if (OperationType == CONTAINS_WHITE_LIGHT || OperationType == UNCONTAINS_WHITE_LIGHT) {
                    tmpStr = "02";
                }
                String cmdStr = tmpStr;
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                        // Payload is the color from ColorUtil.int2Hex with any "#" removed, then
                        // the suffix. The model's color is updated after the send so refreshView
                        // later shows the same color.
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("04")+ ColorUtil.int2Hex(color).replace("#","")+cmdStr, getSelectDeviceInfo().getDevice_address());
                        ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setDevice_color_ipl(color);
                    } else {
                        // A selected device of another model type returns here without clearing
                        // OperationType. When no device is selected, the code skips the send and
                        // still resets it.
                        return;
                    }
                }
                OperationType = COLOR_WHEEL;
            }
        });
        getBinding().pb2.setThumb(ImageUtil.getThumbDrawable(R.drawable.progress_bar_handle_0_3, 190));
        // Drag handling for the first slider: it claims touch mode 2 and stops the parent
        // ViewPager from paging while the slider moves. A failing cast, for example when there is
        // no parent pager, is only logged.
        getBinding().pb2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    initTouchAction(event.getAction(),2);
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags outside a refresh are sent, so setProgress calls from
                // refreshView, which report fromUser false, never produce a command.
                if (!isRefreshView&&fromUser){
                    if (getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                            // On version 2 devices with the white light on and the other light
                            // mode off, the value goes out as code "03". In every other case it
                            // goes out as "05". Both store it as ipl_light_luminance, and progress
                            // 200 is appended as "c8".
                            if (getSelectDeviceInfo().getVersion()==2&&((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()&&!((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()) {
                                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("03") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);
                            } else {
                                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("05") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(progress);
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

        getBinding().pb3.setThumb(ImageUtil.getThumbDrawable(R.drawable.progress_bar_handle_0_3, 190));
        // Same drag handling as pb2, but it claims touch mode 3.
        getBinding().pb3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    initTouchAction(event.getAction(),3);
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isRefreshView&&fromUser){
                    if (getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                            // Sends code "06" with "00" and the progress in hex, for example 200
                            // becomes "06" packet + "00c8", and records it as saturation.
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("06")+"00"+Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条","按下");
            }

            // On release the final progress is sent and stored again. Unlike onProgressChanged,
            // this path has no isRefreshView or fromUser check, and any exception is ignored.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("进度条","松开");
                try {
                    int progress = seekBar.getProgress();
                    if (getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("06") + "00"+Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                            ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(progress);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Touch arbitration for the three drag controls, where mode 1 is the wheel, 2 is pb2 and 3 is
     * pb3. ACTION_DOWN leaves only the touched control enabled, so a second finger cannot drive
     * another one. UP or CANCEL enables all three again, and other actions such as MOVE change
     * nothing.
     */
    private void initTouchAction(int action,int mode){
        switch (action){
            case MotionEvent.ACTION_DOWN:
                getBinding().circleView.setEnabled(mode==1);
                getBinding().pb2.setEnabled(mode==2);
                getBinding().pb3.setEnabled(mode==3);
                break;
            case MotionEvent.ACTION_CANCEL:
            // UP and CANCEL fall through into default, which only breaks, so the fall-through has
            // no extra effect.
            case MotionEvent.ACTION_UP:
                getBinding().circleView.setEnabled(true);
                getBinding().pb2.setEnabled(true);
                getBinding().pb3.setEnabled(true);
            default:
                break;
        }
    }

    @Override
    protected void setUpData() {
        // rel9 and rel10 return true, which claims touches that reach the container itself. This
        // keeps the gesture, together with the request to the ViewPager, from turning into a page
        // swipe.
        getBinding().rel9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        getBinding().rel10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // The local flag and icon flip first, even with no device selected, and then code "24" is
        // sent with a single "1" or "0". The model is not updated here; refreshView reloads the
        // flag from isColored_lights.
        getBinding().ivWaterSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (islighton) {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.switch_off_0_3);
                    islighton = false;
                } else {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.switch_on_0_3);
                    islighton = true;
                }
                if (getSelectDeviceInfo()!=null){
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("24")+(islighton ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        // Each preset button highlights its own box index, sets OperationType and then moves the
        // wheel to a fixed angle. The flag is set before changeCircleColor so that a color change
        // reported by that call is sent with the preset suffix.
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
        // The four speed buttons pass indices 0 to 3 to selectBoliang, which highlights the
        // matching button and sends that index.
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
                showTimeBubblePopupWindow();
            }
        });
        // Flips the power state and sends code "23" with "1" or "0". Both device_switch and
        // rocket_switch in the model take the new value before the follow-up is scheduled, so the
        // delayed packet is built from the updated model.
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
                    light_switch = true;
                }
                if (getSelectDeviceInfo()!=null){
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("23")+(light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setRocket_switch(light_switch);
                    //补发火箭灯数据
                    getHandler(getSelectDeviceInfo().getDevice_address()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A"+"01"+ BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()))), getSelectDeviceInfo().getDevice_address());
                        }
                    },100);
                }
            }
        });
        // Flips the rhythm icon and flag. The model is updated only for a DeviceInfo_0_3, but code
        // "0C" with "1" or "0" is sent for any selected device.
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_off_0_3);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_on_0_3);
                    music_switch = true;
                }
                if (getSelectDeviceInfo()!=null){
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)
                        ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0C")+(music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    /**
     * Mirrors the power icon. refreshView sets it to true when either the device or the rocket
     * switch is on, and the power button flips it.
     */
    private boolean light_switch;
    private boolean music_switch;//音乐开关
    private boolean time_switch = false;

    /**
     * Maps the model's stored color back to a preset highlight. For category 5, version 2 devices
     * with the white light on, it clears every highlight. Otherwise each of six exact ARGB values
     * selects one box index, and any other color clears the selection through index -1. It assumes
     * a selected device whose model is a DeviceInfo_0_3, and its only caller wraps it in a try.
     */
    private void pushBackSelectColor(int color, boolean isAllWhite) {
        if (getSelectDeviceInfo().getCategory_number()==5&&getSelectDeviceInfo().getVersion()==2&&((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()){
            selectColor(-1);
            return;
        }

        // Comparisons are on the full int including alpha, so a color that differs in any channel
        // or in alpha matches no preset.
        if (color == -65536) {
            selectColor(2);
            return;
        }
        if (color == -16776961) {
            selectColor(4);
            return;
        }
        if (color == -16711936) {
            selectColor(5);
            return;
        }
        if (color == -65281) {
            selectColor(0);
            return;
        }
        if (color == -256) {
            selectColor(1);
            return;
        }
        if ((color == -16711681)) {
            selectColor(3);
            return;
        }
        selectColor(-1);

    }

    //氛围灯颜色切换
    private void selectColor(int index) {
        // Highlights the box whose index matches and makes the other five transparent, so -1 or
        // any value outside 0 to 5 clears all six. Exceptions are swallowed and leave the boxes as
        // they were.
        try {
            if (getBinding().relRB != null && getBinding().relRG != null && getBinding().relRW != null &&
                    getBinding().relBG != null && getBinding().relBW != null && getBinding().relGW != null) {
                if (index == 0) {
                    getBinding().relRB.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relRB.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
                if (index == 1) {
                    getBinding().relRG.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relRG.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
                if (index == 2) {
                    getBinding().relRW.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relRW.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
                if (index == 3) {
                    getBinding().relBG.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relBG.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
                if (index == 4) {
                    getBinding().relBW.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relBW.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
                if (index == 5) {
                    getBinding().relGW.setBackgroundResource(R.mipmap.box_color_selection_0_3);
                } else {
                    getBinding().relGW.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }
        } catch (Exception e) {
        }
    }

    //氛围灯波浪档位切换
    private void selectBoliang(int index) {
        // Highlights one speed button and greys the rest. An index outside 0 to 3, for example an
        // unexpected turntable_speed from the model, highlights none.
        if (index == 0) {
            getBinding().ivStop.setBackgroundResource(R.mipmap.selection_box_0_3);
            getBinding().ivStop.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            getBinding().ivStop.setBackgroundColor(Color.argb(0, 0, 0, 0));
            getBinding().ivStop.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (index == 1) {
            getBinding().ivSlow.setBackgroundResource(R.mipmap.selection_box_0_3);
            getBinding().ivSlow.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            getBinding().ivSlow.setBackgroundColor(Color.argb(0, 0, 0, 0));
            getBinding().ivSlow.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (index == 2) {
            getBinding().ivMediumSpeed.setBackgroundResource(R.mipmap.selection_box_0_3);
            getBinding().ivMediumSpeed.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            getBinding().ivMediumSpeed.setBackgroundColor(Color.argb(0, 0, 0, 0));
            getBinding().ivMediumSpeed.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (index == 3) {
            getBinding().ivFast.setBackgroundResource(R.mipmap.selection_box_0_3);
            getBinding().ivFast.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            getBinding().ivFast.setBackgroundColor(Color.argb(0, 0, 0, 0));
            getBinding().ivFast.setTextColor(Color.parseColor("#ABABAB"));
        }
        // Code "07" is followed by the index as a single decimal digit, so index 2 gives "07"
        // packet + "2". Calls made during refreshView only redraw the buttons and send nothing.
        if (!isRefreshView&&getSelectDeviceInfo()!=null){
            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("07")+index, getSelectDeviceInfo().getDevice_address());
        }
    }

    @Override
    public void refreshView() {
        // Set first so that every control update below, and the posted runnables that usually run
        // within the 100 ms window, do not send commands back to the device.
        isRefreshView = true;
        if (getSelectDeviceInfo()!=null){
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                int ipl_color = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl();//灯光显示颜色
                getBinding().circleView.setCircleColor(ipl_color);
                boolean device_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();//设备开关
                boolean rocket_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isRocket_switch();//火箭灯开关
               // The power icon is on when either the device switch or the rocket switch is on;
               // with both off, light_switch becomes false.
               if (device_switch || rocket_switch) {
                    light_switch = true;
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                    light_switch = false;
                }
                // The water switch shows isColored_lights only while the device switch is on. When
                // it is off, a separate off icon appears and islighton is false, which also forces
                // the breathing toggle off in the later post.
                if (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ) {
                    getBinding().ivWaterSw.setBackgroundResource(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? R.mipmap.switch_on_0_3 : R.mipmap.switch_off_0_3);
                    islighton = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isColored_lights();
                } else {
                    getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                    islighton = false;
                }

                // Deferred to a later main-loop turn so the white-light state is read after the
                // current update. The runnable re-reads the selected device, and any failure is
                // only logged.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //为了拿到最新的白色灯是否亮，延迟查看新数据
                        try {
                            boolean isAllWhite = false;
                            if (islighton) {
                                isAllWhite = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch();
                            }
                            pushBackSelectColor(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl(), isAllWhite);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Slider progress is applied in posts on the sliders themselves. Since these calls
                // are not user-driven, the slider listeners do not send anything.
                getBinding().pb2.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getBinding().pb2!=null&&getSelectDeviceInfo()!=null){
                            getBinding().pb2.setProgress(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());//彩色灯所指模式的亮度
                        }
                    }
                });

                getBinding().pb3.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getBinding().pb3!=null&&getSelectDeviceInfo()!=null){
                            getBinding().pb3.setProgress(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
                        }
                    }
                });

                // The breathing toggle is checked only when the water light is on and the model's
                // breathing switch is set. With the water light off, it is always unchecked.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getBinding().tbBreathe!=null&&getSelectDeviceInfo()!=null){
                            if (!islighton){
                                getBinding().tbBreathe.setChecked(false);
                            }else {
                                getBinding().tbBreathe.setChecked(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch());
                            }
                        }
                    }
                });

                // Restores the speed highlight; isRefreshView is still true here, so no "07"
                // command goes out.
                selectBoliang(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());
                getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.rhythm_effect_on_0_3 : R.mipmap.rhythm_effect_off_0_3);
                music_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

                // With power off, the upper group stays opaque and the whole page is dimmed to
                // 0.8. With power on, the page is opaque and the upper group is dimmed to 0.85
                // unless both the water light and the device switch are on. When the white light
                // is also on, rel1, rel6 and rel10 are dimmed unless the other light mode is on as
                // well.
                if (!light_switch) {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                    ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0f);
                    if (islighton && device_switch) {
                        ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                        //白色灯口
                        if (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()) {
                            if (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()) {
                                ColorUtil.setAlphaAllView(getBinding().rel1, 1.0f);
                                ColorUtil.setAlphaAllView(getBinding().rel6, 1.0f);
                                ColorUtil.setAlphaAllView(getBinding().rel10, 1.0f);
                            } else {
                                ColorUtil.setAlphaAllView(getBinding().rel1, 0.85f);
                                ColorUtil.setAlphaAllView(getBinding().rel6, 0.85f);
                                ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                            }
                        }
                    } else {
                        ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                    }
                }

                // For version 2 devices, the white light or the cycle switch dims rel10 and turns
                // on its intercept, overriding the rel10 alpha set above. When neither is on,
                // rel10 is opaque and its intercept is off.
                if (getSelectDeviceInfo().getVersion()==2){
                    if (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() || ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isCycle_switch()){
                        ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                        getBinding().rel10.setIntercept(true);
                    }else {
                        ColorUtil.setAlphaAllView(getBinding().rel10, 1.0f);
                        getBinding().rel10.setIntercept(false);
                    }
                }
            }
        }
        // The guard is dropped 100 ms after refresh starts, whether or not a device was selected.
        // Later user input then sends commands again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        },100);
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }


}
