/*
 * Shows a full-screen popup that lists a device's stored timers. The user can add, edit, toggle
 * and swipe-delete timers, and each change is mirrored to the device over BLE. The constructor
 * inflates root first, then initWindow configures the window and initView wires the views, so both
 * need root to exist. One DefiniteTimeData_0_0 object, loaded from SettingSP by device address, is
 * shared by the list adapter and all handlers. Each change mutates it, writes it back to
 * SettingSP, sends a packet through bleService and refreshes the list, while adds and edits come
 * back through the SaveDefiniteTimer callback of a single reusable edit popup.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;
import com.sylatia.bolang.ui.adapter.device_0_0.DeviceTimeItemAdapter_0_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

public class DefiniteTimeListPopupWindow_0_0 extends MyPopupWindow {

    private Activity context;
    private View root;
    private BleService bleService;
    private DeviceInfo deviceInfo;
    private SwipeMenuListView swipe_listView;//列表内容
    private DeviceTimeItemAdapter_0_0 deviceTimeItemAdapter;

    private TextView tv_back;
    private TextView tv_addTime;

    private DefiniteTimeEditPopupWindow_0_0 definiteTimeEditPopupWindow;
    /**
     * This is the shared list model. The adapter receives this same object through setData, so
     * in-place mutations appear after notifyDataSetChanged without calling setData again.
     */
    private DefiniteTimeData_0_0 definiteTimeData;

    private RelativeLayout rel_add;
    private RelativeLayout rel_time_list;
    private TextView tv_add;

    public DefiniteTimeListPopupWindow_0_0(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = mInflater.inflate(R.layout.popup_timing_0_0, null);
        initWindow();
        initView();
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
    }

    private void initView() {
        tv_back = root.findViewById(R.id.tv_back);
        tv_addTime = root.findViewById(R.id.tv_addTime);

        // This may return null for a device with nothing stored. The null is replaced with an
        // empty object further down, before setData and before any of these listeners can fire,
        // since they only run on later user taps.
        definiteTimeData = SettingSP.getInstance().getDeviceDefiniteTime(deviceInfo.getDevice_address());
        definiteTimeEditPopupWindow = new DefiniteTimeEditPopupWindow_0_0(context, new DefiniteTimeEditPopupWindow_0_0.SaveDefiniteTimer() {
            @Override
            public void saveDefiniteTimer(DefiniteTimeData_0_0.DefiniteTimeInfo definiteTimeInfo) {
                // A number of -1 marks a new timer coming from the editor. Any other number
                // identifies an existing entry, which is found by number rather than by list
                // position, replaced in place, then sent with isAdd false.
                if (definiteTimeInfo.getNumber() != -1) {//编辑状态
                    for (int i = 0; i < definiteTimeData.getDefiniteTimeInfoList().size(); i++) {
                        DefiniteTimeData_0_0.DefiniteTimeInfo info = definiteTimeData.getDefiniteTimeInfoList().get(i);
                        if (definiteTimeInfo.getNumber() == info.getNumber()) {
                            definiteTimeData.getDefiniteTimeInfoList().set(i, definiteTimeInfo);
                            SettingSP.getInstance().setDeviceDefiniteTime(deviceInfo.getDevice_address(), definiteTimeData);
                            sendDefiniteTimeInfo(definiteTimeInfo, false);
                            break;
                        }
                    }
                } else {//添加状态
                    // This takes the lowest free slot. When all 30 slots are taken, getNumber
                    // returns -1 and the new timer is neither stored nor sent, though refreshView
                    // still runs.
                    int number = getNumber();
                    if (number != -1) {
                        definiteTimeInfo.setNumber(number);
                        definiteTimeData.getDefiniteTimeInfoList().add(definiteTimeInfo);
                        SettingSP.getInstance().setDeviceDefiniteTime(deviceInfo.getDevice_address(), definiteTimeData);
                        sendDefiniteTimeInfo(definiteTimeInfo, true);
                    }
                }
                // This runs for both branches, so the choice between the empty placeholder and the
                // list follows the new list size.
                refreshView();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // This opens the editor in add mode with no pre-filled timer. Unlike tv_add, this path has
        // no 30-entry check, so a full list is only caught when getNumber returns -1.
        tv_addTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                definiteTimeEditPopupWindow.setAddOrEdit(true, null);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        rel_add = root.findViewById(R.id.rel_add);
        rel_time_list = root.findViewById(R.id.rel_time_list);
        tv_add = root.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This caps the list at 30 timers, the size of the 0-29 number range that
                // getNumber allocates from. At the cap the prompt is shown and the editor is not
                // opened.
                if (definiteTimeData.getDefiniteTimeInfoList().size() >= 30) {
                    PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.timing_upper), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    return;
                }
                definiteTimeEditPopupWindow.setAddOrEdit(true, null);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        swipe_listView = (SwipeMenuListView) root.findViewById(R.id.swipe_listView);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E, 0x3D)));
                // The width is 70 dp converted to pixels, for example 140 px on a screen with
                // density 2.0.
                deleteItem.setWidth(dp2px(70));
                String strDelete = context.getResources().getString(R.string.delete_timer);
                // This keeps the button label short: a title such as "Delete timer" becomes
                // "Delet...", the first five characters plus an ellipsis.
                if (strDelete.length() > 5) {
                    strDelete = strDelete.substring(0, 5) + "...";
                }
                deleteItem.setTitle(strDelete);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        swipe_listView.setMenuCreator(creator);
        // listener item click event
        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swipe position indexes the same list the adapter shows, so position maps
                // straight to the stored timer.
                DefiniteTimeData_0_0.DefiniteTimeInfo timerInfo = definiteTimeData.getDefiniteTimeInfoList().get(position);

                // The delete packet carries only the timer's number, written in hex through
                // strToHighZeroPadding with width 2. The device is told first, then the local copy
                // is removed and persisted.
                bleService.sendDataToDevice(BleDataUtil_0_0.blePackData("14")
                        + BleUtil.strToHighZeroPadding(Integer.toHexString(timerInfo.getNumber()), 2), deviceInfo.getDevice_address());

                definiteTimeData.getDefiniteTimeInfoList().remove(position);
                SettingSP.getInstance().setDeviceDefiniteTime(deviceInfo.getDevice_address(), definiteTimeData);

                refreshView();
                // Returning false lets SwipeMenuListView close the open menu after the click.
                return false;
            }
        });

        deviceTimeItemAdapter = new DeviceTimeItemAdapter_0_0(context, new DeviceTimeItemAdapter_0_0.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean isOpen) {
                // info and the element changed on the next line are the same object, so the packet
                // sent below carries the new open flag.
                DefiniteTimeData_0_0.DefiniteTimeInfo info = definiteTimeData.getDefiniteTimeInfoList().get(position);

                definiteTimeData.getDefiniteTimeInfoList().get(position).setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime(deviceInfo.getDevice_address(), definiteTimeData);

                sendDefiniteTimeInfo(info, false);

                // Only the adapter is refreshed here. Toggling never changes the list size, so the
                // placeholder visibility stays correct.
                deviceTimeItemAdapter.notifyDataSetChanged();
            }
        });
        // This must come before setData so that the adapter and every handler above work on a
        // non-null object.
        if (definiteTimeData == null) {
            definiteTimeData = new DefiniteTimeData_0_0();
        }
        deviceTimeItemAdapter.setData(definiteTimeData);
        swipe_listView.setAdapter(deviceTimeItemAdapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a row opens the editor in edit mode with that stored timer. The save
                // callback treats the result as an edit whenever the returned timer's number is
                // not -1.
                DefiniteTimeData_0_0.DefiniteTimeInfo definiteTimeInfo = definiteTimeData.getDefiniteTimeInfoList().get(i);
                definiteTimeEditPopupWindow.setAddOrEdit(false, definiteTimeInfo);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        refreshView();
    }

    //dp转像素
    private int dp2px(int dp) {
        // applyDimension multiplies by the display density and the cast truncates, so 70 dp at
        // density 1.5 gives 105 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is focusable so the popup receives key events, such as Back, while it is
        // shown.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    /**
     * 从0-29中获取一个可用的编号
     */
    public int getNumber() {
        // An absent or empty list makes 0 the first number handed out.
        if (definiteTimeData == null || definiteTimeData.getDefiniteTimeInfoList().size() == 0) {
            return 0;
        }
        // This is a linear search for the lowest number in 0-29 not used by any stored timer. With
        // numbers {0, 1, 3} stored, j=0 and j=1 are taken, so 2 is returned. It returns -1 only
        // when all 30 numbers are in use.
        for (int j = 0; j < 30; j++) {
            boolean isFind = true;
            for (DefiniteTimeData_0_0.DefiniteTimeInfo info : definiteTimeData.getDefiniteTimeInfoList()) {
                if (info.getNumber() == j) {
                    isFind = false;
                    break;
                }
            }
            if (isFind) {
                return j;
            }
        }
        return -1;
    }

    public void refreshView() {
        // With no timers, the add placeholder is shown instead of the list.
        if (definiteTimeData == null || definiteTimeData.getDefiniteTimeInfoList().size() == 0) {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        } else {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }
        deviceTimeItemAdapter.notifyDataSetChanged();
    }

    /**
     * 发送端通讯数据(添加和修改)
     */
    public void sendDefiniteTimeInfo(DefiniteTimeData_0_0.DefiniteTimeInfo definiteTimeInfo, boolean isAdd) {
        // This builds an 8-bit day mask as a binary string: a leading 0, then weekArray[6] down to
        // weekArray[0], so weekArray[0] lands in bit 0. For example, only [0] and [6] set gives
        // "01000001", which parses to 65 and is sent as hex "41".
        String weekStr = "0";
        weekStr += definiteTimeInfo.getWeekArray()[6] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[5] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[4] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[3] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[2] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[1] ? "1" : "0";
        weekStr += definiteTimeInfo.getWeekArray()[0] ? "1" : "0";
        Integer week = Integer.parseInt(weekStr, 2);
        // The code "12" is used for adds and "13" for edits, each passed to blePackData as it
        // stands. The appended fields are number, open flag (1 or 0), action, hour, minute, a
        // constant 1, then the week mask, each a hex value passed through strToHighZeroPadding
        // with width 2. For example, an hour of 13 becomes "d" from toHexString before padding.
        bleService.sendDataToDevice(BleDataUtil_0_0.blePackData(isAdd ? "12" : "13")
                + BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getNumber()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.isOpen() ? 1 : 0), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_action()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_hour()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_minute()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(week), 2)
                , deviceInfo.getDevice_address());
    }
}
