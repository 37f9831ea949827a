/*
 * Decodes hex-string replies from 0_3 BLE devices and builds the hex command strings sent to them.
 * ProcessBleData_0_3 is the entry point. It tries each reply format in turn: full status (5A22),
 * timer fired (5A25), music play (5A0A), rocket state (5A2A) and, for version 2 entries only,
 * cycle (5A29). Decoded values are written into the caller's selectDevices list in place, and the
 * method returns one of the three reply codes or -1. sendTimeList_0_3 and getRocketData go the
 * other way, turning stored timer and rocket settings into outgoing payloads.
 */
package com.sylatia.bolang.util.device_0_3;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.MyNotification;

import java.math.BigInteger;
import java.util.List;

/**
 * Holds only static helpers and constants, so it keeps no state of its own. The three constants
 * are the non-negative results ProcessBleData_0_3 can return; -1 means the reply matched nothing
 * usable.
 */
public class BleDataUtil_0_3 {
	
	
	// 普通版设备返回基本信息
	public static final int DEVICE_REPLY_BASIC_0_3 = 130000;
	// 普通版设备返回定时信息
	public static final int DEVICE_REPLY_TIMED_0_3 = 130001;
	// 普通版设备返回音乐播放信息
	public static final int DEVICE_REPLY_MUSIC_0_3 = 130002;
	
	// 5A包头
	public static String blePackData(String command) {
		// Adds the 5A header that every parser here checks for first; for example "12" becomes
		// "5A12".
		return "5A" + command;
	}
	
