/*
 * Shows a full-screen popup that lists the timer entries stored for one device, and keeps that
 * list, local storage and the device in step. Entries are read from SettingSP by device address
 * into device2TimeData. The adapter displays that list and every handler edits it in place.
 * Adding, editing, deleting and switching an entry each change the list, send a BLE command, write
 * the list back to SettingSP and call refreshView. Each command is built with
 * BleDataUtil_1_0.blePackData from code 13, 14 or 15 plus entry data. Adds and edits go through
 * one CustomizeTimeSettingPopupWindow_1_0, whose save callback uses indexPosition, set by the last
 * row tap, to know which row to replace.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.ui.adapter.device_1_0.DeviceTimeItemAdapter_1_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_1_0.BleDataUtil_1_0;

/**
 * 定时设置列表
 *
 */
public class DefiniteTimeListPopupWindow_1_0 extends MyPopupWindow {

    /**
     * The hosting fragment's main activity, used for inflation, resources, dialogs and as the
     * window the editor popup is anchored to.
     */
    private Activity context;
    private View root;
    private TextView tv_back, tv_time, tv_delay;

    private RelativeLayout rel_add;
    private RelativeLayout rel_time_list;
    private TextView tv_add;
    private SwipeMenuListView swipe_listView;

    // 列表索引
    private int indexPosition = -1;

    /**
     * The list shown and edited by every handler here; it is the object handed to the adapter and
     * saved to SettingSP, so in-place edits reach both after a save and a notify. It may be null
     * when nothing is stored.
     */
    private DeviceTimeData_1_0 device2TimeData;
    private DeviceInfo deviceInfo;
    private DeviceTimeItemAdapter_1_0 deviceTimeItem2Adapter;

    /**
     * One editor instance serves both adding and editing; setDataAndIsAdd chooses the mode before
     * each show.
     */
    private CustomizeTimeSettingPopupWindow_1_0 customizeTimeSettingPopupWindow2;

    private BleService bleService;
    private DelayTimePopupWindow_1_0 delayTimePopupWindow2;
    private BaseFragment baseFragment;

