/*
 * Shows and edits the white-light state of a DeviceInfo_1_1 device. refreshView copies the model's
 * basic attributes into the seek bar, cold/warm iris, toggle buttons, timer label and view alphas.
 * Each user control writes the same shared attribute object in place, sends it through
 * getmService() with a command code from DataProcessUtil.PackageBasicData_1_1, then calls
 * FragmentPageRefreshView with the category number. The isRefreshView flag stays up for 100 ms
 * after each refresh so that the toggle clicks and seek bar progress events in that window are
 * ignored. The breathing animation is built in setUpData and applied by updateAlpha.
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
import com.sylatia.bolang.databinding.FragmentSwipeView112Binding;
import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.view.device_1_1.ColdWarmIrisCircleView_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

/**
 * Every handler reads the model through getSelectDeviceInfo().getObjectInfo() and acts only when
 * it is a DeviceInfo_1_1, so the page does nothing for other device types.
 */
public class DeviceWhiteLightFragment_1_1 extends BaseFragment<FragmentSwipeView112Binding> {

    /**
     * Runs posted work on the looper of the thread that constructs the fragment, and is used both
     * for the deferred toggle update and for the 100 ms flag reset.
     */
    private Handler handler = new Handler();
    /**
     * True from the start of refreshView until 100 ms later; the tbBreathe and tbWhite clicks and
     * onProgressChanged return early while it is set.
     */
    private boolean isRefreshView = false;
    /**
     * Shown white-light state, forced to false whenever light_switch is off, whatever the model
     * holds.
     */
    private boolean white_switch;
    /**
     * Cached master device switch, read in refreshView and again by its posted runnable, which
     * sees the value current when it runs.
     */
    private boolean light_switch;
    /**
     * Breathing fade built once in setUpData and restarted by updateAlpha.
     */
    private AlphaAnimation animAlpha;

