/*
 * Drives one swipe page of the device details screen by turning toggles, seek bars, a color wheel,
 * preset color tiles and speed buttons into hex strings sent through
 * getmService().sendDataToDevice to the selected device's address. Outgoing strings are
 * blePackData(code) followed by a short hex or bit payload, and several handlers write the new
 * value back into DeviceInfo_0_2. refreshView repaints every control from that object and raises
 * isRefreshView for about 100 ms so the updates it makes do not send commands. Preset tiles and
 * the wheel share OperationType, which sets the suffix of the next color command only.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView021Binding;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.view.device_0_2.ColorCircleView_0_2;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

/**
 * 水纹灯
 */
public class DeviceWaterPatternFragment_0_2 extends BaseFragment<FragmentSwipeView021Binding> {
     /**
      * Local copy of the water switch state. It is toggled by ivWaterSw clicks and recomputed in
      * refreshView from isDevice_switch and isColored_lights, and it decides what refreshView
      * shows for tbWhiteLight, tbIpl and tbBreathe.
      */
     private boolean islighton;
     /**
      * Mirror of DeviceInfo_0_2.isDevice_switch. It is flipped by ivLightSwitch and reloaded in
      * refreshView, where it decides which view groups are dimmed.
      */
     private boolean light_switch;
     /**
      * Mirror of DeviceInfo_0_2.isMusic_voice_switch, flipped by ivMusicSwitch and reloaded in
      * refreshView.
      */
     private boolean music_switch;
     /**
      * Main-thread handler that refreshView uses to defer control updates and to clear
      * isRefreshView after a delay.
      */
     private Handler handler = new Handler(Looper.getMainLooper());
     public static int COLOR_WHEEL = 0; // 颜色盘
     public static int CONTAINS_WHITE_LIGHT = 1;// 包含白光色
     public static int UNCONTAINS_WHITE_LIGHT = 2;// 不包含白光色
     /**
      * Chooses the two-digit suffix of the next color command: COLOR_WHEEL gives "00",
      * CONTAINS_WHITE_LIGHT gives "01" and UNCONTAINS_WHITE_LIGHT gives "02". Preset tiles set it,
      * and the wheel listener resets it to COLOR_WHEEL after sending.
      */
     private int OperationType = COLOR_WHEEL;
     private boolean time_switch = false;