	// 处理蓝牙返回信息-普通版3.0
	public static int ProcessBleData_0_3(String address, String reply, List<DeviceInfo> selectDevices) {
		// Returns null unless the reply starts with 5A22 and its full field layout parses.
		DeviceInfo deviceInfo = nonSceneAnalyticalData(reply);
		if (deviceInfo != null && selectDevices != null && selectDevices.size() != 0) {
			for (int i = 0; i < selectDevices.size(); i++) {
				// Only the incoming address is trimmed; the stored address must already match it
				// exactly.
				if (address.trim().equals(selectDevices.get(i).getDevice_address())) {
					// A match whose stored object is not DeviceInfo_0_3 is not replaced; the break
					// below then lets the same reply go on to the other parsers.
					if (selectDevices.get(i).getObjectInfo() instanceof DeviceInfo_0_3) {
						// The 5A22 reply carries no identity data, so status 2 is set and the id,
						// names, address and images are copied from the stored entry.
						deviceInfo.setStatus(2);
						deviceInfo.setDevice_id(selectDevices.get(i).getDevice_id());
						deviceInfo.setCategory_number(selectDevices.get(i).getCategory_number());
						deviceInfo.setDevice_name(selectDevices.get(i).getDevice_name());
						deviceInfo.setAnother_name(selectDevices.get(i).getAnother_name());
						deviceInfo.setDevice_address(selectDevices.get(i).getDevice_address());
						deviceInfo.setDevice_img(selectDevices.get(i).getDevice_img());
						deviceInfo.setDevice_img_customize(selectDevices.get(i).getDevice_img_customize());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setSelect_scenes_sort(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getSelect_scenes_sort());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setSelect_scenes_item(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getSelect_scenes_item());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setSelect_customize_scenes_sort(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getSelect_customize_scenes_sort());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setSelect_customize_scenes_item(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getSelect_customize_scenes_item());
						// When the reply status byte is 0xFF, the reply's color, luminance,
						// saturation and music values are discarded in favour of the stored ones.
						if (((DeviceInfo_0_3) deviceInfo.getObjectInfo()).getDevice_reply_status() == 0xFF) {
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_color_ipl(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getDevice_color_ipl());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setWhite_light_luminance(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getWhite_light_luminance());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setIpl_light_luminance(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getIpl_light_luminance());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setIpl_light_saturation(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getIpl_light_saturation());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setLaser_light_saturation(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getLaser_light_saturation());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_volume(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getMusic_volume());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_sensitivity(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getMusic_sensitivity());
							((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_play_switch(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).isMusic_play_switch());
						}
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setRocket_switch(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).isRocket_switch());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setCycle_switch(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).isCycle_switch());
						// Version, rocket, cycle and CW fields are not part of the 5A22 layout, so
						// they are always carried over from the stored entry.
						deviceInfo.setVersion(selectDevices.get(i).getVersion());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setRocket_luminance(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getRocket_luminance());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setRocket_cool(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getRocket_cool());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setRocket_color(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).getRocket_color());
						((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setCWMode(((DeviceInfo_0_3) selectDevices.get(i).getObjectInfo()).isCWMode());
						// The list slot now holds the new object, so anyone still holding the old
						// DeviceInfo will not see this update.
						selectDevices.set(i, deviceInfo);
						return DEVICE_REPLY_BASIC_0_3;
					}
					break;
				}
			}
		}
		// A 5A25 reply carries the number of the timer slot that fired.
		int listTime = timedReplyAnalyticalData(reply);
		if (listTime != -1) {
			// Timer settings are read from SettingSP by device address, the same store the timer
			// sender's data would come from.
			DefiniteTimeData_0_3 definiteTimeData = SettingSP.getInstance().getDeviceDefiniteTime_0_3(address);
			if (definiteTimeData != null && definiteTimeData.getDefiniteTimeInfo4List().size() != 0) {
				for (DefiniteTimeData_0_3.DefiniteTimeInfo info : definiteTimeData.getDefiniteTimeInfo4List()) {
					// The first slot whose number equals the reply byte is handled; the break
					// below stops the scan whether or not a notification was sent.
					if (info.getNumber() == listTime) {
						if (info.isNotifyOpen()) {
							String devicename = "";
							if (selectDevices != null && selectDevices.size() != 0) {
								for (int i = 0; i < selectDevices.size(); i++) {
									if (address.trim().equals(selectDevices.get(i).getDevice_address())) {
										// If several entries share the address, every one gets
										// status 2 and the name of the last one is used.
										devicename = selectDevices.get(i).getDevice_finally_name();
										selectDevices.get(i).setStatus(2);
									}
								}
							}
							int definiteTime_hour = info.getDefiniteTime_hour();
							int definiteTime_minute = info.getDefiniteTime_minute();
							// Builds text such as "07:05  name  <performaction>:<close>
							// <note>remarks" for hour 7, minute 5 and action 1; any other action
							// value selects the open string.
							String msg = (definiteTime_hour < 10 ? "0" + definiteTime_hour : definiteTime_hour) + ":" + (definiteTime_minute < 10 ? "0" + definiteTime_minute : definiteTime_minute) + "  " + devicename + "  " + MyApplication.getInstance().getResources().getString(R.string.performaction) + ":" + (info.getDefiniteTime_action() == 1 ? MyApplication.getInstance().getResources().getString(R.string.close) : MyApplication.getInstance().getResources().getString(R.string.open)) + "  " + MyApplication.getInstance().getResources().getString(R.string.note) + info.getDefiniteTime_remarks();
							MyNotification.sendNotification(MyApplication.getInstance(), !TextUtils.isEmpty(msg) ? msg : "");
						}
						break;
					}
				}
			}
			// Returns the timed code even when no stored settings or no matching slot exist.
			return DEVICE_REPLY_TIMED_0_3;
		}
		// A 5A0A reply holds one byte: 01 marks music as playing, and any other value marks it as
		// stopped.
		int listMusic = musicPlayAnalyticalData(reply);
		if (listMusic != -1) {
			int select_position = DataProcessUtil.getDeviceInfoListToAddress(selectDevices, address);
			if (select_position != -1) {
				DeviceInfo deviceInfo_selected = selectDevices.get(select_position);
				if (deviceInfo_selected.getObjectInfo() instanceof DeviceInfo_0_3) {
					((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setMusic_play_switch(listMusic == 0x01 ? true : false);
					return DEVICE_REPLY_MUSIC_0_3;
				} else {
					return -1;
				}
			} else {
				return -1;
			}
		} else {
			// Falls back to the 5A2A rocket reply. After the header it holds a selector byte and
			// the rocket switch. When the selector is 00 it also holds luminance, a three-byte
			// color, cool, one skipped byte and CW mode. For example, 5A2A 00 01 FF 00FF00 80 7F
			// 01 gives switch on, luminance 255, color 00FF00, cool 128 and CW on.
			int select_position = DataProcessUtil.getDeviceInfoListToAddress(selectDevices, address);
			if (select_position != -1) {
				DeviceInfo deviceInfo_selected = selectDevices.get(select_position);
				// The original string is kept because reply is consumed below, while the cycle
				// parser needs the header again.
				String fullReply = reply;
				String headTwo = reply.substring(0, "5A".length());
				if ("5A".equals(headTwo)) {
					reply = reply.substring(headTwo.length());
					headTwo = reply.substring(0, "2A".length());
					if ("2A".equals(headTwo)) {
						reply = reply.substring(headTwo.length());
						String value = "";
						// A reply too short for the layout throws here. The exception is caught,
						// and control falls through to the version 2 cycle check.
						try {
							value = reply.substring(0, 2);
							reply = reply.substring(2);
							if (deviceInfo_selected.getObjectInfo() instanceof DeviceInfo_0_3) {
								((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setRocket_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
								reply = reply.substring(2);
								// Any selector other than 00 updates only the rocket switch.
								if (value.equals("00")) {
									((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setRocket_luminance(new BigInteger(reply.substring(0, 2), 16).intValue());
									reply = reply.substring(2);
									((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setRocket_color(ColorUtil.hex2Int("#" + reply.substring(0, 6)));
									reply = reply.substring(6);
									((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setRocket_cool(new BigInteger(reply.substring(0, 2), 16).intValue());
									reply = reply.substring(2);
									// Skips the byte in the position where getRocketData writes
									// 255 minus cool.
									reply = reply.substring(2);
									((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setCWMode(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
									reply = reply.substring(2);
								}
								return DEVICE_REPLY_BASIC_0_3;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// Cycle replies (5A29) are recognised only for entries whose version is 2; byte 01
				// sets the cycle switch on.
				if (deviceInfo_selected.getVersion() == 2) {
					int listCycle = cycleAnalyticalData(fullReply);
					if (listCycle != -1) {
						if (deviceInfo_selected.getObjectInfo() instanceof DeviceInfo_0_3) {
							((DeviceInfo_0_3) deviceInfo_selected.getObjectInfo()).setCycle_switch(listCycle == 0x01 ? true : false);
							return DEVICE_REPLY_BASIC_0_3;
						} else {
							return -1;
						}
					}
				}
			}
		}
		return -1;
	}
	
	// 定时模式发送
	public static void sendTimeList_0_3(final Handler handler, final BleService bleService, final DefiniteTimeData_0_3 definiteTimeData, final String address, final int index) {
		// index is a 1-based count of slots. Each call sends slot index-1 and then schedules the
		// next lower slot 50 ms later. For example, index 3 sends slots 2, 1 and 0 in that order.
		// With a null handler only the first slot is sent.
		final int indexNew = index - 1;
		DefiniteTimeData_0_3.DefiniteTimeInfo info = definiteTimeData.getDefiniteTimeInfo4List().get(indexNew);
		// Builds an 8-bit day mask: a leading 0, then weekArray[6] as the highest bit down to
		// weekArray[0] as the lowest. For example, only [0] and [6] true gives 01000001, which is
		// 65 or hex 41.
		String data = "0" + (info.getWeekArray()[6] ? "1" : "0") + (info.getWeekArray()[5] ? "1" : "0") + (info.getWeekArray()[4] ? "1" : "0") + (info.getWeekArray()[3] ? "1" : "0") + (info.getWeekArray()[2] ? "1" : "0") + (info.getWeekArray()[1] ? "1" : "0") + (info.getWeekArray()[0] ? "1" : "0");
		Integer finalData = Integer.parseInt(data, 2);
		// Packet 5A12 is followed by the slot number, the enabled flag, the action, the hour, the
		// minute, a fixed 01 and the day mask. Each value is turned to hex and padded by
		// strToHighZeroPadding to width 2.
		bleService.sendDataToDevice(blePackData("12") + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(info.isOpen() ? 0x01 : 0x00), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(0x01), 2) + BleUtil.strToHighZeroPadding(Integer.toHexString(finalData), 2), address);
		// Recursion stops once slot 0 has been sent.
		if (indexNew != 0 && handler != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					sendTimeList_0_3(handler, bleService, definiteTimeData, address, indexNew);
				}
			}, 50);
		}
	}
	
	// 普通-蓝牙返回分析-3.0
	public static DeviceInfo nonSceneAnalyticalData(String reply) {
		// Both header checks must pass (5A, then 22) before any field is read.
		String headTwo = reply.substring(0, "5A".length());
		if (!"5A".equals(headTwo)) {
			return null;
		}
		reply = reply.substring(headTwo.length());
		headTwo = reply.substring(0, "22".length());
		if (!"22".equals(headTwo)) {
			return null;
		}
		reply = reply.substring(headTwo.length());
		// Fields are read strictly in order, each as two hex digits except the three-byte color.
		// Any short or non-hex data throws, and the method returns null.
		try {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setObjectInfo(new DeviceInfo_0_3());
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_reply_status(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_delay_lave_time_hour(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_delay_lave_time_minute(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setColored_lights(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			String switch1_s1;
			String switch1_s0;
			// The sixth byte is split into hex digits, and each is formatted as four binary
			// digits.
			switch1_s0 = String.format("%04d", Integer.parseInt(Integer.toBinaryString(Integer.parseInt(reply.substring(0, 1), 16))));
			// In the low digit, the lowest bit is the white light, the next is IPL and the next is
			// laser. For example, 05 gives 0101, so white on, IPL off and laser on.
			switch1_s1 = String.format("%04d", Integer.parseInt(Integer.toBinaryString(Integer.parseInt(reply.substring(1, 2), 16))));
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setWhite_light_switch(Integer.parseInt(switch1_s1.substring(3, 4)) == 0x01);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setIpl_light_switch(Integer.parseInt(switch1_s1.substring(2, 3)) == 0x01);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setLaser_light_switch(Integer.parseInt(switch1_s1.substring(1, 2)) == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setWhite_light_luminance(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setIpl_light_luminance(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setLaser_light_saturation(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_color_ipl(ColorUtil.hex2Int("#" + reply.substring(0, 6)));
			reply = reply.substring(6);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setIpl_light_saturation(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setColored_breathing_light_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setLaser_breathing_light_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setTurntable_speed(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_voice_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_play_switch(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_sensitivity(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_rhythm_scene(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_volume(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_Built_in_mode(new BigInteger(reply.substring(0, 2), 16).intValue() == 0x01);
			reply = reply.substring(2);
			((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setMusic_repertoire(new BigInteger(reply.substring(0, 2), 16).intValue());
			reply = reply.substring(2);
			// Logs the decoded object at error level before returning it.
			Log.e("解析后", ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).toString());
			return deviceInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	// 定时模式分析
	public static int timedReplyAnalyticalData(String reply) {
		String headTwo = reply.substring(0, "5A".length());
		if (!"5A".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		headTwo = reply.substring(0, "25".length());
		if (!"25".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		try {
			// Returns the slot byte as 0 to 255, or -1 when the header differs or the byte is
			// missing or not hex.
			return new BigInteger(reply.substring(0, 2), 16).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	// 音乐播放返回监测
	public static int musicPlayAnalyticalData(String reply) {
		String headTwo = reply.substring(0, "5A".length());
		if (!"5A".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		headTwo = reply.substring(0, "0A".length());
		if (!"0A".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		try {
			// Returns the play byte that follows 5A0A; ProcessBleData_0_3 compares it with 01.
			return new BigInteger(reply.substring(0, 2), 16).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	// 火箭模式分析
	public static int rocketAnalyticalData(String reply, DeviceInfo deviceInfo) {
		String headTwo = reply.substring(0, "5A".length());
		if (!"5A".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		headTwo = reply.substring(0, "28".length());
		if (!"28".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		try {
			// Skips the first byte after 5A28 and returns the second as 0 to 255; the deviceInfo
			// argument is not read.
			return new BigInteger(reply.substring(2, 4), 16).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	// 循环模式分析
	public static int cycleAnalyticalData(String reply) {
		String headTwo = reply.substring(0, "5A".length());
		if (!"5A".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		headTwo = reply.substring(0, "29".length());
		if (!"29".equals(headTwo)) {
			return -1;
		}
		reply = reply.substring(headTwo.length());
		try {
			// Returns the byte after 5A29; ProcessBleData_0_3 treats 01 as cycle on.
			return new BigInteger(reply.substring(0, 2), 16).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	// 火箭模式发送
	public static String getRocketData(DeviceInfo_0_3 deviceInfo) {
		// Payload order is rocket switch (01/00), then luminance as two hex digits, then color,
		// cool, 255 minus cool and the CW flag, which matches the 5A2A reply minus its selector
		// byte.
		String buffer = (deviceInfo.isRocket_switch() ? "01" : "00") + BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getRocket_luminance()), 2);
		// The color comes from ColorUtil.int2Hex with its # removed.
		buffer += ColorUtil.int2Hex(deviceInfo.getRocket_color()).replace("#", "");
		buffer += BleUtil.strToHighZeroPadding(Integer.toHexString(deviceInfo.getRocket_cool()), 2);
		// Sends the complement of cool; for example cool 128 gives 127, written as 7f. Lowercase
		// is fine, since the parsers read with BigInteger radix 16.
		buffer += BleUtil.strToHighZeroPadding(Integer.toHexString(255 - deviceInfo.getRocket_cool()), 2);
		// CW mode is one byte: 01 when on and 00 when off.
		buffer += (deviceInfo.isCWMode() ? "01" : "00");
		return buffer;
	}
}
