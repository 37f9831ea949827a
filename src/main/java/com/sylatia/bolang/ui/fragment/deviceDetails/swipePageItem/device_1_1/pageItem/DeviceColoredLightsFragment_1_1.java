/*
 * Shows and edits the colored light of the selected DeviceInfo_1_1 device on one swipe page.
 * refreshView copies the device's basic attributes into the color wheel, toggles, sliders, timer
 * label and alpha levels. Each user gesture writes into that same attribute object, sends a packet
 * built by DataProcessUtil.PackageBasicData_1_1 with a two-digit code, and asks the main activity
 * to refresh the pages of the device's category, which leads back into refreshView. The
 * isRefreshView flag keeps toggle and slider listeners from acting while refreshView is pushing
 * values into the views.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView111Binding;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.view.device_1_1.IrisCircleView_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

public class DeviceColoredLightsFragment_1_1 extends BaseFragment<FragmentSwipeView111Binding> {
    /**
     * Posts the toggle update and the delayed reset of isRefreshView to the thread that created
     * the fragment, so they run after refreshView returns.
     */
    private Handler handler = new Handler();
    /**
     * True from the start of refreshView until 100 ms after it schedules the reset; toggle clicks
     * and slider progress events return early while it is set.
     */
    private boolean isRefreshView = false;
    /**
     * Built in setUpData and started by updateAlpha on ivWave while breathing mode is on.
     */
    private AlphaAnimation animAlpha;

    /*********************************************主要内容********************************************/

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException ex) {

    }

    @Override
    public void refreshView() {
        // Set before any view is touched, so the setChecked and setProgress calls below do not
        // echo back to the device as user commands.
        isRefreshView = true;

        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) return;

            // Posted to the view's queue, so the color is read from the attributes when the
            // runnable runs, not when refreshView was called; the wheel and the customize circle
            // get the same color together with the stored saturation.
            getBinding().irisCircleView.post(new Runnable() {
                @Override
                public void run() {
                    int color = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_color();
                    getBinding().irisCircleView.setColor(color);
                    changeDeviceColorImg(color, ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_saturation());
                }
            });

            // Kept in a field because the runnable posted next reads it after this method has
            // returned.
            light_switch = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);

            // The displayed switches are chained. The IPL toggle shows off whenever the device is
            // off, and the breathe toggle shows off whenever the IPL toggle is off. For example,
            // device off with stored IPL and breathing both true gives both toggles unchecked.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!light_switch) {
                        ipl_switch = false;
                    } else {
                        ipl_switch = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_light_switch();
                    }
                    getBinding().tbIpl.setChecked(ipl_switch);

                    if (!ipl_switch) getBinding().tbBreathe.setChecked(false);
                    else
                        getBinding().tbBreathe.setChecked(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_breathing_light_switch());
                }
            });


            // Re-checks the binding view and the selected device because the runnable runs later,
            // and the selection may have been cleared by then.
            getBinding().sbSaturation.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbSaturation == null) return;
                    if (getSelectDeviceInfo() == null) return;
                    getBinding().sbSaturation.setProgress(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_saturation());
                }
            });

            // Same deferred pattern as the saturation slider, but fed from the luminance
            // attribute.
            getBinding().sbBrightness.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbBrightness == null) return;
                    if (getSelectDeviceInfo() == null) return;
                    getBinding().sbBrightness.setProgress(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_luminance());
                }
            });

            // The first value comes from the hour getter and the second from the minute getter.
            // Each is zero-padded below 10 and joined with a colon, e.g. 5 and 30 give "05:30",
            // and a value of 100 prints unpadded as "100". Both zero hides the label and shows the
            // timer-off image.
            int minute = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int second = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            if (minute == 0 && second == 0) {
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            } else {
                getBinding().tvDelayTime.setText((minute < 10 ? ("0" + minute) : minute) + ":" + (second < 10 ? ("0" + second) : second));
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }

            // Device off dims the whole page to 0.8 and leaves rel0 at full alpha. Device on
            // restores the page and dims only rel0, to 0.85, when the IPL light is off.
            if(!light_switch){
                ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            }else{
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1);
                if(!((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_light_switch()){
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                }else{
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                }
            }

            // Starts or stops the breathing animation to match the attributes just shown.
            updateAlpha();
        }

        // Clears the flag 100 ms later, so the runnables posted above normally run while listeners
        // still ignore their events.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }

    /****************************************主要按钮或滑块事件***************************************/
    private void initToggleButton() {
        // Toggles breathing from its effective state: if the device or the IPL light is off,
        // breathing counts as off, so a click turns it on. The click also forces the device and
        // IPL on, white light off and scene -1 before sending code "03".
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRefreshView) return;
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) return;
                DeviceInfo_1_1 device2Info = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                boolean ipl_breathing_light_switch = device2Info.getDevice2BasicAttributes().isIpl_breathing_light_switch();
                if (!device2Info.getDevice2BasicAttributes().isDevice_switch() || !device2Info.getDevice2BasicAttributes().isIpl_light_switch())
                    ipl_breathing_light_switch = false;
                device2Info.getDevice2BasicAttributes().setIpl_breathing_light_switch(!ipl_breathing_light_switch);
                device2Info.getDevice2BasicAttributes().setDevice_switch(true);
                device2Info.getDevice2BasicAttributes().setIpl_light_switch(true);
                device2Info.getDevice2BasicAttributes().setWhite_light_switch(false);
                device2Info.getDevice2BasicAttributes().setSelect_scenes(-1);
                // Sends the packet first, then triggers the page refresh that redraws this
                // fragment from the updated attributes.
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2Info.getDevice2BasicAttributes(), "03"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });

        // Toggles the IPL light from its effective state, treating it as off when the device is
        // off. The click forces the device on, white light off and scene -1, then sends code "02".
        // The breathing flag is left as stored.
        getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRefreshView) return;
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) return;
                DeviceInfo_1_1 device2Info = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                boolean ipl_light_switch = device2Info.getDevice2BasicAttributes().isIpl_light_switch();
                if (!device2Info.getDevice2BasicAttributes().isDevice_switch()) ipl_light_switch = false;
                device2Info.getDevice2BasicAttributes().setIpl_light_switch(!ipl_light_switch);
                device2Info.getDevice2BasicAttributes().setDevice_switch(true);
                device2Info.getDevice2BasicAttributes().setWhite_light_switch(false);
                device2Info.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2Info.getDevice2BasicAttributes(), "02"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });

    }

    /**
     * Both sliders follow one pattern. Drag moves are sent through sendDataDelayed, while touch
     * start and touch stop send the current progress through sendDataToDevice, so the position at
     * release is always sent directly.
     */
    private void initSeekBar() {
        // Saturation slider. It writes the IPL saturation, switches white light off, clears the
        // scene to -1 and uses packet code "05".
        getBinding().sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isRefreshView) return;
                // Ignores progress set by code, such as the setProgress in refreshView, even
                // outside the isRefreshView window.
                if (!fromUser) return;
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_saturation(progress);
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataDelayed(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "05"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }

            // Swaps in the active track and thumb drawables while the finger is down;
            // onStopTrackingTouch restores the idle pair. Unlike onProgressChanged, this handler
            // does not check isRefreshView.
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // 获得焦点.
                if (bar != null) {
                    bar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    bar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }

                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_saturation(bar.getProgress());
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "05"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // 放弃焦点.
                if (bar != null) {
                    bar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    bar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }

                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                // Sends the final position with the direct send so the last value reaches the
                // device when the drag ends.
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_saturation(bar.getProgress());
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "05"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });

        // Brightness slider. It mirrors the saturation slider but writes the IPL luminance and
        // uses packet code "06".
        getBinding().sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isRefreshView) return;
                if (!fromUser) return;
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_luminance(progress);
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataDelayed(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "06"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // 获得焦点.
                if (bar != null) {
                    bar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    bar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }

                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_luminance(bar.getProgress());
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "06"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // 放弃焦点.
                if (bar != null) {
                    bar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    bar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }

                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_luminance(bar.getProgress());
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "06"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
    }

    /***************************************精彩的自定义方法*************************************/
    private boolean light_switch;//灯是否打开
    /**
     * Cached by refreshView from the device and IPL switch attributes, with IPL forced false when
     * the device is off. The posted toggle update reads these values.
     */
    private boolean ipl_switch;//ipl灯是否开启

    /**
     * A touch on the color wheel stores the picked color and forces the device and IPL light on,
     * white light off and scene -1. It sends code "04" through sendDataDelayed. This listener does
     * not check isRefreshView.
     */
    private void initIrisView() {
        getBinding().irisCircleView.setTouchPosition(new IrisCircleView_1_1.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float degree, int color) {
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_color(color);
                deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(true);
                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(true);
                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                getmService().sendDataDelayed(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "04"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
    }

    /**********************************************初始化相关***********************************/
    @Override
    protected void setUpView() {
        // Only wires listeners. The views get their values later, through refreshView.
        initIrisView();

        initSeekBar();

        initToggleButton();
    }

    @Override
    protected void setUpData() {
        // Fades from opaque to transparent over 4 s, then reverses, without end. One full
        // out-and-back cycle therefore takes 8 s.
        animAlpha = new AlphaAnimation(1, 0);
        animAlpha.setDuration(4000);
        animAlpha.setInterpolator(new LinearInterpolator());
        // 设置动画播放模式
        animAlpha.setRepeatMode(Animation.REVERSE);
        // 设置动画重复次数
        animAlpha.setRepeatCount(Animation.INFINITE);

        // Flips only the device switch and sends code "01". The IPL and breathing flags are kept,
        // so turning the device back on shows them again as stored.
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
                    return;
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                boolean device_switch = deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch();
                deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(!device_switch);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "01"), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });

        // The timer image only opens the time popup; the label and image are set by refreshView
        // from the delay attributes.
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
    }

    /**
     * Animates ivWave only when the device, the IPL light and breathing are all on. Any other
     * combination clears the animation.
     */
    public void updateAlpha() {
        if (getSelectDeviceInfo() == null) return;
        if (getBinding().ivWave == null) return;
        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1))
            return;
        DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();

        if (deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch() &&
                deviceInfo_1_1.getDevice2BasicAttributes().isIpl_light_switch() &&
                deviceInfo_1_1.getDevice2BasicAttributes().isIpl_breathing_light_switch()) {
            //开始动画
            getBinding().ivWave.clearAnimation();
            // clearAnimation above makes each refresh restart the cycle from full opacity instead
            // of stacking a second run.
            getBinding().ivWave.startAnimation(animAlpha);
        } else {//关闭动画
            getBinding().ivWave.clearAnimation();
        }
    }

    /**
     * Passes the color and saturation to the customize circle. refreshView passes the int
     * saturation attribute, which widens to float here.
     */
    public void changeDeviceColorImg(int color, float saturation) {
        getBinding().customizeSettingCircleView.setCircleColor(color, true, saturation);
    }
}