     @Override
     protected void setUpView() {
          // 白灯
          getBinding().tbWhiteLight.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    Log.e("白灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                    // A ToggleButton flips its checked state before its click listener runs. Both
                    // unchecked here therefore means the user just turned off the last lit
                    // channel, so the dialog explains this, the toggle is rechecked and nothing is
                    // sent.
                    if (!getBinding().tbWhiteLight.isChecked() && !getBinding().tbIpl.isChecked()) {
                         PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                              @Override
                              public void OnCenterItemClick() {
                                   PromptDialog.dismissDialog();
                              }
                         }).showDialog();
                         getBinding().tbWhiteLight.setChecked(true);
                         return;
                    }
                    // Builds an 8-bit mask with bit 2 always set, bit 1 from tbIpl and bit 0 from
                    // tbWhiteLight. Both on gives "00000111" = 7, colored only gives "00000110" =
                    // 6, and white only gives "00000101" = 5. The all-off case has already
                    // returned, so the payload is always one hex digit.
                    String data = "000001" + (getBinding().tbIpl.isChecked() ? "1" : "0") + (getBinding().tbWhiteLight.isChecked() ? "1" : "0");
                    String hex = Integer.toHexString(Integer.valueOf(data, 2));
                    if (getSelectDeviceInfo() != null) {
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("01") + hex, getSelectDeviceInfo().getDevice_address());
                    }
               }
          });
          getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    Log.e("彩灯", getBinding().tbWhiteLight.isChecked() + "  " + getBinding().tbIpl.isChecked());
                    if (!getBinding().tbIpl.isChecked() && !getBinding().tbWhiteLight.isChecked()) {
                         PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.one_must_turn_on), new PromptDialog.OnCenterItemClickListener() {
                              @Override
                              public void OnCenterItemClick() {
                                   PromptDialog.dismissDialog();
                              }
                         }).showDialog();
                         getBinding().tbIpl.setChecked(true);
                         return;
                    }
                    // Same mask as the white-light handler, so a click on either toggle sends the
                    // combined state of both channels.
                    String data = "000001" + (getBinding().tbIpl.isChecked() ? "1" : "0") + (getBinding().tbWhiteLight.isChecked() ? "1" : "0");
                    String hex = Integer.toHexString(Integer.valueOf(data, 2));
                    if (getSelectDeviceInfo() != null) {
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("01") + hex, getSelectDeviceInfo().getDevice_address());
                    }
               }
          });

          // 呼吸灯
          getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if (getSelectDeviceInfo() != null) {
                         // The payload is "00" followed by one bit, e.g. "001" when the toggle is
                         // now checked. Nothing is stored in DeviceInfo_0_2 for this toggle.
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("08") + "00" + (getBinding().tbBreathe.isChecked() ? "1" : "0"),
                                 getSelectDeviceInfo().getDevice_address());
                    }
               }
          });

          // 颜色盘
          getBinding().circleView.setColorChangeListeners(new ColorCircleView_0_2.ColorChangeListeners() {
               @Override
               public void colorChangeLister(int color, double percent) {
                    // Picks the disc background by the band that percent falls in: 90 up to 210,
                    // then 210 up to 330, and otherwise (below 90, or 330 and above) the third
                    // image. For example, 150 gives waterwave_colorleft and 30 gives
                    // waterwave_colorright.
                    if (percent >= 90 && percent < 210) {
                         getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorleft);
                    } else if (percent >= 210 && percent < 330) {
                         getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colortop);
                    } else {
                         getBinding().ivDisc.setBackgroundResource(R.mipmap.waterwave_colorright);
                    }

                    String saturation = "00";
                    if (OperationType == CONTAINS_WHITE_LIGHT) {
                         saturation = "01"; // 包含白光色
                    } else if (OperationType == UNCONTAINS_WHITE_LIGHT) {
                         saturation = "02"; // 不包含白光色
                    }
                    if (getSelectDeviceInfo() != null) {
                         String rgb = ColorUtil.int2Hex(color);
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                              // The command is the header, then the color hex with any "#"
                              // removed, then the two-digit suffix. The color int is stored as
                              // device_color_ipl so that refreshView can restore both the wheel
                              // and the preset highlight.
                              getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("04") + rgb.replace("#", "") + saturation,
                                      getSelectDeviceInfo().getDevice_address());
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setDevice_color_ipl(color);
                         } else {
                              // Returns before OperationType is reset, so a pending preset suffix
                              // stays set when the info object is of another type.
                              return;
                         }
                    }
                    // This reset means only the first color change after a preset tile click
                    // carries its "01" or "02" suffix; later wheel drags send "00".
                    OperationType = COLOR_WHEEL;
               }
          });

          // 白灯亮度
          getBinding().pb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Skips changes made during refreshView. The b (fromUser) check below also
                    // limits sends to user drags.
                    if (isRefreshView)
                         return;
                    if (b && getSelectDeviceInfo() != null) {
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                              // Progress is sent as hex with no zero padding, so 10 sends "a" and
                              // 200 sends "c8". The value is then stored as white_light_luminance.
                              getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("03") + Integer.toHexString(i),
                                      getSelectDeviceInfo().getDevice_address());
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setWhite_light_luminance(i);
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

          // 彩灯亮度
          getBinding().pb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (isRefreshView)
                         return;
                    if (b && getSelectDeviceInfo() != null) {
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                              // Same encoding as pb1, under code "05", and the value is stored as
                              // ipl_light_luminance.
                              getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("05") + Integer.toHexString(i),
                                      getSelectDeviceInfo().getDevice_address());
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setIpl_light_luminance(i);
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

          // 彩灯饱和度
          getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (isRefreshView)
                         return;
                    if (b && getSelectDeviceInfo() != null) {
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                              // Here the hex progress is prefixed with "00", so a progress of 15
                              // sends "00f" after the header. The value is stored as
                              // ipl_light_saturation.
                              getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("06") + "00" + Integer.toHexString(i), getSelectDeviceInfo().getDevice_address());
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setIpl_light_saturation(i);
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
          // 水纹开关
          getBinding().ivWaterSw.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Flips islighton and its icon before sending, so the bit sent is the new
                    // state. Unlike the light and music switches, this state is not written to
                    // DeviceInfo_0_2, so refreshView later recomputes islighton from the stored
                    // switches.
                    if (islighton) {
                         getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                         islighton = false;
                    } else {
                         getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_on);
                         islighton = true;
                    }
                    if (getSelectDeviceInfo() != null) {
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("24") +
                                 (islighton ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    }
               }
          });


          // 选择红蓝
          getBinding().relRB.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Each preset tile highlights itself, sets OperationType and then moves the
                    // wheel with changeCircleColor. The wheel listener reads OperationType when it
                    // sends and then clears it. The two-color tiles use UNCONTAINS_WHITE_LIGHT,
                    // and the tiles paired with white use CONTAINS_WHITE_LIGHT.
                    selectColor(0);
                    OperationType = UNCONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(330);
               }
          });

          // 选择红绿
          getBinding().relRG.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectColor(1);
                    OperationType = UNCONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(210);
               }
          });

          // 选择红白
          getBinding().relRW.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectColor(2);
                    OperationType = CONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(270);
               }
          });

          // 选择蓝绿
          getBinding().relBG.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectColor(3);
                    OperationType = UNCONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(90);
               }
          });

          // 选择蓝白
          getBinding().relBW.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectColor(4);
                    OperationType = CONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(30);
               }
          });

          // 选择绿白
          getBinding().relGW.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectColor(5);
                    OperationType = CONTAINS_WHITE_LIGHT;
                    getBinding().circleView.changeCircleColor(150);
               }
          });

          // 选择停止
          getBinding().ivStop.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // selectBoliang both highlights the button and sends its index, from 0 for
                    // stop through 3 for fast.
                    selectBoliang(0);
               }
          });

          // 选择低速
          getBinding().ivSlow.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectBoliang(1);
               }
          });

          // 选择中速
          getBinding().ivMediumSpeed.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectBoliang(2);
               }
          });

          // 选择高速
          getBinding().ivFast.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selectBoliang(3);
               }
          });

          // 定时
          getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    showTimeBubblePopupWindow();
               }
          });

          // 射灯开关
          getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Flipped before sending, so the stored value and the sent value are both the
                    // new state. The stored device_switch also drives the dimming in refreshView.
                    if (light_switch) { // 之前是亮的
                         getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                         light_switch = false;
                    } else {
                         getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                         light_switch = true;
                    }
                    if (getSelectDeviceInfo() != null) {
                         // The state is stored only when the info object is a DeviceInfo_0_2, but
                         // the command is sent in either case.
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    }

               }
          });

          // 音乐开关
          getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Same pattern as the light switch, using code "0C" and music_voice_switch.
                    if (music_switch) { // 之前是开的，现在要关
                         getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                         music_switch = false;
                    } else {
                         getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                         music_switch = true;
                    }
                    if (getSelectDeviceInfo() != null) {
                         if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                              ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                         getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    }
               }
          });
     }

     // 根据当前颜色回显选中的预设颜色
     private void pushBackSelectColor(int color, boolean b) {
          // Maps the stored color int to a preset tile index, and requires getSelectDeviceInfo()
          // to be non-null. The constants are ARGB values. Pure red, blue and green go to the
          // with-white tiles 2, 4 and 5, but only when b (the white channel is on) is true.
          // Magenta, yellow and cyan go to the two-color tiles 0, 1 and 3.
          if (getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11) {
               if (b) {
                    if (color == 0xFFFF0000) {
                         selectColor(2);
                         return;
                    } else if (color == 0xFF0000FF) {
                         selectColor(4);
                         return;
                    } else if (color == 0xFF00FF00) {
                         selectColor(5);
                         return;
                    }
               }
               // For categories 7 and 11, the two-color checks run whether b is true or false. So
               // with b true, magenta 0xFFFF00FF still selects tile 0.
               if (color == 0xFFFF00FF) {
                    selectColor(0);
                    return;
               } else if (color == 0xFFFFFF00) {
                    selectColor(1);
                    return;
               } else if (color == 0xFF00FFFF) {
                    selectColor(3);
                    return;
               }
          } else {
               if (b) {
                    if (color == 0xFFFF0000) {
                         selectColor(2);
                         return;
                    } else if (color == 0xFF0000FF) {
                         selectColor(4);
                         return;
                    } else if (color == 0xFF00FF00) {
                         selectColor(5);
                         return;
                    }
               } else {
                    // Other categories check the two-color matches only when b is false. With b
                    // true, magenta matches nothing and falls through to selectColor(-1).
                    if (color == 0xFFFF00FF) {
                         selectColor(0);
                         return;
                    } else if (color == 0xFFFFFF00) {
                         selectColor(1);
                         return;
                    } else if (color == 0xFF00FFFF) {
                         selectColor(3);
                         return;
                    }
               }
          }
          // No match was found: -1 equals no tile index, so every tile shows as unselected.
          selectColor(-1);
     }

     /**
      * The tile at index gets the selected image and the other five get the unselected one. Any
      * index outside 0..5 clears all six.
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
      * The highlight is applied before the refresh check, so refreshView can reuse this method to
      * show the stored speed without sending anything.
      */
     private void selectBoliang(int index) {
          getBinding().ivStop.setBackgroundResource(index == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
          getBinding().ivSlow.setBackgroundResource(index == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
          getBinding().ivMediumSpeed.setBackgroundResource(index == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
          getBinding().ivFast.setBackgroundResource(index == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);

          if (isRefreshView)
               return;
          if (getSelectDeviceInfo() != null) {
               // The index is appended as a decimal digit, so speed 2 sends "2" after the header.
               getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("07") + index, getSelectDeviceInfo().getDevice_address());
          }
     }

     @Override
     public void getDataSuccess() {

     }

     @Override
     public void getDataFail(ApiException exception) {

     }

     /**
      * True while refreshView applies device state. The seek bar listeners and selectBoliang test
      * it to avoid sending commands. It is cleared by a delayed post at the end of refreshView.
      */
     private boolean isRefreshView = false;

     @Override
     public void refreshView() {
          // Set before any control is changed, so listeners triggered by this method stay silent.
          isRefreshView = true;
          if (getSelectDeviceInfo() != null) {
               if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                    getBinding().circleView.setCircleColor(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl());
                    getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
                    // light_switch is loaded before the water switch because, when the main switch
                    // is off, islighton is forced to false whatever isColored_lights holds.
                    light_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
                    if (!light_switch) {
                         getBinding().ivWaterSw.setBackgroundResource(R.mipmap.light_off);
                         islighton = false;
                    } else {
                         getBinding().ivWaterSw.setBackgroundResource(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? R.mipmap.light_on : R.mipmap.light_off);
                         islighton = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isColored_lights();
                    }

                    // Posted to the main looper, so it runs after this method returns while
                    // isRefreshView is still true. setChecked does not fire the click listener, so
                    // no command is sent. tbWhiteLight shows checked only if the water switch and
                    // the stored white switch are both on. That same b decides which preset group
                    // pushBackSelectColor may match.
                    handler.post(new Runnable() {
                         @Override
                         public void run() {
                              boolean b = false;
                              if (islighton) {
                                   b = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch();
                              }
                              if (getBinding().tbWhiteLight != null) {
                                   getBinding().tbWhiteLight.setChecked(b);
                              }
                              pushBackSelectColor(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl(), b);
                         }
                    });


                    // Posted to the bar's own queue. setProgress reports fromUser as false, and
                    // isRefreshView is still set, so no command goes out.
                    getBinding().pb1.post(new Runnable() {
                         @Override
                         public void run() {
                              if (getBinding().pb1 != null && getSelectDeviceInfo() != null) {
                                   getBinding().pb1.setProgress(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
                              }
                         }
                    });
                    // tbIpl is forced unchecked when the water switch is off; otherwise it shows
                    // the stored colored-light switch.
                    handler.post(new Runnable() {
                         @Override
                         public void run() {
                              if (!islighton) {
                                   getBinding().tbIpl.setChecked(false);
                              } else {
                                   getBinding().tbIpl.setChecked(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch());
                              }
                         }
                    });
                    getBinding().pb2.post(new Runnable() {
                         @Override
                         public void run() {
                              if (getBinding().pb2 != null && getSelectDeviceInfo() != null) {
                                   getBinding().pb2.setProgress(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
                              }
                         }
                    });
                    getBinding().pb3.post(new Runnable() {
                         @Override
                         public void run() {
                              if (getBinding().pb3 != null && getSelectDeviceInfo() != null) {
                                   getBinding().pb3.setProgress(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
                              }
                         }
                    });

                    // tbBreathe follows the same rule, using the stored breathing-light switch.
                    handler.post(new Runnable() {
                         @Override
                         public void run() {
                              if (!islighton) {
                                   getBinding().tbBreathe.setChecked(false);
                              } else {
                                   getBinding().tbBreathe.setChecked(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch());
                              }
                         }
                    });


                    // Called directly while isRefreshView is true, so only the highlight changes.
                    // A stored speed outside 0..3 leaves all four buttons unselected.
                    selectBoliang(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());
                    getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
                    music_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

                    // 按开关状态调整各区域透明度
                    if (!light_switch) {
                         // Dimming layers work as follows. When the main switch is off, relOverall
                         // is dimmed to 0.8 and rel0 is at full. When it is on, relOverall is full
                         // and rel0 is 0.85 if the water switch is off. With the water switch on,
                         // rel8 dims when the white switch is off; when it is on, rel1, rel6, rel9
                         // and rel10 follow the colored-light switch. Views in branches that are
                         // not reached keep their previous alpha.
                         ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                         ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
                    } else {
                         ColorUtil.setAlphaAllView(getBinding().relOverall, 1);

                         if (!islighton) { // 全都冷灯
                              ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                         } else {
                              ColorUtil.setAlphaAllView(getBinding().rel0, 1);
                              if (!((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()) {
                                   // 全都冷白灯
                                   ColorUtil.setAlphaAllView(getBinding().rel8, 0.85f);
                              } else {
                                   ColorUtil.setAlphaAllView(getBinding().rel8, 1);

                                   if (!((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()) {
                                        ColorUtil.setAlphaAllView(getBinding().rel1, 0.85f);
                                        ColorUtil.setAlphaAllView(getBinding().rel6, 0.85f);
                                        ColorUtil.setAlphaAllView(getBinding().rel9, 0.85f);
                                        ColorUtil.setAlphaAllView(getBinding().rel10, 0.85f);
                                   } else {
                                        ColorUtil.setAlphaAllView(getBinding().rel1, 1);
                                        ColorUtil.setAlphaAllView(getBinding().rel6, 1);
                                        ColorUtil.setAlphaAllView(getBinding().rel9, 1);
                                        ColorUtil.setAlphaAllView(getBinding().rel10, 1);
                                   }
                              }
                         }
                    }
               } else {
                    return;
               }
          }
          // Cleared after 100 ms rather than at once. The runnables above were posted earlier with
          // no delay, so they run before this one and still see the flag set.
          handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                    isRefreshView = false;
               }
          }, 100);
     }

}