    /**
     * Created on the thread that builds the popup, so the delayed dismiss below runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();

    public DefiniteTimeListPopupWindow_1_0(BaseFragment baseFragment, BleService bleService, DeviceInfo deviceInfo) {
        super(baseFragment.getMainActivity());
        this.baseFragment = baseFragment;
        this.context = baseFragment.getMainActivity();
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        // The layout must be inflated before initWindow sets it as content and before initView
        // looks up its child views.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_timing_1_0, null);
        initWindow();
        initView();
    }

    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        tv_delay = (TextView) root.findViewById(R.id.tv_delay);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delay screen is opened through the fragment; this popup then closes itself
                // 300 ms later.
                baseFragment.showDelayTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
        // The editor is bound to the device address known at construction time.
        customizeTimeSettingPopupWindow2 = new CustomizeTimeSettingPopupWindow_1_0(context, bleService, deviceInfo.getDevice_address(),
                new CustomizeTimeSettingPopupWindow_1_0.CustomizeTime() {
                    @Override
                    public void customizeTimeSave(DeviceTimeData_1_0.Device2TimeInfo device2TimeInfo, boolean isAdd) {
                        if (isAdd) {
                            // The number is picked before the entry joins the list, so getNumber
                            // only sees numbers already in use; with 0, 1 and 3 taken the new
                            // entry gets 2.
                            device2TimeInfo.setNumber(getNumber());
                            device2TimeData.getDevice2TimeInfoList().add(device2TimeInfo);
                            // Code 13 adds an entry on the device; the packed entry data follows
                            // the command header.
                            String str2 = BleDataUtil_1_0.blePackData("13");
                            str2 += DataProcessUtil.partPackageTimeData_1_0(device2TimeInfo);
                            bleService.sendDataToDevice(str2, deviceInfo.getDevice_address());
                            deviceTimeItem2Adapter.setData(device2TimeData);
                        } else {
                            // An edit is applied only when a row tap recorded its position; with
                            // -1 the edited entry is dropped, yet the list is still saved and
                            // refreshed below.
                            if (indexPosition != -1) {
                                device2TimeData.getDevice2TimeInfoList().set(indexPosition, device2TimeInfo);
                                // Code 14 updates an existing entry on the device; the switch
                                // handler sends the same code.
                                String str2 = BleDataUtil_1_0.blePackData("14");
                                str2 += DataProcessUtil.partPackageTimeData_1_0(device2TimeInfo);
                                bleService.sendDataToDevice(str2, deviceInfo.getDevice_address());
                            }
                        }
                        // Saving after either branch keeps local storage equal to the list in
                        // memory.
                        SettingSP.getInstance().setDeviceDefiniteTime2(deviceInfo.getDevice_address(), device2TimeData);
                        refreshView();
                        customizeTimeSettingPopupWindow2.dismiss();
                    }
                });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rel_add = (RelativeLayout) root.findViewById(R.id.rel_add);
        rel_time_list = (RelativeLayout) root.findViewById(R.id.rel_time_list);
        tv_add = (TextView) root.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most 10 entries are allowed, matching the 0 to 9 numbers getNumber can hand
                // out; with 10 already present the prompt is shown and the editor is not opened.
                if (device2TimeData != null && device2TimeData.getDevice2TimeInfoList() != null && device2TimeData.getDevice2TimeInfoList().size() >= 10) {
                    PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.timing_upper), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    return;
                }
                // A null entry with isAdd true puts the editor in add mode; the cast requires the
                // device's object info to be a DeviceInfo_1_0.
                customizeTimeSettingPopupWindow2.setDataAndIsAdd(((DeviceInfo_1_0)deviceInfo.getObjectInfo()).getDevice2BasicAttributes(),null, true);

                customizeTimeSettingPopupWindow2.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        swipe_listView = (SwipeMenuListView) root.findViewById(R.id.swipe_listView);

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);

                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E,
                        0x3D)));
                // 70 dp converted to pixels, for example 140 px on a screen of density 2.
                deleteItem.setWidth(dp2px(70));
                String title = context.getResources().getString(R.string.delete_timer);
                // Titles longer than five characters are cut to their first five plus three dots
                // so they fit the fixed item width.
                if (title.length() > 5) {
                    title = title.substring(0, 5) + "...";
                }
                deleteItem.setTitle(title);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                menu.addMenuItem(deleteItem);
            }
        };

        swipe_listView.setMenuCreator(creator);
        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Deleting the row being edited clears the selection so a later save does not
                // replace a row by a stale position.
                if (indexPosition == position) {
                    // 清空选中状态
                    indexPosition = -1;
                }

                // The entry is read before it is removed because the delete command names it by
                // its own number, not by its list position.
                DeviceTimeData_1_0.Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);
                // Code 15 deletes an entry on the device; its number is passed through
                // BleUtil.strToHighZeroPadding with width 2.
                String str = BleDataUtil_1_0.blePackData("15");
                str += BleUtil.strToHighZeroPadding(device2TimeInfo.getNumber() + "", 2);
                bleService.sendDataToDevice(str, deviceInfo.getDevice_address());
                device2TimeData.getDevice2TimeInfoList().remove(position);
                SettingSP.getInstance().setDeviceDefiniteTime2(deviceInfo.getDevice_address(), device2TimeData);
                refreshView();
                return false;
            }
        });

        deviceTimeItem2Adapter = new DeviceTimeItemAdapter_1_0(context, new DeviceTimeItemAdapter_1_0.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean isOpen) {
                // The flag is changed in place and saved, then the whole updated entry is sent
                // with the same code 14 used for edits.
                device2TimeData.getDevice2TimeInfoList().get(position).setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime2(deviceInfo.getDevice_address(), device2TimeData);
                String str2 = BleDataUtil_1_0.blePackData("14");
                str2 += DataProcessUtil.partPackageTimeData_1_0(device2TimeData.getDevice2TimeInfoList().get(position));
                bleService.sendDataToDevice(str2, deviceInfo.getDevice_address());
                deviceTimeItem2Adapter.notifyDataSetChanged();
            }
        });
        swipe_listView.setAdapter(deviceTimeItem2Adapter);

        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so the editor's save callback knows which row to replace.
                indexPosition = position;
                customizeTimeSettingPopupWindow2.setDataAndIsAdd(((DeviceInfo_1_0)deviceInfo.getObjectInfo()).getDevice2BasicAttributes(),device2TimeData.getDevice2TimeInfoList().get(position), false);
                customizeTimeSettingPopupWindow2.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // 读取本地保存的定时数据
        DeviceTimeData_1_0 deviceTimeData = SettingSP.getInstance().getDeviceDefiniteTime2(deviceInfo.getDevice_address());
        // May be null; refreshView and getNumber treat null like an empty list.
        device2TimeData = deviceTimeData;
        deviceTimeItem2Adapter.setData(deviceTimeData);
        refreshView();
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics; the cast truncates
     * any fraction.
     */
    private int dp2px(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Fills the whole screen and is focusable, so it takes input while shown.
     */
    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }

    /**
     * 获取最小未参加定时列表的序号
     */
    public int getNumber() {
        // A null or empty list starts numbering at 0.
        if (device2TimeData == null || device2TimeData.getDevice2TimeInfoList().size() == 0) {
            return 0;
        }

        // Returns the smallest number from 0 to 9 that no entry uses, scanning the whole list for
        // each candidate; -1 means all ten are taken.
        for (int i = 0; i < 10; i++) {
            boolean is = true;
            lp:
            for (DeviceTimeData_1_0.Device2TimeInfo data : device2TimeData.getDevice2TimeInfoList()) {
                if (data.getNumber() == i) {
                    is = false;
                    // One match is enough to rule out this candidate.
                    break lp;
                }
            }
            if (is) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateDate(final DeviceInfo deviceInfo) {
        // A null device leaves the current data and view unchanged.
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        // Reloads from storage rather than from the passed object, so the list shown is whatever
        // was last saved for the new address.
        DeviceTimeData_1_0 deviceTimeData = SettingSP.getInstance().getDeviceDefiniteTime2(deviceInfo.getDevice_address());
        device2TimeData = deviceTimeData;
        deviceTimeItem2Adapter.setData(deviceTimeData);
        refreshView();
    }

    public void refreshView() {
        // With no entries only the empty-state add area is visible; otherwise only the list is
        // visible.
        if (device2TimeData == null || device2TimeData.getDevice2TimeInfoList().size() == 0) {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        } else {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }
        // The notify runs in both cases so the adapter also redraws after in-place changes.
        deviceTimeItem2Adapter.notifyDataSetChanged();
    }
}