    @Override
    public void refreshView() {
        // Raised first, so that events fired by the programmatic updates below are dropped by the
        // listeners.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            // The early return also skips the postDelayed reset at the end, so the flag is only
            // cleared by a later refreshView that gets past this check.
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1 == false) {
                return;
            }
            // Posting to the view queues the progress update behind pending view work; the null
            // checks repeat because the model may have changed by then.
            getBinding().sbBrightness.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbBrightness != null && getSelectDeviceInfo() != null) {
                        getBinding().sbBrightness.setProgress(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getWhite_light_luminance());
                    }
                }
            });
            // The iris colour is set only when the reply status differs from 255; otherwise the
            // iris keeps its current position.
            if (((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_reply_status() != 255) {
                getBinding().coldWarmIrisCircleView.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().coldWarmIrisCircleView.setColor(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getWarm_color_saturation());
                    }
                });
            }
            light_switch = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);
            // Posted rather than run inline, so the toggles are updated after the current message;
            // breathing is shown checked only if the white light is also shown on.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!light_switch) {
                        white_switch = false;
                    } else {
                        white_switch = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_light_switch();
                    }
                    getBinding().tbWhite.setChecked(white_switch);
                    if (!white_switch) {
                        getBinding().tbBreathe.setChecked(false);
                    } else {
                        getBinding().tbBreathe.setChecked(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_breathing_light_switch());
                    }
                }
            });
            // Remaining delay time from the model; both zero hides the label and shows the
            // timer-off icon.
            int device_delay_lave_time_hour = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int device_delay_lave_time_minute = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            if (device_delay_lave_time_hour == 0 && device_delay_lave_time_minute == 0) {
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            } else {
                // Pads single digits with a leading zero, e.g. hour 5 and minute 7 give "05:07",
                // while 12 and 30 give "12:30".
                String str = (device_delay_lave_time_hour < 10 ? "0" + device_delay_lave_time_hour : device_delay_lave_time_hour) + ":" + (device_delay_lave_time_minute < 10 ? "0" + device_delay_lave_time_minute : device_delay_lave_time_minute);
                getBinding().tvDelayTime.setText(str);
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }
            // Device off dims relOverall to 0.8 with rel0 at full; device on puts relOverall at
            // full and dims rel0 to 0.85 only while the white light is off.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
                if (!((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_light_switch()) {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                }
            }
            // Runs only on the success path; updateAlpha uses animAlpha, so setUpData must already
            // have built it.
            updateAlpha();
        }
        // Clears the flag after 100 ms, long enough for the posted runnables above to run first in
        // the usual case.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }

    @Override
    protected void setUpView() {
        // Dragging the iris sets the warm/cool split, switches the device and white light on,
        // turns the IPL light off and clears the scene, then sends with the delayed send variant.
        getBinding().coldWarmIrisCircleView.setTouchPosition(new ColdWarmIrisCircleView_1_1.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float position) {
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                    DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    DeviceBasicAttributes_1_1 device2BasicAttributes = deviceInfo_1_1.getDevice2BasicAttributes();
                    // The cast truncates position before the integer math, e.g. 90.7 becomes 90,
                    // 90*255/180 = 127, and cool is 255-127 = 128; positions 0 and 180 give warm 0
                    // and 255.
                    int warm = (int) position * 255 / 180;
                    device2BasicAttributes.setCool_color_saturation(255 - warm);
                    deviceInfo_1_1.getDevice2BasicAttributes().setWarm_color_saturation(warm);
                    deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(true);
                    deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(true);
                    deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                    deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                    // Sends the whole attribute object tagged "08" to the device address, then
                    // asks the main activity to refresh the pages for this category.
                    getmService().sendDataDelayed(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "08"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        // Listeners are wired before the first iris colour post, so the initial colour setting
        // happens with the handlers already in place.
        initSeekBar();
        initToggleButton();

        // Any exception thrown while posting is printed and swallowed, so setUpView always
        // completes.
        try {
            getBinding().coldWarmIrisCircleView.post(new Runnable() {
                @Override
                public void run() {
                    if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                        getBinding().coldWarmIrisCircleView.setColor(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getWarm_color_saturation());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initToggleButton() {
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that land inside the refresh window are discarded without changing the
                // model.
                if (isRefreshView) {
                    return;
                }
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                    DeviceInfo_1_1 deviceInfo = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    boolean white_breathe = deviceInfo.getDevice2BasicAttributes().isWhite_breathing_light_switch();
                    // The effective breathing state counts only when both the device and the white
                    // light are on, so a press while the device is off turns breathing on, e.g.
                    // device off with breathing stored true gives open_breathe false and then
                    // true.
                    boolean open_breathe = deviceInfo.getDevice2BasicAttributes().isDevice_switch() && deviceInfo.getDevice2BasicAttributes().isWhite_light_switch() ? white_breathe : false;
                    deviceInfo.getDevice2BasicAttributes().setWhite_breathing_light_switch(!open_breathe);
                    // Any breathing change also forces the device and white light on and the IPL
                    // light off, so the sent packet "09" describes a lit white-light state.
                    deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                    deviceInfo.getDevice2BasicAttributes().setWhite_light_switch(true);
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(false);
                    deviceInfo.getDevice2BasicAttributes().setSelect_scenes(-1);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo.getDevice2BasicAttributes(), "09"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        getBinding().tbWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRefreshView) {
                    return;
                }
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                    DeviceInfo_1_1 deviceInfo = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    boolean white = deviceInfo.getDevice2BasicAttributes().isWhite_light_switch();
                    // Effective white state is false while the device is off, so the first press
                    // then switches the white light on rather than off.
                    boolean open_white = deviceInfo.getDevice2BasicAttributes().isDevice_switch() ? white : false;
                    deviceInfo.getDevice2BasicAttributes().setWhite_light_switch(!open_white);
                    deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(false);
                    deviceInfo.getDevice2BasicAttributes().setSelect_scenes(-1);
                    // Breathing is left as stored; refreshView shows it unchecked whenever the
                    // white light is off.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo.getDevice2BasicAttributes(), "07"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
    }

    /**
     * Brightness is sent on touch start, on each user change and on touch stop, each time tagged
     * "0A" with IPL off and the scene cleared.
     */
    private void initSeekBar() {
        getBinding().sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Drops progress events during refreshView, including the one caused by its
                // setProgress.
                if (isRefreshView) {
                    return;
                }
                // Only drags by the user are sent; programmatic progress changes stop here even
                // outside the refresh window.
                if (fromUser) {
                    if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                        DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                        deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_luminance(progress);
                        deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                        deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                        getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "0A"), getSelectDeviceInfo().getDevice_address());
                        getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Swaps in the pressed track and thumb drawables; onStopTrackingTouch restores
                    // the other pair.
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                // Unlike onProgressChanged, this path does not check isRefreshView, so a touch
                // start always sends the current progress.
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                    DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_luminance(seekBar.getProgress());
                    deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                    deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "0A"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Restores the idle drawables and sends the final progress, so the device ends
                    // on the value where the finger lifted.
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1) {
                    DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_luminance(seekBar.getProgress());
                    deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                    deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(-1);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "0A"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Fades from opaque to transparent over 4000 ms, then reverses and repeats forever, giving
        // an 8 second linear breathing cycle.
        animAlpha = new AlphaAnimation(1f, 0f);
        animAlpha.setDuration(4000);
        animAlpha.setInterpolator(new LinearInterpolator());
        animAlpha.setRepeatMode(Animation.REVERSE);
        animAlpha.setRepeatCount(Animation.INFINITE);

        // The light switch click is not gated by isRefreshView.
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1 == true) {
                    DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    boolean open = deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch();
                    // Only the master switch is inverted; the white, breathing and IPL flags keep
                    // their values and are sent with it under "01".
                    deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(!open);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "01"), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        // The timer icon only opens the time popup; any model change is left to that popup.
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
    }

    /**
     * Returns quietly when there is no selected device, no wave view, or a model of another type.
     */
    public void updateAlpha() {
        if (getSelectDeviceInfo() == null || getBinding().ivWave == null) {
            return;
        }
        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1 == false) {
            return;
        }
        DeviceInfo_1_1 deviceInfo = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
        // The wave breathes only when the device, the white light and breathing are all on; any
        // other combination leaves it still.
        if (deviceInfo.getDevice2BasicAttributes().isDevice_switch() && deviceInfo.getDevice2BasicAttributes().isWhite_light_switch() && deviceInfo.getDevice2BasicAttributes().isWhite_breathing_light_switch()) {
            // Clearing first restarts the animation from its start instead of stacking on a
            // running one.
            getBinding().ivWave.clearAnimation();
            getBinding().ivWave.startAnimation(animAlpha);
        } else {
            getBinding().ivWave.clearAnimation();
        }
    }

    /**
     * Neither data result callback does anything; this page takes its state only from the selected
     * device model in refreshView.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException exception) {

    }
}
