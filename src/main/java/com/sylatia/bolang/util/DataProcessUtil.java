package com.sylatia.bolang.util;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenesInfoList_1_0;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.domain.device_1_1.PermanentAlarmInfo_1_1;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;
import com.sylatia.bolang.util.device_1_0.BleDataUtil_1_0;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;
import com.sylatia.bolang.util.device_2_0.BleDataUtil_2_0;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 数据整理工具类
 */
public class DataProcessUtil {
    /**
     * Shared failure sentinel. The lookup returns it when no device matches, and every
     * ProcessBleData_* method returns it when the frame parsed into nothing usable or matched what
     * is already stored. Callers must therefore read it as "no update" as well as an error.
     * MUSIC_STATUS reuses this value.
     */
    public final static int DATA_ERR = -1;
    /**
     * music status
     */
    public final static int MUSIC_STATUS = DATA_ERR;

    /**
     * 上一首音乐
     */
    public static final int PREVIOUS_MUSIC = 2;
    /**
     * 下一首音乐
     */
    public static final int NEXT_MUSIC = 3;
    /**
     * 关闭IPL灯带
     */
    public static final int CLOSE_IPL = 4;
    /**
     * 关闭彩虹渐变模式
     */
    public static final int CLOSE_WHILE = 5;
    /**
     * Mutable static switch read only by ColorfulListConversion_2_0. The values 0 (the default for
     * an uninitialised static int), 1 or 2 select how a colour array is expanded, and any other
     * value makes that method return an empty list. Because it is static, a change affects every
     * later call from any caller.
     */
    public static int TEST;
    /**
     * 单纯控制记得回复值 100000
     */
    public final static int DEVICE_REPLY_BASIC_0_0 = 100000;
    /**
     * 定时相关记得回复值 100001
     */
    public final static int DEVICE_REPLY_TIMED_0_0 = 100001;
    /**
     * 音乐状态回复值 100002
     */
    public final static int DEVICE_REPLY_MUSIC_0_0 = 100002;

    /**
     * 第一次合并 单纯控制记得回复值 110000
     */
    public final static int DEVICE_REPLY_BASIC_0_1 = 110000;
    /**
     * 第一次合并 定时相关记得回复值 110001
     */
    public final static int DEVICE_REPLY_TIMED_0_1 = 110001;
    /**
     * 第一次合并 音乐状态回复值 110002
     */
    public final static int DEVICE_REPLY_MUSIC_0_1 = 110002;

    /**
     * 第二次合并 单纯控制记得回复值 120000
     */
    public final static int DEVICE_REPLY_BASIC_0_2 = 120000;
    /**
     * 第二次合并 定时相关记得回复值 120001
     */
    public final static int DEVICE_REPLY_TIMED_0_2 = 120001;
    /**
     * 第二次合并 音乐状态回复值 120002
     */
    public final static int DEVICE_REPLY_MUSIC_0_2 = 120002;

    /**
     * 第一个新版 单纯控制记得回复值 200000
     */
    public final static int DEVICE_REPLY_BASIC_1_0 = 200000;
    /**
     * 第一个新版 定时相关记得回复值 200001
     */
    public final static int DEVICE_REPLY_TIMED_1_0 = 200001;
    /**
     * 第一个新版 音乐状态回复值 200002
     */
    public final static int DEVICE_REPLY_MUSIC_1_0 = 200002;

    /**
     * 第二个新版 单纯控制记得回复值 210000
     */
    public final static int DEVICE_REPLY_BASIC_1_1 = 210000;
    /**
     * 第二个新版 定时相关记得回复值 210001
     */
    public final static int DEVICE_REPLY_TIMED_1_1 = 210001;
    /**
     * 第二个新版 音乐状态回复值 210002
     */
    public final static int DEVICE_REPLY_MUSIC_1_1 = 210002;

    /**
     * 第二次整合 单纯亮灯时候回复值 300000
     */
    public final static int DEVICE_REPLY_BASIC_2_0 = 300000;
    /**
     * 第二次整合 定时时间回复值 300001
     */
    public final static int DEVICE_REPLY_TIMED_2_0 = 300001;

    /**
     * 数据处理，最后返回两个整数，前面的数代表设备，后面的数代表什么数据，如果《=-1为异常
     * 最后的数据给定为 - 机型号 - 实际功能
     *
     * @param device_address
     * @param ble_data_s
     */
    public static int BasicProcessBleData(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // The reply codes defined in this class follow one pattern. The hundred-thousands digit
        // groups the family (1 for the 0_x handlers, 2 for 1_x, 3 for 2_0), the ten-thousands
        // digit gives the variant, and the last digit gives the kind of data: 0 for state, 1 for a
        // timer reply, 2 for music status. For example, 110001 is a timer reply handled by
        // ProcessBleData_0_1. The lookup here only picks the handler; most handlers search the
        // list again by address.
        int location = getDeviceInfoListToAddress(list, device_address);
        // An unknown address stops here, so no handler runs for a device that is missing from the
        // list.
        if (location == DATA_ERR) {
            return DATA_ERR;
        }
        DeviceInfo deviceInfo = list.get(location);
        // The category number chooses the parser family. Several categories share the 0_1 parser,
        // category 5 also splits on version 3, and any category not listed yields DATA_ERR.
        switch (deviceInfo.getCategory_number()) {
            case 1:
                return ProcessBleData_0_0(device_address, ble_data_s, list);
            case 2:
                return ProcessBleData_1_0(device_address, ble_data_s, list);
            case 3:
                return ProcessBleData_2_0(device_address, ble_data_s, list);
            case 5:
                if (deviceInfo.getVersion() == 3) {
                    return BleDataUtil_0_3.ProcessBleData_0_3(device_address, ble_data_s, list);
                } else {
                    return ProcessBleData_0_1(device_address, ble_data_s, list);
                }
            case 4:
            case 6:
            case 7:
            case 8:
            case 11:
                return ProcessBleData_0_1(device_address, ble_data_s, list);
            case 9:
                return ProcessBleData_0_2(device_address, ble_data_s, list);
            case 10:
                return ProcessBleData_1_1(device_address, ble_data_s, list);
            case 12:
                // Unlike every other branch, this one passes the index found above instead of the
                // address, so the 1_2 handler works by list position.
                return BleDataUtil_1_2.ProcessBleData_1_2(location, ble_data_s, list);
            default:
                return DATA_ERR;
        }
    }

    /**
     * 同步时间
     * @param device_address
     * @param list
     */
    public static String BasicSynchronisedTime(String device_address, List<DeviceInfo> list) {
        //同步时间
        long currentTimeMillis = System.currentTimeMillis();
        // Every field is taken from this one timestamp, so the date and time parts cannot straddle
        // a second or midnight boundary between separate reads.
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String curr_time1 = simpleDateFormat.format(date);
        Calendar cal = Calendar.getInstance();   //获取当前日期
        cal.setTime(date);
        //获取相关参数值
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to send January as 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);

