/*
 * Drives one control page for a device whose state object is a DeviceInfo_0_3. Two seek bars, two
 * MyColorSeek_0_3 sliders and several toggles each write a field into the selected device's
 * DeviceInfo_0_3. They then send a hex command, built with BleDataUtil_0_3.blePackData, to that
 * device's address through getmService().sendDataToDevice. refreshView reads the same object back
 * into the widgets, mostly through post() runnables, and sets alpha on view groups so parts that
 * are switched off look dimmed. The fields light_switch and music_switch carry the toggle state
 * between clicks and refreshes, and initTouchAction keeps only the touched widget enabled until
 * the gesture ends.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView032Binding;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.DeviceSwipePageFragment_0_3;
import com.sylatia.bolang.ui.view.device_0_3.MyColorSeek_0_3;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import java.util.Arrays;

public class DeviceLaserFragment_0_3 extends BaseFragment<FragmentSwipeView032Binding> {

    /**
     * Power state shown by ivLightSwitch. A click flips it, and refreshView resets it to true when
     * either the device switch or the rocket switch is on.
     */
    private boolean light_switch=true;
    /**
     * Rhythm effect state. A click flips it, and refreshView reloads it from isMusic_voice_switch.
     */
    private boolean music_switch=false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. Here it only clears isRefreshView 100 ms after a refresh.
     */
    private Handler handler = new Handler();

    @Override
    protected void setUpView() {

        getBinding().pb1.setThumb(ImageUtil.getThumbDrawable(R.drawable.star_progress_handle_0_3,190));

        // Passing id 1 locks the other three widgets on ACTION_DOWN. The cast to
        // DeviceSwipePageFragment_0_3 and requestDisallowInterceptTouchEvent keep the pager from
        // taking over a horizontal drag. Any exception, such as a parent of another type, is
        // caught and printed. Returning false lets the SeekBar still handle the event itself.
        getBinding().pb1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    initTouchAction(motionEvent.getAction(),1);
                    DeviceSwipePageFragment_0_3 parentFragment = (DeviceSwipePageFragment_0_3) getParentFragment();
                    parentFragment.getViewPager().requestDisallowInterceptTouchEvent(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });

        getBinding().pb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags send commands, so setProgress calls from refreshView report
                // fromUser false and do not echo a packet back to the device.
                if (!fromUser)
                    return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)){
                    return;
                }
                // Maps progress 0..100 onto [volume, 2*volume] with integer division. For example,
                // version 2 with progress 40 gives 35 + 1400/100 = 49, and another version with
                // progress 100 gives 50 + 50 = 100.
                int volume=(getSelectDeviceInfo().getVersion()==2?35:50);
                progress=volume+progress*volume/100;
                // Toward the device, the payload goes after the packed header: "01" plus the hex
                // value, unpadded, though every mapped value from 35 (0x23) to 100 (0x64) has two
                // digits. The mapped value, not the raw progress, is stored, and refreshView
                // inverts that mapping.
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("06")+"01"
                        + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setLaser_light_saturation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条","按下");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getBinding().pb2.setThumb(ImageUtil.getThumbDrawable(R.drawable.rocket_progress_handle,190));
        // Same as pb1 but with id 2, so only pb2 stays enabled while it is touched.
        getBinding().pb2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    initTouchAction(motionEvent.getAction(),2);
                    DeviceSwipePageFragment_0_3 parentFragment = (DeviceSwipePageFragment_0_3) getParentFragment();
                    parentFragment.getViewPager().requestDisallowInterceptTouchEvent(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });

        getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is stored as rocket luminance before the packet is built,
                // because getRocketData reads it back from the same object. Unlike pb1, the "2A02"
                // code goes inside blePackData together with the rocket data.
                if (!fromUser)
                    return;
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setRocket_luminance(progress);
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A02"
                        + BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()))), getSelectDeviceInfo().getDevice_address());
                Log.e("小夜灯的亮度", "" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Shared by the hue slider with id 3. It only locks the other widgets and does not call
        // the pager.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                initTouchAction(motionEvent.getAction(),3);
                return false;
            }
        };
        getBinding().myColorSeekColor.setOnTouchListener(onTouchListener);
        // The range 0..359 matches hue degrees, which the callback below reverses.
        getBinding().myColorSeekColor.setMin(0);
        getBinding().myColorSeekColor.setMax(359);
        getBinding().myColorSeekColor.setImgID(R.drawable.color_progress_bar,R.drawable.color_selection_0_3 ,true);
        // Seek bar set Progress and SeekBar callbacks
        getBinding().myColorSeekColor.setTouchPosition(new MyColorSeek_0_3.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(int position) {
                // Reverses the position into a fully saturated, full-value hue: position 0 gives
                // 360 (red) and position 90 gives 270. Choosing a color leaves CW mode, so
                // updateCWColor(false,true) brightens rel93 and dims rel94 before the "2A03"
                // packet is sent.
                float hsv[] = {360 - position, 1, 1};
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setRocket_color(Color.HSVToColor(hsv));
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setCWMode(false);
                updateCWColor(false,true);
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A03"+ BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()))), getSelectDeviceInfo().getDevice_address());
            }
        });


        // Used by the white slider with id 4, which works the same way as the hue slider's
        // listener.
        View.OnTouchListener onTouchListener1 = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                initTouchAction(motionEvent.getAction(),4);
                return false;
            }
        };

        getBinding().myColorSeekWhile.setOnTouchListener(onTouchListener1);
        // The white slider covers 1..255, and its position is stored unchanged as rocket_cool.
        getBinding().myColorSeekWhile.setMin(1);
        getBinding().myColorSeekWhile.setMax(255);
        getBinding().myColorSeekWhile.setImgID(R.drawable.white_color_progress_bar, R.drawable.white_color_selection_0_3,false);
        // Seek bar set Progress and SeekBar callbacks
        getBinding().myColorSeekWhile.setTouchPosition(new MyColorSeek_0_3.TouchPosition() {
            // Choosing white enters CW mode, so updateCWColor(true,false) brightens rel94 and dims
            // rel93, and the "2A04" packet carries the new value.
            @Override
            public void touchPositionOnClickListener(int position) {
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setRocket_cool(position);
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setCWMode(true);
                updateCWColor(true,false);
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A04"+
                        BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()))), getSelectDeviceInfo().getDevice_address());
                Log.e("白色", "" +position);
            }
        });
    }

    /**
     * On ACTION_DOWN only the widget matching viewID is enabled (1 pb1, 2 pb2, 3 hue, 4 white), so
     * another finger cannot move the others mid-drag. ACTION_UP or ACTION_CANCEL re-enables all
     * four, and any other action such as a move changes nothing.
     */
    private void initTouchAction(int action,int viewID){
        if (action == MotionEvent.ACTION_DOWN){
            getBinding().pb1.setEnabled(viewID==1);
            getBinding().pb2.setEnabled(viewID==2);
            getBinding().myColorSeekColor.setEnabled(viewID==3);
            getBinding().myColorSeekWhile.setEnabled(viewID==4);
        }else if (action == MotionEvent.ACTION_UP||action == MotionEvent.ACTION_CANCEL){
            getBinding().myColorSeekColor.setEnabled(true);
            getBinding().myColorSeekWhile.setEnabled(true);
            getBinding().pb1.setEnabled(true);
            getBinding().pb2.setEnabled(true);
        }
    }

    /**
     * Both result callbacks are empty, so this page reacts to no request outcome.
     */
    @Override
    public void getDataFail(ApiException e) {

    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    protected void setUpData() {
        // Returning true consumes every touch that reaches rel9 itself, and the parent pager is
        // told not to intercept while that happens.
        getBinding().rel9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try{
                    DeviceSwipePageFragment_0_3 parentFragment = (DeviceSwipePageFragment_0_3) getParentFragment();
                    parentFragment.getViewPager().requestDisallowInterceptTouchEvent(true);
                }catch (Exception e){
                    e.printStackTrace();
                }

                return true;
            }
        });
        // Same handling as rel9, applied to the rel92 group.
        getBinding().rel92.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                try{
                    DeviceSwipePageFragment_0_3 parentFragment = (DeviceSwipePageFragment_0_3) getParentFragment();
                    parentFragment.getViewPager().requestDisallowInterceptTouchEvent(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return true;
            }
        });

        // Builds a three-bit mask: the laser bit comes from the toggle's new checked state, and
        // the IPL and white bits come from the stored object. For example, laser on, IPL off and
        // white on gives "00000101", which is 5 and is sent as the single hex digit "5". The
        // stored laser switch is not changed here.
        getBinding().tbLaser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3){
                    String str1=getBinding().tbLaser.isChecked()?"1":"0";
                    String str2=((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()?"1":"0";
                    String str3=((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()?"1":"0";
                    String str=str1+str2+str3;
                    String string = Integer.toHexString(Integer.valueOf(Integer.parseInt("00000"+str,2)));
                    if (getSelectDeviceInfo() != null)
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("01") + string
                                , getSelectDeviceInfo().getDevice_address());

                }
            }
        });
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeBubblePopupWindow();
            }
        });

        // Flips the power icon, sends "23" with "1" or "0", and sets both the device switch and
        // the rocket switch in the object. A rocket "2A01" packet follows 100 ms later on the
        // address's handler. That packet reads the object only when it runs, so it carries the
        // updated rocket switch.
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("23")+
                            (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setRocket_switch(light_switch);
                    getHandler(getSelectDeviceInfo().getDevice_address()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A01"
                                    + BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo())))
                                    , getSelectDeviceInfo().getDevice_address());
                        }
                    },100);
                }


            }
        });
        // Flips the rhythm icon and sends "0C" with "1" or "0". The object is updated only when it
        // is a DeviceInfo_0_3.
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_off_0_3);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_on_0_3);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)
                        ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice
                            (BleDataUtil_0_3.blePackData("0C")+(music_switch?"1":"0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        // Stores the toggle's checked state as the rocket switch, sends "2A01", and then calls
        // refreshView so the images and alpha follow the new state.
        getBinding().tbRocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).setRocket_switch(getBinding().tbRocket.isChecked());
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A01"+
                        BleDataUtil_0_3.getRocketData(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()))), getSelectDeviceInfo().getDevice_address());
                refreshView();
            }
        });

    }

    /**
     * Set true at the start of refreshView and cleared 100 ms later. In this file it is only
     * written.
     */
    private boolean isRefreshView=false;
    @Override
    public void refreshView() {
        isRefreshView=true;
        // With no selected device, refreshView skips straight to clearing the flag. With a
        // non-DeviceInfo_0_3 object it returns early, and the clearing is never scheduled.
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                return;
            }
            final DeviceInfo_0_3 deviceInfo_032 = ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo());
            final boolean isLight = ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
            final boolean isRocket = ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isRocket_switch();

            // The power icon shows off only when both the device switch and the rocket switch are
            // off.
            if (!isLight&&!isRocket) {
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                light_switch = false;
            }else {
                light_switch =true;
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
            }
            // Posted runnables run later on the UI thread and read the object at that moment. The
            // laser toggle is forced unchecked while the device switch is off.
            getBinding().tbLaser.post(new Runnable() {
                @Override
                public void run() {
                    try{
                        if (!isLight) {
                            getBinding().tbLaser.setChecked(false);
                            return;
                        }
                        getBinding().tbLaser.setChecked(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Reverses pb1's mapping, and only when the current progress does not already map to
            // the stored value. For example, on version 2 with 49 stored and the bar at 0, it sets
            // (49-35)*100/35 = 40, which maps back to 49. Exceptions are ignored.
            getBinding().pb1.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().pb1 == null
                                || getSelectDeviceInfo() == null)
                            return;
                        int progress=((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation();
                        int progress1=getBinding().pb1.getProgress();
                        int volume=(getSelectDeviceInfo().getVersion()==2?35:50);
                        if (progress!=(volume+progress1*volume/100)){
                            progress1=(progress-volume)*100/volume;
                            getBinding().pb1.setProgress
                                    (progress1);
                        }

                    }catch (Exception e){

                    }

                }
            });
            // The rocket toggle mirrors the stored rocket switch directly.
            getBinding().tbRocket.post(new Runnable() {
                @Override
                public void run() {
                    try{
                        if (getBinding().tbRocket == null
                                || getSelectDeviceInfo() == null)
                            return;
                        getBinding().tbRocket.
                                setChecked(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isRocket_switch());
                    }catch (Exception e){
                        e.printStackTrace();
                    }



                }
            });


            // pb2 shows the raw luminance stored by its own listener.
            getBinding().pb2.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().pb2 == null
                                || getSelectDeviceInfo() == null)
                        return;
                        getBinding().pb2.setProgress
                                (((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).getRocket_luminance());
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            });
            // Inverts the hue slider. A hue that rounds to 0, which is red, becomes 360 so the
            // progress is 0 rather than 360, which would exceed the maximum of 359. For example, a
            // stored hue of 270 sets progress 90, which the touch callback turns back into 270.
            getBinding().myColorSeekColor.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        float hsv[] = new float[3];
                        int colorInt = ((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).getRocket_color();
                        Color.colorToHSV(colorInt, hsv);

                        Log.e("hsv", Arrays.toString(hsv));
                        if (Math.round(hsv[0]) == 0) {
                            hsv[0] = 360;
                        }
                        getBinding().myColorSeekColor.setProgress
                                (360 - (int) hsv[0]);
                    }catch (Exception e){

                    }

                }
            });
            // rocket_cool maps straight onto the white slider's position.
            getBinding().myColorSeekWhile.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        getBinding().myColorSeekWhile.setProgress
                                (((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).getRocket_cool());

                    }catch (Exception e){

                    }

                }
            });


            // With power off, both picture parts are shown off and both color rows are dimmed.
            // With power on but the device switch off, the star part is off and the night light
            // follows the rocket switch. Otherwise both parts come from the stored laser and
            // rocket switches.
            if (!light_switch) {
                updateLaserImg(false,false);
                updateCWColor(false,false);
            } else {
                if (!isLight) {
                    updateLaserImg(false,deviceInfo_032.isRocket_switch());
                }else {
                    updateLaserImg(deviceInfo_032.isLaser_light_switch(),deviceInfo_032.isRocket_switch());
                }
            }
            getBinding().ivMusicSwitch.setBackgroundResource
                    (((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch()?R.mipmap.rhythm_effect_on_0_3:R.mipmap.rhythm_effect_off_0_3);
            music_switch=((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();


            // With power off, relOverall goes to 0.8 alpha while relLaser stays at 1. With power
            // on, the laser rows are at full alpha only when both the device and the laser are on.
            // The rocket rows drop to 0.85 when the rocket is off; otherwise updateCWColor
            // highlights rel94 in CW mode and rel93 outside it.
            if (!light_switch){
                ColorUtil.setAlphaAllView(getBinding().relLaser, 1);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            }else{
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1);
                if (isLight&&((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch()) {
                    ColorUtil.setAlphaAllView(getBinding().relLaser, 1);
                    ColorUtil.setAlphaAllView(getBinding().rel9, 1);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().relLaser, 0.85f);
                    ColorUtil.setAlphaAllView(getBinding().rel9, 0.85f);
                }

                if (!((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isRocket_switch()) {
                    ColorUtil.setAlphaAllView(getBinding().rel92, 0.85f);
                    ColorUtil.setAlphaAllView(getBinding().rel93, 0.85f);
                    ColorUtil.setAlphaAllView(getBinding().rel94, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel92, 1);
                    ColorUtil.setAlphaAllView(getBinding().rel93, 1);
                    ColorUtil.setAlphaAllView(getBinding().rel94, 1);
                    updateCWColor(((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isCWMode(),
                            !((DeviceInfo_0_3)getSelectDeviceInfo().getObjectInfo()).isCWMode());
                }
            }
        }
        // Clears the flag 100 ms after this call, on the fragment's own handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView=false;
            }
        },100);

    }

    /**
     * Chooses one of four images, based on the star or laser flag and the night light or rocket
     * flag.
     */
    private void updateLaserImg(boolean isLight,boolean isRocket){
        int imgID;
        if (isLight){
            if (isRocket) {
                imgID=R.mipmap.star_on_night_light_on_0_3;
            } else {
                imgID=R.mipmap.star_on_night_light_off_0_3;
            }
        } else {
            if (isRocket) {
                imgID=R.mipmap.star_off_night_light_on_0_3;
            } else {
                imgID=R.mipmap.star_off_night_light_off_0_3;
            }
        }
        getBinding().ivLaser.setBackgroundResource(imgID);
    }

    /**
     * The row that is not in use drops to 0.85 alpha and the active one goes to 1. Passing false
     * for both dims both rows.
     */
    private void updateCWColor(boolean isCW,boolean isColor){
        ColorUtil.setAlphaAllView(getBinding().rel93,isColor?1:0.85f);
        ColorUtil.setAlphaAllView(getBinding().rel94,isCW?1:0.85f);
    }
}