        // The device lookup happens after the time is read. An unknown address returns an empty
        // string instead of a frame.
        int location = getDeviceInfoListToAddress(list, device_address);
        if (location == DATA_ERR) {
            return "";
        }
        DeviceInfo deviceInfo = list.get(location);
        String msg = "";
        // The shared payload is the year in four hex digits, followed by month, day, hour, minute
        // and second at width 2 each. For 09:05:30 the time part is built from the toHexString
        // results "9", "5" and "1e", each passed through the padding with width 2.
        msg = BleUtil.strToHighZeroPadding(Integer.toHexString(year), 4);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(month), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(day), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(hours), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(minutes), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(seconds), 2);
        // Each category puts its own header in front of the payload, using a family-specific
        // blePackData and command code. A category not listed returns the bare payload with no
        // header.
        switch (deviceInfo.getCategory_number()) {
            case 1:
                // 按星期几选用固定的日期前缀
                int week =   cal.get(Calendar.DAY_OF_WEEK);
                String zhouqi = "";
                switch (week) {
                    case 1:
                        zhouqi = "07E50808";
                        break;
                    case 2:
                        zhouqi = "07E50802";
                        break;
                    case 3:
                        zhouqi = "07E50803";
                        break;
                    case 4:
                        zhouqi = "07E50804";
                        break;
                    case 5:
                        zhouqi = "07E50805";
                        break;
                    case 6:
                        zhouqi = "07E50806";
                        break;
                    case 7:
                        zhouqi = "07E50807";
                        break;
                }

                // Category 1 discards the year-month-day payload built above. The fixed weekday
                // prefix replaces it, and only hour, minute and second are appended again.
                msg = zhouqi;

                msg += BleUtil.strToHighZeroPadding(Integer.toHexString(hours), 2);
                msg += BleUtil.strToHighZeroPadding(Integer.toHexString(minutes), 2);
                msg += BleUtil.strToHighZeroPadding(Integer.toHexString(seconds), 2);
                // The header goes in front, so the final frame is header, weekday prefix, then the
                // three time bytes.
                msg = BleDataUtil_0_0.blePackData("02") + msg;
                 break;

            case 2:
                msg = BleDataUtil_1_0.blePackData("0F") + msg;
                break;
            case 3:
                msg = BleDataUtil_0_0.blePackData("0C") + msg;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
            case 11:
                // Categories 4, 6, 7, 8 and 11 use the 0_0 header with command "02", the same code
                // category 1 uses.
                msg = BleDataUtil_0_0.blePackData("02") + msg;
                break;
            case 5:
                // Category 5 uses the 0_3 header for every version here, whereas incoming category
                // 5 data goes to the 0_3 parser only at version 3.
                msg = BleDataUtil_0_3.blePackData("02") + msg;
                break;
            case 9:
                msg = BleDataUtil_0_2.blePackData("02") + msg;
                break;
            case 10:
                msg = BleDataUtil_1_1.blePackData("12") + msg;
                break;
            case 12:
                msg = BleDataUtil_1_2.blePackData("12") + msg;
                break;
            default:
                break;
        }
        Log.e("同步时间", "数据为" + msg);
        return msg;
    }

    /**
     * 同步定时清单
     * @param service
     * @param device_address
     * @param list
     */
    public static void BasicSynchronisedTimedList(Handler handler,BleService service, String device_address, List<DeviceInfo> list) {

        // Unknown devices send nothing. Otherwise the stored timers for the category are read from
        // SettingSP and sent starting at the last entry.
        int location = getDeviceInfoListToAddress(list, device_address);
        if (location == DATA_ERR) {
            return;
        }
        DeviceInfo deviceInfo = list.get(location);
        switch (deviceInfo.getCategory_number()) {
            case 1:
                DefiniteTimeData_0_0 localTime = SettingSP.getInstance().
                        getDeviceDefiniteTime(device_address);
                // Nothing is sent when no timers are stored or the list is empty. This also keeps
                // sendTimeList_0_0 from being called with a count of 0, which would ask it for
                // index -1.
                if (localTime != null && localTime.getDefiniteTimeInfoList().size() != 0) {
                    sendTimeList_0_0(handler, service, localTime, device_address, localTime.getDefiniteTimeInfoList().size());
                }
                break;
            case 2:
                DeviceTimeData_1_0 deviceTimeData_1_0 = SettingSP.getInstance().
                        getDeviceDefiniteTime2(device_address);
                if (deviceTimeData_1_0 != null && deviceTimeData_1_0.getDevice2TimeInfoList().size() != 0) {
                    sendTimeList_1_0(handler, service, deviceTimeData_1_0, device_address, deviceTimeData_1_0.getDevice2TimeInfoList().size());
                }
                break;
            case 3:
                DefiniteTimeData_2_0 definiteTimeData_2_0 = SettingSP.getInstance().
                        getDeviceDefiniteTime3(device_address);
                if (definiteTimeData_2_0 != null && definiteTimeData_2_0.getDefinite3TimeInfoList().size() != 0) {
                    sendTimeList_2_0(handler, service, definiteTimeData_2_0, device_address, definiteTimeData_2_0.getDefinite3TimeInfoList().size());
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
                // Category 5 reads 0_1 timers whatever the device version.
                DefiniteTimeData_0_1 localTime_0_1 = SettingSP.getInstance().
                        getDeviceDefiniteTime_0_1(device_address);
                if (localTime_0_1 != null && localTime_0_1.getDefiniteTimeInfo4List().size() != 0) {
                    sendTimeList_0_1(handler, service, localTime_0_1, device_address, localTime_0_1.getDefiniteTimeInfo4List().
                            size());
                }
                break;
            case 9:
                DefiniteTimeData_0_2 definiteTimeData_0_2 = SettingSP.getInstance().getDeviceDefiniteTime_0_2(device_address);
                if (definiteTimeData_0_2 != null && definiteTimeData_0_2.getDefiniteTimeInfo4List().size() != 0) {
                    sendTimeList_0_2(handler, service, definiteTimeData_0_2, device_address, definiteTimeData_0_2.getDefiniteTimeInfo4List().
                            size());
                }
                break;
            case 10:
                // 同步时间的问题
                DeviceTimeData_1_1 timeData_1_1 = SettingSP.getInstance().getDeviceDefiniteTime_1_1(device_address);
                // Categories 10 and 12 always start from a slot count of 10 without checking the
                // stored data. sendTimeList_1_1 itself sends a "17" frame for any missing or null
                // slot, so a sync with a Handler sends ten frames.
                sendTimeList_1_1(handler, service ,timeData_1_1 , device_address,10);
                break;
            case 12:
                BleDataUtil_1_2.sendTimeList_1_2(handler, service,
                        SettingSP.getInstance().getDeviceDefiniteTime_1_2(device_address), device_address, 10);
                break;
        }

    }

    /**
     * 判断设备是否存在
     *
     * @param device_address
     * @param list
     * @return 数组的地址
     */
    public static int getDeviceInfoListToAddress(List<DeviceInfo> list, String device_address) {
        // This first check is what makes the trim below safe. With a non-empty list, a null or
        // empty address returns DATA_ERR here; with a null or empty list, the next check returns
        // before the loop is reached.
        if (((list != null && list.size() != 0) && TextUtils.isEmpty(device_address))) {
            return DATA_ERR;
        }

        int flag = DATA_ERR;
        if (list == null || list.size() == 0) {
            return flag;
        }

        // Linear scan. Only the argument is trimmed, so a stored address with surrounding spaces
        // never matches, and when addresses are duplicated the first index wins.
        for (int i = 0; i < list.size(); i++) {
            if (device_address.trim().equals(list.get(i).getDevice_address())) {
                flag = i;
                break;
            }
        }
        return flag;
    }

    /**
     * 数据处理
     * 第一款单片机设备
     */
    public static int ProcessBleData_0_0(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Parsers are tried in order: full state, then timer reply, then music status. A frame
        // that none of them recognises returns DATA_ERR.
        DeviceInfo deviceInfo = BleDataUtil_0_0.nonSceneAnalyticalData(ble_data_s);
        // 遍历列表修改开关状态，检查有没有此设备，有则修改其状态,并赋给原有值
        if (deviceInfo != null && list != null && list.size() != 0) {
            // Only the first entry with a matching address is examined. If its object is not a
            // DeviceInfo_0_0, the loop breaks and the frame falls through to the timer and music
            // parsers.
            for (int i = 0; i < list.size(); i++) {
                if (device_address.trim().equals(list.get(i).getDevice_address())) {
                    if (list.get(i).getObjectInfo() instanceof DeviceInfo_0_0) {
                        // The parsed frame becomes a new DeviceInfo. Identity fields, image
                        // settings and the selected scene are copied from the stored entry, so the
                        // device supplies only the light and music state. Status is forced to 2,
                        // the same value the timer branch sets.
                        deviceInfo.setStatus(2);
                        deviceInfo.setDevice_id(list.get(i).getDevice_id());
                        deviceInfo.setCategory_number(list.get(i).getCategory_number());
                        deviceInfo.setDevice_name(list.get(i).getDevice_name());
                        deviceInfo.setAnother_name(list.get(i).getAnother_name());
                        deviceInfo.setDevice_address(list.get(i).getDevice_address());
                        deviceInfo.setDevice_img(list.get(i).getDevice_img());
                        // When the device reports reply status 0xff, the stored colour, luminance,
                        // saturation, volume, sensitivity and play switch are copied over the
                        // parsed ones, so only the remaining fields change. With any other status,
                        // the parsed values replace all of them.
                        deviceInfo.setDevice_img_customize(list.get(i).getDevice_img_customize());
                        ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setSelect_scenes_sort(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getSelect_scenes_sort());
                        ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setSelect_scenes_item(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getSelect_scenes_item());
                        // 回复状态为0xff时保留原有数值，不全部覆盖
                        if (((DeviceInfo_0_0) deviceInfo.getObjectInfo()).getDevice_reply_status() == 0xff) {
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setDevice_color_ipl(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getDevice_color_ipl());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setWhite_light_luminance(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getWhite_light_luminance());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setIpl_light_luminance(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getIpl_light_luminance());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setIpl_light_saturation(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getIpl_light_saturation());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setLaser_light_saturation(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getLaser_light_saturation());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setMusic_volume(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getMusic_volume());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setMusic_sensitivity(((DeviceInfo_0_0) list.get(i).getObjectInfo()).getMusic_sensitivity());
                            ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setMusic_play_switch(((DeviceInfo_0_0) list.get(i).getObjectInfo()).isMusic_play_switch());
                        }

                        // The stored entry is replaced by the new object, so any reference to the
                        // old DeviceInfo held elsewhere no longer sees updates.
                        list.set(i, deviceInfo);
                        return DEVICE_REPLY_BASIC_0_0;
                    }
                    break;
                }
            }
        }
        // In a timer reply, the parsed number identifies which stored timer fired.
        int number = BleDataUtil_0_0.timedReplyAnalyticalData(ble_data_s);
        if (number != DATA_ERR) {
            // DEVICE_REPLY_TIMED_0_0 is returned whenever the frame parses as a timer reply, even
            // if no timers are stored or none has that number. A notification goes out only for a
            // matching timer whose isNotifyOpen is true.
            DefiniteTimeData_0_0 localTime = SettingSP.getInstance().getDeviceDefiniteTime(device_address);
            if (localTime != null && localTime.getDefiniteTimeInfoList().size() != 0) {
                for (DefiniteTimeData_0_0.DefiniteTimeInfo info : localTime.getDefiniteTimeInfoList()
                ) {
                    if (info.getNumber() == number) {
                        if (info.isNotifyOpen()) {
                            int hours = info.getDefiniteTime_hour();
                            String hour_h = "";
                            String minute_m = "";
                            String name = "";
                            // Hours and minutes are zero-padded in decimal for display; 7 and 5
                            // become "07" and "05".
                            if (hours < 10) {
                                hour_h += "0" + hours;
                            } else {
                                hour_h += hours;
                            }
                            int minute = info.getDefiniteTime_minute();
                            if (minute < 10) {
                                minute_m += "0" + minute;
                            } else {
                                minute_m += minute;
                            }

                            // Every entry with this address is set to status 2, and the last one's
                            // display name is used, because the loop does not stop at the first
                            // match.
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                                        name = list.get(i).getDevice_finally_name();
                                        list.get(i).setStatus(2);
                                    }
                                }
                            }


                            // The notification reads "HH:mm  name  <performaction>:<action>
                            // <note><remarks>". Action 1 shows the close string and any other
                            // action shows the open string.
                            String msg = hour_h + ":" + minute_m + "  " + name + "  " + MyApplication.getInstance().getResources().getString(R.string.performaction) + ":"
                                    + (info.getDefiniteTime_action() == 1 ? MyApplication.getInstance().getResources().getString(R.string.close) : MyApplication.getInstance().getResources().getString(R.string.open)) + "  "
                                    + MyApplication.getInstance().getResources().getString(R.string.note) + info.getDefiniteTime_remarks();
                            if (TextUtils.isEmpty(msg)) {
                                msg = hour_h + ":" + minute_m;
                            }
                            MyNotification.sendNotification(MyApplication.getInstance(), msg);
                        }
                        break;
                    }

                }
            }

            return DEVICE_REPLY_TIMED_0_0;
        }
        // A music status of 1 turns the play switch on and any other non-error value turns it off.
        // The stored object is changed in place rather than replaced.
        int music = BleDataUtil_0_0.musicPlayAnalyticalData(ble_data_s);
        if (music != DATA_ERR) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_0_0) {
                    ((DeviceInfo_0_0) deviceInfo2.getObjectInfo()).setMusic_play_switch(music == 1);
                    return DEVICE_REPLY_MUSIC_0_0;
                }
            }
        }
        return DATA_ERR;
    }

    /**
     * Sends stored timers one per frame, walking down from index location-1 to 0. location is a
     * count, so it must lie between 1 and the list size. With size 3, index 2 is sent now, index 1
     * after 50 ms and index 0 after another 50 ms. Without a Handler, only the highest index is
     * sent.
     */
    public static void sendTimeList_0_0(Handler handler, BleService service, DefiniteTimeData_0_0 localTime, String device_address, int location) {
        int tem = location - 1;
        DefiniteTimeData_0_0.DefiniteTimeInfo info = localTime.getDefiniteTimeInfoList().get(tem);

        // The week mask is a leading 0, then weekArray[6] down to weekArray[0], so weekArray[0] is
        // the lowest bit. With only [0] and [2] set, the string is "00000101", which parses to 5
        // and is sent as "05".
        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        Integer week1 = Integer.parseInt(weekDays, 2);


        // After the "12" header the frame carries, one hex byte each: number, enabled flag,
        // action, hour, minute, a constant 1, then the week mask.
        String msg = BleDataUtil_0_0.blePackData("12");
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.isOpen()?1:0), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);

        service.sendDataToDevice(msg, device_address);
        // The recursive call gets tem as its new location, so it sends index tem-1. The chain ends
        // once index 0 has gone out.
        if(tem!=0&& handler != null){
            final int tem2 = tem;
            final Runnable r = new Runnable() {
                public void run()
                {
                    sendTimeList_0_0(handler, service,localTime,device_address,tem2);
                }
            };
            // The delayed call reads localTime again when it runs, so any change made to that
            // object in the meantime is what gets sent.
            handler.postDelayed(r, 50);
        }
    }


    /**
     * 单片机  第一款单片机 第一个变种
     *
     * @param device_address
     * @param ble_data_s
     * @param list
     * @return
     */
    public static int ProcessBleData_0_1(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Same flow as the 0_0 handler, using the 0_1 parser. It adds rocket and cycle handling
        // for category 5 when neither the state, timer nor music parser matched.
        DeviceInfo deviceInfo = BleDataUtil_0_1.nonSceneAnalyticalData(ble_data_s);
        // 遍历列表修改开关状态，检查有没有此设备，有则修改其状态,并赋给原有值
        if (deviceInfo != null && list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (device_address.trim().equals(list.get(i).getDevice_address())) {
                    // This type check guards the casts below. A matching address holding another
                    // object type skips ahead to the timer and music parsers.
                    if (list.get(i).getObjectInfo() instanceof DeviceInfo_0_1) {
                        deviceInfo.setStatus(2);
                        deviceInfo.setDevice_id(list.get(i).getDevice_id());
                        deviceInfo.setCategory_number(list.get(i).getCategory_number());
                        deviceInfo.setDevice_name(list.get(i).getDevice_name());
                        deviceInfo.setAnother_name(list.get(i).getAnother_name());
                        deviceInfo.setDevice_address(list.get(i).getDevice_address());
                        deviceInfo.setDevice_img(list.get(i).getDevice_img());
                        // Besides the 0xff rule for colour, luminance, saturation and music, the
                        // rocket and cycle switches are always taken from the stored entry. In
                        // this method they change only through the separate rocket and cycle
                        // parsers below.
                        deviceInfo.setDevice_img_customize(list.get(i).getDevice_img_customize());
                        ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setSelect_scenes_sort(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getSelect_scenes_sort());
                        ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setSelect_scenes_item(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getSelect_scenes_item());

                        // 回复状态为0xff时保留原有数值，不全部覆盖
                        if (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_reply_status() == 0xff) {
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setDevice_color_ipl(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getDevice_color_ipl());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setWhite_light_luminance(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getWhite_light_luminance());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setIpl_light_luminance(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getIpl_light_luminance());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setIpl_light_saturation(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getIpl_light_saturation());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setLaser_light_saturation(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getLaser_light_saturation());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setMusic_volume(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getMusic_volume());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setMusic_sensitivity(((DeviceInfo_0_1) list.get(i).getObjectInfo()).getMusic_sensitivity());
                            ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setMusic_play_switch(((DeviceInfo_0_1) list.get(i).getObjectInfo()).isMusic_play_switch());
                        }
                        ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setRocket_switch(((DeviceInfo_0_1) list.get(i).getObjectInfo()).isRocket_switch());
                        ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setCycle_switch(((DeviceInfo_0_1) list.get(i).getObjectInfo()).isCycle_switch());
                        // Version is copied too, because the category 5 branch below uses it to
                        // decide whether to parse cycle frames.
                        deviceInfo.setVersion(list.get(i).getVersion());
                        list.set(i, deviceInfo);
                        return DEVICE_REPLY_BASIC_0_1;
                    }
                    break;
                }
            }
        }
        int number = BleDataUtil_0_1.timedReplyAnalyticalData(ble_data_s);
        if (number != DATA_ERR) {
            // Timer handling matches the 0_0 handler. TIMED is returned for any parsed timer
            // reply, a notification goes out only for a matching timer with notify on, and action
            // 1 shows the close string.
            DefiniteTimeData_0_1 localTime = SettingSP.getInstance().getDeviceDefiniteTime_0_1(device_address);
            if (localTime != null && localTime.getDefiniteTimeInfo4List().size() != 0) {
                for (DefiniteTimeData_0_1.DefiniteTime4Info info : localTime.getDefiniteTimeInfo4List()
                ) {
                    if (info.getNumber() == number) {
                        if (info.isNotifyOpen()) {
                            int hours = info.getDefiniteTime_hour();
                            String hour_h = "";
                            String minute_m = "";
                            String name = "";
                            if (hours < 10) {
                                hour_h += "0" + hours;
                            } else {
                                hour_h += hours;
                            }
                            int minute = info.getDefiniteTime_minute();
                            if (minute < 10) {
                                minute_m += "0" + minute;
                            } else {
                                minute_m += minute;
                            }

                            // As in the 0_0 handler, every entry with this address gets status 2
                            // and the last match supplies the name.
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                                        name = list.get(i).getDevice_finally_name();
                                        list.get(i).setStatus(2);
                                    }
                                }
                            }

                            String msg = hour_h + ":" + minute_m + "  " + name + "  " + MyApplication.getInstance().getResources().getString(R.string.performaction) + ":"
                                    + (info.getDefiniteTime_action() == 1 ? MyApplication.getInstance().getResources().getString(R.string.close) : MyApplication.getInstance().getResources().getString(R.string.open)) + "  "
                                    + MyApplication.getInstance().getResources().getString(R.string.note) + info.getDefiniteTime_remarks();
                            if (TextUtils.isEmpty(msg)) {
                                msg = hour_h + ":" + minute_m;
                            }
                            MyNotification.sendNotification(MyApplication.getInstance(), msg);
                        }

                        break;
                    }
                }
            }

            return DEVICE_REPLY_TIMED_0_1;
        }
        // A music status updates the stored DeviceInfo_0_1 in place.
        int music = BleDataUtil_0_1.musicPlayAnalyticalData(ble_data_s);
        if (music != DATA_ERR) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_0_1) {
                    ((DeviceInfo_0_1) deviceInfo2.getObjectInfo()).setMusic_play_switch(music == 1);
                    return DEVICE_REPLY_MUSIC_0_1;
                }
            }
        }
        else{
            // This else runs only when the frame is not a music status. A music frame for an
            // unknown device or the wrong type ends in DATA_ERR without trying rocket or cycle.
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getCategory_number() == 5) {
                    // 火箭模式
                    int rocket = BleDataUtil_0_1.rocketAnalyticalData(ble_data_s);
                    // For a rocket frame, 1 turns the switch on and any other value turns it off.
                    // It is tried for every category 5 device, whatever its version.
                    if (rocket != DATA_ERR) {
                        if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_0_1) {
                            ((DeviceInfo_0_1) deviceInfo2.getObjectInfo()).setRocket_switch(rocket == 1);
                            return DEVICE_REPLY_BASIC_0_1;
                        }
                    }
                    else{// 版本2的设备再解析循环模式
                        // Cycle parsing happens only for version 2, and only after the rocket
                        // parser failed. Both rocket and cycle report DEVICE_REPLY_BASIC_0_1, the
                        // same code as a state frame.
                        if (deviceInfo2.getVersion() == 2) {
                            int cycle = BleDataUtil_0_1.cycleAnalyticalData(ble_data_s);
                            if (cycle != DATA_ERR) {
                                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_0_1) {
                                    ((DeviceInfo_0_1) deviceInfo2.getObjectInfo()).setCycle_switch(cycle == 1);
                                    return DEVICE_REPLY_BASIC_0_1;
                                }
                            }
                        }

                    }
                }
            }
        }

        return DATA_ERR;
    }

    /**
     * Same descending 50 ms chain, week mask and frame layout as sendTimeList_0_0, built with the
     * 0_1 header and timer type.
     */
    public static void sendTimeList_0_1(Handler handler, BleService service, DefiniteTimeData_0_1 localTime, String device_address, int location) {
        int tem = location - 1;
        DefiniteTimeData_0_1.DefiniteTime4Info info = localTime.getDefiniteTimeInfo4List().get(tem);

        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        Integer week1 = Integer.parseInt(weekDays, 2);


        String msg = BleDataUtil_0_1.blePackData("12");
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.isOpen()?1:0), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);

        service.sendDataToDevice(msg, device_address);
        if(tem!=0&& handler != null){
            final int tem2 = tem;
            final Runnable r = new Runnable() {
                public void run()
                {
                    sendTimeList_0_1(handler, service,localTime,device_address,tem2);
                }
            };
            handler.postDelayed(r, 50);
        }
    }

    /**
     * 第二个变种
     *
     * @param device_address
     * @param ble_data_s
     * @param list
     * @return
     */
    public static int ProcessBleData_0_2(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Same flow as the 0_0 handler with the 0_2 parser and types. It has no rocket or cycle
        // handling.
        DeviceInfo deviceInfo = BleDataUtil_0_2.nonSceneAnalyticalData(ble_data_s);
        // 遍历列表修改开关状态，检查有没有此设备，有则修改其状态,并赋给原有值
        if (deviceInfo != null && list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (device_address.trim().equals(list.get(i).getDevice_address())) {
                    if (list.get(i).getObjectInfo() instanceof DeviceInfo_0_2) {
                        deviceInfo.setStatus(2);
                        deviceInfo.setDevice_id(list.get(i).getDevice_id());
                        deviceInfo.setCategory_number(list.get(i).getCategory_number());
                        deviceInfo.setDevice_name(list.get(i).getDevice_name());
                        deviceInfo.setAnother_name(list.get(i).getAnother_name());
                        deviceInfo.setDevice_address(list.get(i).getDevice_address());
                        deviceInfo.setDevice_img(list.get(i).getDevice_img());
                        // For categories 7 and 11, a reported IPL colour of #FFFFFF is stored as
                        // #FF00FF instead. This runs before the 0xff rule, so when the status is
                        // 0xff the stored colour overwrites it and the substitution is lost.
                        deviceInfo.setDevice_img_customize(list.get(i).getDevice_img_customize());
                        ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setSelect_scenes_sort(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getSelect_scenes_sort());
                        ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setSelect_scenes_item(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getSelect_scenes_item());

                        // 品类7、11回传的IPL颜色为白色时改为#FF00FF
                        if ((list.get(i).getCategory_number() == 7
                                || list.get(i).getCategory_number() == 11) && ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).getDevice_color_ipl() == ColorUtil.hex2Int("#FFFFFF")) {
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setDevice_color_ipl(ColorUtil.hex2Int("#FF00FF"));
                        }

                        // 回复状态为0xff时保留原有数值，不全部覆盖
                        if (((DeviceInfo_0_2) deviceInfo.getObjectInfo()).getDevice_reply_status() == 0xff) {
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setDevice_color_ipl(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getDevice_color_ipl());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setWhite_light_luminance(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getWhite_light_luminance());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setIpl_light_luminance(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getIpl_light_luminance());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setIpl_light_saturation(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getIpl_light_saturation());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setLaser_light_saturation(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getLaser_light_saturation());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setMusic_volume(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getMusic_volume());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setMusic_sensitivity(((DeviceInfo_0_2) list.get(i).getObjectInfo()).getMusic_sensitivity());
                            ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setMusic_play_switch(((DeviceInfo_0_2) list.get(i).getObjectInfo()).isMusic_play_switch());
                        }

                        // Replaces the stored entry, as in the 0_0 handler.
                        list.set(i, deviceInfo);
                        return DEVICE_REPLY_BASIC_0_2;
                    }
                    break;
                }
            }
        }
        int number = BleDataUtil_0_2.timedReplyAnalyticalData(ble_data_s);
        if (number != DATA_ERR) {
            // Timer handling matches the 0_0 handler, including returning DEVICE_REPLY_TIMED_0_2
            // when no stored timer matches the number.
            DefiniteTimeData_0_2 localTime = SettingSP.getInstance().getDeviceDefiniteTime_0_2(device_address);
            if (localTime != null && localTime.getDefiniteTimeInfo4List().size() != 0) {
                for (DefiniteTimeData_0_2.DefiniteTimeInfo info : localTime.getDefiniteTimeInfo4List()
                ) {
                    if (info.getNumber() == number) {
                        if (info.isNotifyOpen()) {

                            int hours = info.getDefiniteTime_hour();
                            String hour_h = "";
                            String minute_m = "";
                            String name = "";
                            if (hours < 10) {
                                hour_h += "0" + hours;
                            } else {
                                hour_h += hours;
                            }
                            int minute = info.getDefiniteTime_minute();
                            if (minute < 10) {
                                minute_m += "0" + minute;
                            } else {
                                minute_m += minute;
                            }

                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                                        name = list.get(i).getDevice_finally_name();
                                        list.get(i).setStatus(2);
                                    }
                                }
                            }

                            String msg = hour_h + ":" + minute_m + "  " + name + "  " + MyApplication.getInstance().getResources().getString(R.string.performaction) + ":"
                                    + (info.getDefiniteTime_action() == 1 ? MyApplication.getInstance().getResources().getString(R.string.close) : MyApplication.getInstance().getResources().getString(R.string.open)) + "  "
                                    + MyApplication.getInstance().getResources().getString(R.string.note) + info.getDefiniteTime_remarks();
                            if (TextUtils.isEmpty(msg)) {
                                msg = hour_h + ":" + minute_m;
                            }
                            MyNotification.sendNotification(MyApplication.getInstance(), msg);
                        }

                        break;
                    }
                }
            }


            return DEVICE_REPLY_TIMED_0_2;
        }
        int music = BleDataUtil_0_2.musicPlayAnalyticalData(ble_data_s);
        // A music status updates the stored DeviceInfo_0_2 in place.
        if (music != DATA_ERR) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_0_2) {
                    ((DeviceInfo_0_2) deviceInfo2.getObjectInfo()).setMusic_play_switch(music == 1);
                    return DEVICE_REPLY_MUSIC_0_2;
                }
            }
        }
        return DATA_ERR;
    }

    /**
     * Identical to sendTimeList_0_0 apart from the 0_2 header and timer type, including the
     * descending index and the 50 ms spacing.
     */
    public static void sendTimeList_0_2(Handler handler, BleService service, DefiniteTimeData_0_2 localTime, String device_address, int location) {
        int tem = location - 1;
        DefiniteTimeData_0_2.DefiniteTimeInfo info = localTime.getDefiniteTimeInfo4List().get(tem);

        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        Integer week1 = Integer.parseInt(weekDays, 2);


        String msg = BleDataUtil_0_2.blePackData("12");
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.isOpen()?1:0), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);

        service.sendDataToDevice(msg, device_address);
        if(tem!=0&& handler != null){
            final int tem2 = tem;
            final Runnable r = new Runnable() {
                public void run()
                {
                    sendTimeList_0_2(handler, service,localTime,device_address,tem2);
                }
            };
            handler.postDelayed(r, 50);
        }
    }

    /**
     * 处理设备  幻影1.0设备数据
     *
     * @param device_address
     * @param ble_data_s
     * @param list
     * @return
     */
    public static int ProcessBleData_1_0(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Frames for 1_0 carry only attributes, which are written into the stored DeviceInfo_1_0
        // in place instead of replacing the list entry. There is no timer-reply parser, so a frame
        // that is not a state frame is tried only as a music status.
        DeviceBasicAttributes_1_0 deviceBasicAttributes = BleDataUtil_1_0.generalAnalyticalData(ble_data_s);
        if (deviceBasicAttributes != null) {
            // 遍历列表修改开关状态，检查有没有此设备，有则修改其状态,并赋给原有值
            if (deviceBasicAttributes != null && list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                        if (list.get(i).getObjectInfo() instanceof DeviceInfo_1_0) {
                            DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) list.get(i).getObjectInfo();
                            // If a scene is selected (item 0 or above) and the reported state no
                            // longer equals that scene, the selection is cleared to sort -2 and
                            // item -1, and the whole list is saved through SettingSP.
                            if (deviceInfo.getSelect_scenes_item() >= 0) {
                                if (!compareSelected_1_0(device_address, deviceInfo.getSelect_scenes_sort(),
                                        deviceInfo.getSelect_scenes_item(), deviceBasicAttributes)) {
                                    deviceInfo.setSelect_scenes_sort(-2);
                                    deviceInfo.setSelect_scenes_item(-1);
                                    SettingSP.getInstance().setUserBindDevice(list);
                                }
                            }
                            // 如果数据与本地存放保持一致就不用刷新数据了
                            if (deviceBasicAttributes.equals(deviceInfo.getDevice2BasicAttributes())) {
                                // Identical attributes end here with DATA_ERR. The scene check
                                // above has already run and may have saved a cleared selection, so
                                // this DATA_ERR does not mean nothing was changed.
                                return DATA_ERR;
                            }
                            // 回复状态为0xff时保留原有数值，不全部覆盖

                            if (deviceBasicAttributes.getDevice_reply_status() == 0xff) {
                                // Reply status 0xff keeps the stored colour, luminance,
                                // saturation, white luminance, volume, repertoire and play switch,
                                // and takes every other field from the frame.
                                deviceBasicAttributes.setIpl_light_color(deviceInfo.getDevice2BasicAttributes().getIpl_light_color());
                                deviceBasicAttributes.setIpl_light_luminance(deviceInfo.getDevice2BasicAttributes().getIpl_light_luminance());
                                deviceBasicAttributes.setIpl_light_saturation(deviceInfo.getDevice2BasicAttributes().getIpl_light_saturation());
                                deviceBasicAttributes.setWhite_light_luminance(deviceInfo.getDevice2BasicAttributes().getWhite_light_luminance());
                                deviceBasicAttributes.setMusic_volume(deviceInfo.getDevice2BasicAttributes().getMusic_volume());
                                deviceBasicAttributes.setMusic_repertoire(deviceInfo.getDevice2BasicAttributes().getMusic_repertoire());
                                deviceBasicAttributes.setMusic_play_switch(deviceInfo.getDevice2BasicAttributes().isMusic_play_switch());
                            }

                            // Whether a frame counts as unchanged is decided above by
                            // DeviceBasicAttributes_1_0.equals, so that method defines which
                            // fields matter.
                            deviceInfo.setDevice2BasicAttributes(deviceBasicAttributes);
                            return DEVICE_REPLY_BASIC_1_0;
                        }
                        break;
                    }
                }
            }
        }


        // Reached when the frame is not a state frame, or when the device is missing, is not a
        // DeviceInfo_1_0, or the list is empty.
        int music = BleDataUtil_1_0.musicPlayAnalyticalData(ble_data_s);
        if (music != DATA_ERR) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_1_0) {
                    ((DeviceInfo_1_0) deviceInfo2.getObjectInfo()).getDevice2BasicAttributes().setMusic_play_switch(music == 1);
                    return DEVICE_REPLY_MUSIC_1_0;
                }
            }
        }
        return DATA_ERR;
    }

    // 同步定时清单
    public static void sendTimeList_1_0(Handler handler, BleService service, DeviceTimeData_1_0 device2TimeData, String device_address, int location) {
        // Same descending chain as the 0_x senders, but with command "13" and the body from
        // partPackageTimeData_1_0.
        int tem = location - 1;
        DeviceTimeData_1_0.Device2TimeInfo info = device2TimeData.getDevice2TimeInfoList().get(tem);
        String msg = BleDataUtil_1_0.blePackData("13");
        msg += partPackageTimeData_1_0(info);

        service.sendDataToDevice(msg, device_address);
        if(tem!=0&& handler != null){
            final int tem2 = tem;
            final Runnable r = new Runnable() {
                public void run()
                {
                    sendTimeList_1_0(handler, service,device2TimeData,device_address,tem2);
                }
            };
            handler.postDelayed(r, 50);
        }
    }

    /**
     * Builds the timer body without a header. It holds number, enabled flag, start hour and
     * minute, end hour and minute, a zero byte and the week mask, then the timer's light and music
     * attributes.
     */
    public static String partPackageTimeData_1_0(DeviceTimeData_1_0.Device2TimeInfo info) {
        String msg = "";
        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        Integer week1 = Integer.parseInt(weekDays, 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString((info.isOpen() ? 1 : 0)), 2);

        // Times are stored as decimal strings and parsed before hex encoding, so "21" becomes 0x15
        // and is sent as "15". A non-numeric string makes Integer.parseInt throw
        // NumberFormatException out of this method.
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getStart_time_hour())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getStart_time_minute())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getEnd_time_hour())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getEnd_time_minute())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(0), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);

        // 下面传基础数据
        DeviceBasicAttributes_1_0 deviceBasicAttributes = info.getDevice2BasicAttributes();

        // 传IPL开关灯带状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_light_switch() ? "01" : "00"), 2);

        // 传ipl调色盘当前内容
        msg += ColorUtil.int2Hex(deviceBasicAttributes.getIpl_light_color()).replace("#", "");

        // 传全屋彩灯开关状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_breathing_light_switch() ? "01" : "00"), 2);

        // 传ipl灯带饱和度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_saturation()), 2);
        // 传ipl灯带亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_luminance()), 2);

        // 传幻影开关状况
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_light_switch() ? "01" : "00"), 2);
        // 传幻影开关状况
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_breathing_light_switch() ? "01" : "00"), 2);

        // 传幻影亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getWhite_light_luminance()), 2);

        // 传音乐是否处于内置模式
        msg += BleUtil.strToHighZeroPadding((!deviceBasicAttributes.isMusic_Built_in_mode() ? "00" : "01"), 2);
        //存储音乐储存空间的ID
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_repertoire()), 2);
        // 传声音强度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_volume()), 2);
        // In this body the IPL colour comes before the whole-house breathing switch, whereas
        // PackageBasicData_1_0 writes the breathing switch first. The music play switch is not
        // included here.
        return msg;
    }

    /**
     * 打包设备基础功能  幻影1.0数据
     *
     * @param deviceBasicAttributes
     * @return
     */
    public static String PackageBasicData_1_0(DeviceBasicAttributes_1_0 deviceBasicAttributes, String type, int angle) {
        // Builds a full state frame for a 1_0 device. Because CLOSE_IPL, CLOSE_WHILE, NEXT_MUSIC
        // and PREVIOUS_MUSIC are distinct values, angle selects at most one override. Any other
        // value, such as 0, sends the stored state unchanged.
        String msg = "";
        msg += BleDataUtil_1_0.blePackData(type);
        // 传原始电源开关状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isDevice_switch() ? "01" : "00"), 2);
        // CLOSE_IPL sends "00" for the IPL strip switch without changing the attributes object, so
        // the stored state still reads as on.
        if (angle == CLOSE_IPL) {
            msg += "00";
        } else {
            // 传IPL开关灯带状态
            msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_light_switch() ? "01" : "00"), 2);
        }

        // 传全屋彩灯开关状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_breathing_light_switch() ? "01" : "00"), 2);
        // 传ipl调色盘当前内容
        msg += ColorUtil.int2Hex(deviceBasicAttributes.getIpl_light_color()).replace("#", "");
        // 传ipl灯带饱和度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_saturation()), 2);
        // 传ipl灯带亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_luminance()), 2);
        // CLOSE_WHILE likewise forces "00" for the white light switch, in the frame only.
        if (angle == CLOSE_WHILE) {
            msg += "00";
        } else {
            // 传幻影开关状况
            msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_light_switch() ? "01" : "00"), 2);
        }
        // 传幻影开关状况
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_breathing_light_switch() ? "01" : "00"), 2);

        // 传幻影亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getWhite_light_luminance()), 2);

        // 传音乐是否处于内置模式
        msg += BleUtil.strToHighZeroPadding((!deviceBasicAttributes.isMusic_Built_in_mode() ? "00" : "01"), 2);
        // Next and previous replace the play byte with "03" and "02" (from Integer.toHexString of
        // 3 and 2). Otherwise the byte is the play switch, as "00" or "01".
        if (angle == NEXT_MUSIC) {
            // 传下一首
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(3), 2);
        } else if (angle == PREVIOUS_MUSIC) {
            // 传上一首
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(2), 2);
        } else {
            // 传音乐播放
            msg += BleUtil.strToHighZeroPadding((!deviceBasicAttributes.isMusic_play_switch() ? "00" : "01"), 2);
        }
        //存储音乐储存空间的ID
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_repertoire()), 2);
        // 传声音强度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_volume()), 2);

        //占位置
        msg += "00";
        msg += "00";

        return msg;
    }

    /**
     * 判断当前从设备返回的数据和本地数据配置是否一致
     *
     * @param deviceBasicAttributes
     * @return
     */
    public static boolean compareSelected_1_0(String address, int sort, int site, DeviceBasicAttributes_1_0 deviceBasicAttributes) {

        // Returns false only when a stored scene is found and one of the twelve compared fields
        // differs. Every other path, including any exception, returns true, so the caller keeps
        // the selection.
        try {
            CustomizeScenesInfoList_1_0 customizeScenesInfoList = null;
            // A site below zero means no item is selected, which counts as a match.
            if (site < 0) {
                return true;
            }

            // Sort -1 reads the scene list stored under address + "2". Sort 0 reads address + "1"
            // and falls back to the DefaultDataConfig_1_0 defaults when that list is missing or
            // empty. Any other sort leaves the list null, and the method returns true.
            if (sort == -1) {
                customizeScenesInfoList = SettingSP.getInstance().getDeviceCustomScene2(address + "2");
            } else if (sort == 0) {
                customizeScenesInfoList = SettingSP.getInstance().getDeviceCustomScene2(address + "1");
                if (customizeScenesInfoList == null || customizeScenesInfoList.getCustomizeScenes2List().size() == 0) {
                    customizeScenesInfoList = new CustomizeScenesInfoList_1_0();
                    customizeScenesInfoList.setCustomizeScenes2List(DefaultDataConfig_1_0.getInstance().getCustomizeScenes2List());
                }
            }

            if (customizeScenesInfoList != null && customizeScenesInfoList.getCustomizeScenes2List().size() != 0) {

                // A site past the end of the list throws IndexOutOfBoundsException, which the
                // catch turns into true.
                CustomizeScenes_1_0 customizeScenes_2_0 = customizeScenesInfoList.getCustomizeScenes2List().get(site);
                if (customizeScenes_2_0 != null) {
                    DeviceBasicAttributes_1_0 deviceBasicAttributes1 = customizeScenes_2_0.getDevice2BasicAttributes();
                    // A scene without attributes matches anything. The null test comes first, so
                    // deviceBasicAttributes1 is never dereferenced when null. Reply status and the
                    // music play switch are not compared.
                    return customizeScenes_2_0.getDevice2BasicAttributes() == null || (deviceBasicAttributes.isDevice_switch() == deviceBasicAttributes1.isDevice_switch()
                            && deviceBasicAttributes.isIpl_breathing_light_switch() == deviceBasicAttributes1.isIpl_breathing_light_switch()
                            && deviceBasicAttributes.isIpl_light_switch() == deviceBasicAttributes1.isIpl_light_switch()
                            && deviceBasicAttributes.isMusic_Built_in_mode() == deviceBasicAttributes1.isMusic_Built_in_mode()
                            && deviceBasicAttributes.isWhite_breathing_light_switch() == deviceBasicAttributes1.isWhite_breathing_light_switch()
                            && deviceBasicAttributes.isWhite_light_switch() == deviceBasicAttributes1.isWhite_light_switch()
                            && deviceBasicAttributes.getIpl_light_color() == deviceBasicAttributes1.getIpl_light_color()
                            && deviceBasicAttributes.getIpl_light_luminance() == deviceBasicAttributes1.getIpl_light_luminance()
                            && deviceBasicAttributes.getIpl_light_saturation() == deviceBasicAttributes1.getIpl_light_saturation()
                            && deviceBasicAttributes.getWhite_light_luminance() == deviceBasicAttributes1.getWhite_light_luminance()
                            && deviceBasicAttributes.getMusic_repertoire() == deviceBasicAttributes1.getMusic_repertoire()
                            && deviceBasicAttributes.getMusic_volume() == deviceBasicAttributes1.getMusic_volume()

                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 处理设备  共用库数据
     *
     * @param device_address
     * @param ble_data_s
     * @param list
     * @return
     */
    public static int ProcessBleData_2_0(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Parsers are tried as state first, then timer reply. This family has no music parser.
        DeviceInfo deviceInfo = BleDataUtil_2_0.generalAnalyticalData(ble_data_s);
        if (deviceInfo != null) {
            // An unknown device ends here with DATA_ERR, without trying the timer parser.
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location == DATA_ERR) {
                return DATA_ERR;
            }

            Log.e("设备返回值", "解析后:" + ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).toString());


            // The stored object is cast without a type check, so the entry at this address must
            // hold a DeviceInfo_2_0, or a ClassCastException is thrown.
            DeviceInfo_2_0 deviceInfo2 = (DeviceInfo_2_0) list.get(location).getObjectInfo();

            // Identity fields are copied onto the parsed DeviceInfo before the equality test. That
            // test compares only the DeviceInfo_2_0 payloads, so these copies do not affect it.
            deviceInfo.setStatus(2);
            deviceInfo.setDevice_id(list.get(location).getDevice_id());
            deviceInfo.setCategory_number(list.get(location).getCategory_number());
            deviceInfo.setDevice_name(list.get(location).getDevice_name());
            deviceInfo.setAnother_name(list.get(location).getAnother_name());
            deviceInfo.setDevice_address(list.get(location).getDevice_address());
            deviceInfo.setDevice_img(list.get(location).getDevice_img());
            deviceInfo.setDevice_img_customize(list.get(location).getDevice_img_customize());
            // 传回的对象和本地存储数据一样时不刷新数据
            if (((DeviceInfo_2_0) deviceInfo.getObjectInfo()).equals(deviceInfo2)) {
                // An unchanged payload returns DATA_ERR and leaves the list entry as it was.
                return DATA_ERR;
            }

            // 回复状态为0xff时保留原有数值，不全部覆盖
            if (((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getDevice_reply_status() == 0xff) {
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setFixed_color_customize(deviceInfo2.getFixed_color_customize());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setFixed_color_brightness(deviceInfo2.getFixed_color_brightness());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_change_speed(deviceInfo2.getMode_change_speed());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_cutover_speed(deviceInfo2.getMode_cutover_speed());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_eq_sensitivity(deviceInfo2.getMode_eq_sensitivity());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_sort(deviceInfo2.getSelect_scenes_sort());
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_item(deviceInfo2.getSelect_scenes_item());

            }

            // Before the entry is replaced, reply status 0xff has copied back the stored custom
            // colour, brightness, speeds, sensitivity and scene selection. With any other status,
            // the scene sort and item come from the parsed frame.
            list.set(location, deviceInfo);

            return DEVICE_REPLY_BASIC_2_0;
        }

        int number = BleDataUtil_2_0.timedReplyAnalyticalData(ble_data_s);
        if (number != DATA_ERR) {
            // Timer handling matches the 0_x handlers, except that here action 1 shows the open
            // string and any other action shows the close string.
            DefiniteTimeData_2_0 localTime = SettingSP.getInstance().getDeviceDefiniteTime3(device_address);
            if (localTime != null && localTime.getDefinite3TimeInfoList().size() != 0) {
                for (DefiniteTimeData_2_0.Definite3TimeInfo info : localTime.getDefinite3TimeInfoList()
                ) {
                    if (info.getNumber() == number) {
                        if (info.isNotifyOpen()) {
                            int hours = info.getDefiniteTime_hour();
                            String hour_h = "";
                            String minute_m = "";
                            String name = "";
                            if (hours < 10) {
                                hour_h += "0" + hours;
                            } else {
                                hour_h += hours;
                            }
                            int minute = info.getDefiniteTime_minute();
                            if (minute < 10) {
                                minute_m += "0" + minute;
                            } else {
                                minute_m += minute;
                            }


                            // Every entry with this address gets status 2 and the last match
                            // supplies the display name, as in the other handlers.
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                                        name = list.get(i).getDevice_finally_name();
                                        list.get(i).setStatus(2);
                                    }
                                }
                            }

                            String msg = hour_h + ":" + minute_m + "  " + name + "  " + MyApplication.getInstance().getResources().getString(R.string.performaction) + ":"
                                    + (info.getDefiniteTime_action() == 1 ? MyApplication.getInstance().getResources().getString(R.string.open) : MyApplication.getInstance().getResources().getString(R.string.close)) + "  "
                                    + MyApplication.getInstance().getResources().getString(R.string.note) + info.getDefiniteTime_remarks();
                            if (TextUtils.isEmpty(msg)) {
                                msg = hour_h + ":" + minute_m;
                            }
                            MyNotification.sendNotification(MyApplication.getInstance(), msg);
                        }

                        break;
                    }
                }
            }


            return DEVICE_REPLY_TIMED_2_0;
        }
        return DATA_ERR;
    }

    /**
     * Same descending 50 ms chain as the other senders. Each frame is the whole
     * PackageTimeData_2_0 output with command "0F", read from the list when the call runs.
     */
    public static void sendTimeList_2_0(Handler handler, BleService service, DefiniteTimeData_2_0 definite3TimeData, String device_address, int location) {
        int tem = location - 1;
        service.sendDataToDevice(PackageTimeData_2_0(definite3TimeData.getDefinite3TimeInfoList().get(tem), "0F"), device_address);
        if(tem!=0&& handler != null){
            final int tem2 = tem;
            final Runnable r = new Runnable() {
                public void run()
                {
                    sendTimeList_2_0(handler, service,definite3TimeData,device_address,tem2);
                }
            };
            handler.postDelayed(r, 50);
        }
    }

    /**
     * Builds a complete timer frame with its header: number, enabled flag, action, hour, minute
     * and week mask. Unlike the 0_x senders there is no constant byte before the week mask, and
     * the header comes from BleDataUtil_0_0, not BleDataUtil_2_0.
     */
    public static String PackageTimeData_2_0(DefiniteTimeData_2_0.Definite3TimeInfo info, String type) {
        String msg = "";
        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        // As in the other packers, bit 0 is weekArray[0]. With all seven days set the string is
        // "01111111", which parses to 127 and is sent as "7f".
        Integer week1 = Integer.parseInt(weekDays, 2);

        msg += BleDataUtil_0_0.blePackData(type);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString((info.isOpen() ? 1 : 0)), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);
        return msg;
    }

    /**
     * 打包设备基础数据数据
     *
     * @param deviceInfo
     * @return
     */
    public static String PackageBasicData_2_0(DeviceInfo_2_0 deviceInfo, String type) {
        // State frame for a 2_0 device with the BleDataUtil_2_0 header. It carries power, selected
        // fixed colour, custom colour, cutover speed, brightness, mode speed, action, colour
        // change speed, EQ sensitivity and scene item, in that order.
        String msg = "";
        msg += BleDataUtil_2_0.blePackData(type);
        // 传原始电源开关状态
        msg += BleUtil.strToHighZeroPadding((deviceInfo.isDevice_switch() ? "01" : "00"), 2);
        // 传 单色的选色颜色
        if (deviceInfo.getFixed_color_select() == -1) {
            // -1 means no fixed colour is selected and is sent as "FF".
            msg += "FF";
        } else {
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getFixed_color_select()), 2);
        }
        // 单色的自定义颜色
        if (deviceInfo.getFixed_color_customize() == -1) {
            // -1 marks an unset custom colour. It is replaced by the all-zero field instead of
            // being passed to int2Hex.
            msg += "000000";
        } else {
            msg += ColorUtil.int2Hex(deviceInfo.getFixed_color_customize()).replace("#", "");
        }
        // 多模式的切换速度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_cutover_speed()), 2);
        // 单色的颜色亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getFixed_color_brightness()), 2);

        // 当前模式的速度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_speed()), 2);
        // 当前模式的行为
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_action()), 2);
        // 当前模式的颜色变化
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_change_speed()), 2);
        // 当前模式的响应敏感度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_eq_sensitivity()), 2);

        // The item is sent only when both sort and item are set. A -1 in either gives "FF", so a
        // valid item with sort -1 is still sent as "FF".
        if (deviceInfo.getSelect_scenes_sort() == -1 || deviceInfo.getSelect_scenes_item() == -1) {
            msg += "FF";
        } else {
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getSelect_scenes_item()), 2);
        }
        return msg;
    }

    public static String PackageBasicScenesOrPreviewData_2_0(DeviceInfo_2_0 deviceInfo, CustomizeScenes_2_0 customizeScenes, String type) {
        // Frame layout: header, power, colour model, colour action, transition flag, colour block,
        // then the device's cutover speed, a fixed "64", mode speed, action, change speed and EQ
        // sensitivity.
        StringBuilder sb = new StringBuilder();
        sb.append(BleDataUtil_2_0.blePackData(type));
        sb.append(BleUtil.strToHighZeroPadding((deviceInfo.isDevice_switch() ? "01" : "00"), 2));

        // The colour model byte also decides below which colour block layout follows.
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes.getColorModel()), 2));

        // 变色的方式
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes.getColor_action()), 2));
        // 颜色方式
        sb.append(BleUtil.strToHighZeroPadding((customizeScenes.isColorTransition() ? "01" : "00"), 2));
        // 具体颜色
        if (customizeScenes.getColorModel() == 0x00) {
            // In colour model 0 with action 0, only the first colour is sent, under a count of
            // "01", so the colour list must not be empty. With any other action, the count is the
            // list size followed by every colour in order.
            if (customizeScenes.getColor_action()== 0) {
                sb.append("01");
                sb.append(ColorUtil.int2Hex(customizeScenes.getColorList().get(0)).replace("#", ""));
            }else{
                sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes.getColorList().size()), 2));
                for (int i : customizeScenes.getColorList()) {
                    sb.append(ColorUtil.int2Hex(i).replace("#", ""));
                }
            }

        } else {
            // Other colour models write the fixed byte "20" in the position where model 0 writes
            // its count, followed by the colourful array expanded into a list.
            sb.append("20");
            List<Integer> newColorList = new ArrayList<>();
            // With transition on, ColorfulListConversion_2_0 computes the blends, so the output
            // depends on the static TEST mode. Without transition each colour is written twice, so
            // n colours give 2n entries.
            if (customizeScenes.isColorTransition()) {
                newColorList = ColorfulListConversion_2_0(customizeScenes.getColorfulArray());
            } else {
                // 非渐变时每个颜色重复两次
                for (int i = 0; i < customizeScenes.getColorfulArray().length; i++) {
                    newColorList.add(customizeScenes.getColorfulArray()[i]);
                    newColorList.add(customizeScenes.getColorfulArray()[i]);
                }
            }

            for (int i : newColorList) {
                sb.append(ColorUtil.int2Hex(i).replace("#", ""));
            }
        }
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_cutover_speed()), 2));
        // This constant sits in the position where PackageBasicData_2_0 puts the fixed colour
        // brightness.
        sb.append("64");
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_speed()), 2));
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_action()), 2));
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_change_speed()), 2));
        sb.append(BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getMode_eq_sensitivity()), 2));

        return sb.toString();
    }

    public static List<Integer> ColorfulListConversion_2_0(int[] colors) {
        // Expands a colour array into a longer list of blended colours, in the mode set by the
        // static TEST field. ColorUtils.blendARGB with 0.5 takes the midpoint of each ARGB
        // channel.
        List<Integer> colorList = new ArrayList<>();
        Integer tColor = TEST;
        switch (tColor) {
            // Mode 0: each colour is followed by its midpoint with the next colour, or by itself
            // when the two are equal, and the last colour is written twice. So n colours give 2n
            // entries; [A, B, B] becomes A, mid(A,B), B, B, B, B.
            case 0:
                for (int i = 0; i < colors.length; i++) {
                    if (i == colors.length - 1) {
                        colorList.add(colors[i]);
                        colorList.add(colors[i]);
                        continue;
                    }
                    colorList.add(colors[i]);
                    if (colors[i] == colors[i + 1]) {
                        colorList.add(colors[i]);
                    } else {
                        colorList.add(ColorUtils.blendARGB(colors[i], colors[i + 1], 0.5f));
                    }
                }
                return colorList;
            // Mode 1 needs at least two colours, because index 0 reads colors[1]. Entry 0 is reset
            // to the midpoint of the first colour and the first blend. Each later entry is the
            // midpoint of colors[i] and the entry just before it, giving 2n entries.
            case 1:
                for (int i = 0; i < colors.length; i++) {
                    if (i == 0) {
                        colorList.add(colors[i]);
                        colorList.add(ColorUtils.blendARGB(colors[i], colors[i + 1], 0.5f));
                        colorList.set(0, ColorUtils.blendARGB(colorList.get(1), colors[i], 0.5f));
                        continue;
                    }
                    colorList.add(ColorUtils.blendARGB(colors[i], colorList.get(i * 2 - 1), 0.5f));
                    colorList.add(ColorUtils.blendARGB(colors[i], colorList.get(i * 2), 0.5f));
                }
                return colorList;
            case 2:
                // Mode 2 always reads indices 0 to 15, so it needs at least 16 colours, and it
                // always returns 32 entries. The first 8 colours fill the left half walking
                // forwards, and the last 8 fill the right half walking backwards.
                int[] leftColor = new int[16];
                int[] rightColor = new int[16];
                for (int i = 0; i < 8; i++) {
                    if (i == 0) {
                        leftColor[0] = colors[i];
                        leftColor[1] = ColorUtils.blendARGB(colors[i], colors[i + 1], 0.5f);
                        leftColor[0] = ColorUtils.blendARGB(leftColor[1], colors[i], 0.5f);
                        continue;
                    }
                    leftColor[i * 2] = ColorUtils.blendARGB(colors[i], leftColor[2 * i - 1], 0.5f);
                    leftColor[i * 2 + 1] = ColorUtils.blendARGB(colors[i], leftColor[i * 2], 0.5f);
                }
                // The right half mirrors mode 1 from the end. Positions 15 and 14 come from
                // colours 15 and 14. Then each colour from 14 down to 8 fills positions base+1 and
                // base, where base = (i-8)*2, each blended with the entry to its right.
                for (int i = 15; i > 7; i--) {
                    if (i == 15) {
                        rightColor[i] = colors[i];
                        rightColor[i - 1] = ColorUtils.blendARGB(colors[i], colors[i - 1], 0.5f);
                        rightColor[i] = ColorUtils.blendARGB(rightColor[i - 1], colors[i], 0.5f);
                        continue;
                    }
                    int base = (i - 8) * 2;
                    rightColor[base + 1] = ColorUtils.blendARGB(colors[i], rightColor[base + 2], 0.5f);
                    rightColor[base] = ColorUtils.blendARGB(colors[i], rightColor[base + 1], 0.5f);
                }
                for (int i = 0; i < 16; i++) {
                    colorList.add(leftColor[i]);
                }
                for (int i = 0; i < 16; i++) {
                    colorList.add(rightColor[i]);
                }
                // The two halves meet at positions 15 and 16, which are pulled toward each other
                // with a 0.75 weight. The second line reads position 15 after it has already
                // changed, so the result is not symmetric.
                colorList.set((15), ColorUtils.blendARGB(colorList.get(15), colorList.get(16), 0.75f));
                colorList.set((16), ColorUtils.blendARGB(colorList.get(16), colorList.get(15), 0.75f));

                return colorList;
        }
        // Reached only when TEST is not 0, 1 or 2, and then returns an empty list.
        return colorList;
    }

    public static int ProcessBleData_1_1(String device_address, String ble_data_s, List<DeviceInfo> list) {
        // Parsers run as state, then resident alarm, then music. State is merged into the stored
        // DeviceInfo_1_1 in place rather than by replacing the list entry.
        DeviceBasicAttributes_1_1 deviceBasicAttributes = BleDataUtil_1_1.generalAnalyticalData(ble_data_s);
        if (deviceBasicAttributes != null) {
            // 遍历列表修改开关状态，检查有没有此设备，有则修改其状态,并赋给原有值
            if (deviceBasicAttributes != null && list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (device_address.trim().equals(list.get(i).getDevice_address())) {
                        if (list.get(i).getObjectInfo() instanceof DeviceInfo_1_1) {
                            DeviceInfo_1_1 deviceInfo = (DeviceInfo_1_1) list.get(i).getObjectInfo();
                            // 如果数据与本地存放保持一致就不用刷新数据了
                            if (deviceBasicAttributes.equals(deviceInfo.getDevice2BasicAttributes())) {
                                // Equal attributes return DATA_ERR before any merge, so an
                                // unchanged frame leaves the stored object untouched.
                                Log.e("对比数据完全相等", "不更新数据");
                                return DATA_ERR;
                            }
                            // With no scene (-1), only the 0xff rule applies to colour, luminance,
                            // saturation and white luminance. With a scene selected, the lighting
                            // switches, colour, luminance, saturation, colour temperatures and
                            // white settings are always taken from the stored attributes, whatever
                            // the reply status.
                            if (deviceBasicAttributes.getSelect_scenes() == -1) {
                                // 回复状态为0xff时保留原有数值，不全部覆盖
                                if (deviceBasicAttributes.getDevice_reply_status() == 0xff) {
                                    deviceBasicAttributes.setIpl_light_color(deviceInfo.getDevice2BasicAttributes().getIpl_light_color());
                                    deviceBasicAttributes.setIpl_light_luminance(deviceInfo.getDevice2BasicAttributes().getIpl_light_luminance());
                                    deviceBasicAttributes.setIpl_light_saturation(deviceInfo.getDevice2BasicAttributes().getIpl_light_saturation());
                                    deviceBasicAttributes.setWhite_light_luminance(deviceInfo.getDevice2BasicAttributes().getWhite_light_luminance());
                                }
                            }else{
                                //情景模式用原有数据填充数据
                                deviceBasicAttributes.setIpl_light_switch(deviceInfo.getDevice2BasicAttributes().isIpl_light_switch());
                                deviceBasicAttributes.setIpl_breathing_light_switch(deviceInfo.getDevice2BasicAttributes().isIpl_breathing_light_switch());
                                deviceBasicAttributes.setIpl_light_color(deviceInfo.getDevice2BasicAttributes().getIpl_light_color());
                                deviceBasicAttributes.setIpl_light_luminance(deviceInfo.getDevice2BasicAttributes().getIpl_light_luminance());
                                deviceBasicAttributes.setIpl_light_saturation(deviceInfo.getDevice2BasicAttributes().getIpl_light_saturation());
                                deviceBasicAttributes.setWhite_light_switch(deviceInfo.getDevice2BasicAttributes().isWhite_light_switch());
                                deviceBasicAttributes.setCool_color_saturation(deviceInfo.getDevice2BasicAttributes().getCool_color_saturation());
                                deviceBasicAttributes.setWarm_color_saturation(deviceInfo.getDevice2BasicAttributes().getWarm_color_saturation());
                                deviceBasicAttributes.setWhite_breathing_light_switch(deviceInfo.getDevice2BasicAttributes().isWhite_breathing_light_switch());
                                deviceBasicAttributes.setWhite_light_luminance(deviceInfo.getDevice2BasicAttributes().getWhite_light_luminance());
                            }
                            // Whether or not a scene is selected, status 0xff also keeps the
                            // stored volume, play switch and scene luminance.
                            if (deviceBasicAttributes.getDevice_reply_status() == 0xff) {
                                deviceBasicAttributes.setMusic_volume(deviceInfo.getDevice2BasicAttributes().getMusic_volume());
                                deviceBasicAttributes.setMusic_play_switch(deviceInfo.getDevice2BasicAttributes().isMusic_play_switch());
                                deviceBasicAttributes.setScenes_luminance(deviceInfo.getDevice2BasicAttributes().getScenes_luminance());
                            }
                            deviceInfo.setDevice2BasicAttributes(deviceBasicAttributes);
                            return DEVICE_REPLY_BASIC_1_1;
                        }
                        break;
                    }
                }
            }
        }
        // Alarm frames report DEVICE_REPLY_BASIC_1_1, the same code as a state frame, so callers
        // cannot tell the two apart by return value.
        PermanentAlarmInfo_1_1 permanentAlarmInfo_1_1 = BleDataUtil_1_1.ResidentAlarmClockAnalyticalData(ble_data_s);
        if (permanentAlarmInfo_1_1 != null) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_1_1) {
                    ((DeviceInfo_1_1) deviceInfo2.getObjectInfo()).setPermanentAlarmInfo(permanentAlarmInfo_1_1);
                    return DEVICE_REPLY_BASIC_1_1;
                }
            }
        }
        // A music status updates the play switch inside the stored attributes in place.
        int music = BleDataUtil_1_1.musicPlayAnalyticalData(ble_data_s);
        if (music != DATA_ERR) {
            int location = getDeviceInfoListToAddress(list, device_address);
            if (location != DATA_ERR) {
                DeviceInfo deviceInfo2 = list.get(location);
                if (deviceInfo2.getObjectInfo() instanceof DeviceInfo_1_1) {
                    ((DeviceInfo_1_1) deviceInfo2.getObjectInfo()).getDevice2BasicAttributes().setMusic_play_switch(music == 1);
                    return DEVICE_REPLY_MUSIC_1_1;
                }
            }
        }
        return DATA_ERR;
    }

    /**
     * 同步定时清单
     *
     * @param service
     * @param device2TimeData
     * @param location
     */
    public static void sendTimeList_1_1(Handler handler, BleService service, DeviceTimeData_1_1 device2TimeData, String device_address, int location) {
        // Walks every slot from location-1 down to 0. Slots the stored data does not cover get a
        // "17" frame carrying the slot index; other slots get a "15" frame with the timer. With
        // location 10 and 3 stored timers, slots 9 to 3 get "17" and slots 2, 1 and 0 get data
        // frames. The size test runs before get(tem), so the list is never read past its end.
        int tem = location - 1;
        if (device2TimeData == null || device2TimeData.getDevice2TimeInfoList() == null || device2TimeData.getDevice2TimeInfoList().size() < location ||
                device2TimeData.getDevice2TimeInfoList().get(tem)==null) {
            // The slot index is appended as a decimal string. With the count of 10 used by
            // BasicSynchronisedTimedList, the digits 0 to 9 read the same as in hex.
            service.sendDataToDevice(BleDataUtil_1_1.blePackData("17") + BleUtil.strToHighZeroPadding(tem + "", 2), device_address);
            if(tem!=0&& handler != null){
                final int tem2 = tem;
                final Runnable r = new Runnable() {
                    public void run()
                    {
                        sendTimeList_1_1(handler, service,device2TimeData, device_address,tem2);
                    }
                };
                handler.postDelayed(r, 50);
            }
            return;
        } else {
            DeviceTimeData_1_1.Device2TimeInfo info = device2TimeData.getDevice2TimeInfoList().get(tem);
            String msg = BleDataUtil_1_1.blePackData("15");
            msg += partPackageTimeData_1_1(info);

            service.sendDataToDevice(msg, device_address);
            if(tem!=0&& handler != null){
                final int tem2 = tem;
                final Runnable r = new Runnable() {
                    public void run()
                    {
                        sendTimeList_1_1(handler, service,device2TimeData,device_address,tem2);
                    }
                };
                handler.postDelayed(r, 50);
            }
        }

    }

    /**
     * Timer body that matches partPackageTimeData_1_0 up to the week mask. After it come built-in
     * music mode, repertoire, volume, scene (-1 sent as "FF") and scene luminance, in place of the
     * light attributes.
     */
    public static String partPackageTimeData_1_1(DeviceTimeData_1_1.Device2TimeInfo info) {
        String msg = "";
        String weekDays = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0")
                + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0")
                + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0")
                + (info.getWeekArray()[0] ? "1" : "0");

        Integer week1 = Integer.parseInt(weekDays, 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString((info.isOpen() ? 1 : 0)), 2);

        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getStart_time_hour())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getStart_time_minute())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getEnd_time_hour())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(info.getEnd_time_minute())), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(0), 2);
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(week1), 2);

        // 下面传基础数据
        DeviceBasicAttributes_1_1 deviceBasicAttributes = info.getDevice2BasicAttributes();

        // 传音乐是否处于内置模式
        msg += BleUtil.strToHighZeroPadding(((deviceBasicAttributes.isMusic_Built_in_mode() ? "01" : "00")), 2);
        //存储音乐储存空间的ID
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_repertoire()), 2);
        // 传声音强度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_volume()), 2);
        // 传情景模式选择
        msg += deviceBasicAttributes.getSelect_scenes() == -1 ? "FF" : BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getSelect_scenes()), 2);
        // 传情景亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getScenes_luminance()), 2);
        return msg;
    }

    /**
     * Full state frame for a 1_1 device. Here angle 1 means next ("03") and -1 means previous
     * ("02"), unlike PackageBasicData_1_0, which uses NEXT_MUSIC and PREVIOUS_MUSIC. Any other
     * angle sends the play switch.
     */
    public static String PackageBasicData_1_1ChangeMusic(DeviceBasicAttributes_1_1 deviceBasicAttributes, String type, int angle) {
        String msg = "";
        msg += BleDataUtil_1_1.blePackData(type);
        // 传原始电源开关状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isDevice_switch() ? "01" : "00"), 2);
        // 传情景模式选择
        if (deviceBasicAttributes.getSelect_scenes() == -1) {
            // A scene of -1 and a scene luminance of -1 are both sent as "FF".
            msg += "FF";
        } else {
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getSelect_scenes()), 2);
        }
        // 传情景亮度
        if (deviceBasicAttributes.getScenes_luminance() == -1) {
            msg += "FF";
        } else {
            msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getScenes_luminance()), 2);
        }

        // Unlike the 1_0 frame, there is no override that forces the IPL or white switch off. The
        // cool and warm colour temperature bytes follow the white switch.
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_light_switch() ? "01" : "00"), 2);

        // 传全屋彩灯开关状态
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isIpl_breathing_light_switch() ? "01" : "00"), 2);
        // 传ipl调色盘当前内容
        msg += ColorUtil.int2Hex(deviceBasicAttributes.getIpl_light_color()).replace("#", "");
        // 传ipl灯带饱和度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_saturation()), 2);
        // 传ipl灯带亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getIpl_light_luminance()), 2);

        // 传幻影开关状况
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_light_switch() ? "01" : "00"), 2);
        // 传幻影冷色温
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getCool_color_saturation()), 2);
        // 传幻影热色温
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getWarm_color_saturation()), 2);
        // 传幻影开关状况
        msg += BleUtil.strToHighZeroPadding((deviceBasicAttributes.isWhite_breathing_light_switch() ? "01" : "00"), 2);

        // 传幻影亮度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getWhite_light_luminance()), 2);

        // 传音乐是否处于内置模式
        msg += BleUtil.strToHighZeroPadding(((deviceBasicAttributes.isMusic_Built_in_mode() ? "01" : "00")), 2);
        if (angle == 1) {
            // 传下一首
            msg += "03";
        } else if (angle == -1) {
            // 传上一首
            msg += "02";
        } else {
            // 传音乐播放
            msg += BleUtil.strToHighZeroPadding(((!deviceBasicAttributes.isMusic_play_switch() ? "00" : "01")), 2);
        }

        //存储音乐储存空间的ID
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_repertoire()), 2);
        // 传声音强度
        msg += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes.getMusic_volume()), 2);
        return msg;
    }

    /**
     * Plain state frame. An angle of 0 selects the play-switch byte, not next or previous.
     */
    public static String PackageBasicData_1_1(DeviceBasicAttributes_1_1 deviceBasicAttributes, String type) {
        return PackageBasicData_1_1ChangeMusic(deviceBasicAttributes, type, 0);
    }

}
