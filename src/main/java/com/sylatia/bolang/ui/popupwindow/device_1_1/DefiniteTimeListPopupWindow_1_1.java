/*
 * Shows a full-screen popup that lists the scheduled timers of one BLE device and lets the user
 * add up to ten, edit them, switch them on or off, and swipe them away. The timers are held in a
 * DeviceTimeData_1_1 loaded from SettingSP under the device address. Each change follows the same
 * steps: update that in-memory list, send a packet built with BleDataUtil_1_1 (code 15 to add, 16
 * to update, 17 to delete) through BleService, write the list back to SettingSP, then call
 * refreshView. Adding and editing go through a CustomizeTimeSettingPopupWindow_1_1 whose save
 * callback writes the result back into this list.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_1;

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
import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1.Device2TimeInfo;
import com.sylatia.bolang.ui.adapter.device_1_1.DeviceTimeItemAdapter_1_1;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;

public class DefiniteTimeListPopupWindow_1_1 extends MyPopupWindow {

    private BaseFragment baseFragment;
    private Activity context;
    private DeviceInfo deviceInfo;
    private BleService bleService;
    private View root;
    private RelativeLayout rel_add,rel_time_list;
    private SwipeMenuListView swipe_listView;
    private DeviceTimeData_1_1 device2TimeData;
    private DeviceTimeItemAdapter_1_1 deviceTimeItem2Adapter;
    private CustomizeTimeSettingPopupWindow_1_1 customizeTimeSettingPopupWindow2;
    private TextView tv_add;
    /**
     * Position of the row opened for editing, or -1 when no row is being edited; the save callback
     * only replaces an entry when this is not -1.
     */
    private int indexPosition=-1;
    private TextView title_permanent_time;
    private TextView tv_time,tv_delay;
    private TextView tv_back;
    /**
     * Created when the window is built, so the deferred dismiss calls run on that thread's looper.
     */
    private Handler handler = new Handler();

    public DefiniteTimeListPopupWindow_1_1(BaseFragment baseFragment, BleService bleService, DeviceInfo deviceInfo) {
        super(baseFragment.getMainActivity());
        this.baseFragment = baseFragment;
        this.context = baseFragment.getMainActivity();
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_timing_1_1, null);
        // initWindow must run before initView so that root is already the content view when its
        // children are looked up and wired.
        initWindow();
        initView();
    }

    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        title_permanent_time = (TextView) root.findViewById(R.id.title_permanent_time);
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
                // The fragment is asked to open the delay popup first, and this window is
                // dismissed 300 ms later from the handler rather than at once; the permanent-time
                // tab below follows the same order.
                baseFragment.showDelayTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },300);
            }
        });
        title_permanent_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.showPermanentTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },300);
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
                // Ten entries is the cap because getNumber only hands out numbers 0 to 9; below
                // the cap, and with distinct numbers in that range, a free number remains for the
                // new timer.
                if (device2TimeData != null && device2TimeData.getDevice2TimeInfoList() != null && device2TimeData.getDevice2TimeInfoList().size() >= 10) {
                    PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.timing_upper), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    return;
                }
                // The device's object info must be a DeviceInfo_1_1 here, or the cast throws; a
                // null timer with isAdd true opens the editor for a new entry.
                showCustomizeTimeSettingPopupWindow_1_1(((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes() , null,true);
            }
        });
        swipe_listView = (SwipeMenuListView) root.findViewById(R.id.swipe_listView);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E, 0x3D)));
                deleteItem.setWidth(dp2px(70));
                String deleteTimer = context.getResources().getString(R.string.delete_timer);
                // Titles longer than five characters are cut to their first five plus an ellipsis,
                // so a 12-character label such as "Delete timer" becomes "Delet...", which fits
                // the 70 dp button.
                if (deleteTimer.length() > 5) {
                    deleteTimer = deleteTimer.substring(0, 5) + "...";
                }
                deleteItem.setTitle(deleteTimer);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                menu.addMenuItem(deleteItem);
            }
        };
        swipe_listView.setMenuCreator(creator);
        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                // Deleting the row that is open for editing clears indexPosition, so a later save
                // from the editor does not overwrite another entry in the shortened list.
                if(indexPosition == position){
                    indexPosition=-1;
                }

                        // The entry is read before it is removed, because its number is needed for
                        // the delete packet; the number is padded to a width of 2 by
                        // BleUtil.strToHighZeroPadding.
                        Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);
                        StringBuilder sbd=new StringBuilder();
                        //17定时控制 删除指定编号
                        sbd.append(BleDataUtil_1_1.blePackData("17"));
                        String str = BleUtil.strToHighZeroPadding(device2TimeInfo.getNumber()+"",2);
                        sbd.append(str);
                        bleService.sendDataToDevice(sbd.toString(), deviceInfo.getDevice_address());

                        device2TimeData.getDevice2TimeInfoList().remove(position);
                        SettingSP.getInstance().setDeviceDefiniteTime_1_1(deviceInfo.getDevice_address(), device2TimeData);
                        refreshView();
                // With the baoyz swipe list, returning false lets the list close the swiped menu
                // after the delete.
                return false;
            }
        });
        deviceTimeItem2Adapter = new DeviceTimeItemAdapter_1_1(context, new DeviceTimeItemAdapter_1_1.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int index, boolean isOpen) {
                // index comes from the adapter and is used directly as a list position; the flag
                // is saved to SettingSP before the code 16 packet is sent with the whole updated
                // entry.
                Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(index);
                device2TimeInfo.setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime_1_1(deviceInfo.getDevice_address(), device2TimeData);


                StringBuilder sbd=new StringBuilder();
                //16定时控制 根据编号发送
                sbd.append(BleDataUtil_1_1.blePackData("16"));
                sbd.append(DataProcessUtil.partPackageTimeData_1_1(device2TimeData.getDevice2TimeInfoList().get(index)));
                bleService.sendDataToDevice(sbd.toString(), deviceInfo.getDevice_address());
                deviceTimeItem2Adapter.notifyDataSetChanged();
            }
        });
        swipe_listView.setAdapter(deviceTimeItem2Adapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is kept so that the editor's save callback knows which list
                // slot to replace.
                indexPosition = position;
                showCustomizeTimeSettingPopupWindow_1_1(((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes(),device2TimeData.getDevice2TimeInfoList().get(position), false);
            }
        });
        // Initial load of the stored timers for this device; the local variable shadows the field
        // until it is assigned on the next line.
        DeviceTimeData_1_1 device2TimeData = SettingSP.getInstance().getDeviceDefiniteTime_1_1(deviceInfo.getDevice_address());
        this.device2TimeData = device2TimeData;
        deviceTimeItem2Adapter.setData(device2TimeData);
        refreshView();
    }

    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    private int dp2px(int dp) {
        // Converts dp to pixels with the screen density, truncated to int; for example, 70 dp at
        // density 2.0 gives 140 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the lowest timer number from 0 to 9 not used by any stored entry, found by scanning
     * the list once per candidate; with numbers {0, 1, 3} it returns 2. With no data or an empty
     * list it returns 0, and when all ten numbers are taken it returns -1.
     */
    public int getNumber() {
        int number=0;
        if(device2TimeData!=null&&device2TimeData.getDevice2TimeInfoList().size()!=0){

            for (int i = 0; i < 10; i++) {
                boolean isHas = false;
                for (Device2TimeInfo info : device2TimeData.getDevice2TimeInfoList()) {
                    if (info.getNumber() == i) {
                        isHas = true;
                        break;
                    }
                }
                if (isHas == false) {
                    number = i;
                    return number;
                }
            }
            number = -1;
            return number;
        }
        return number;
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if(deviceInfo==null){
            return;
        }
        this.deviceInfo = deviceInfo;
        DeviceTimeData_1_1 device2TimeData = SettingSP.getInstance().getDeviceDefiniteTime_1_1(deviceInfo.getDevice_address());
        this.device2TimeData = device2TimeData;
        deviceTimeItem2Adapter.setData(device2TimeData);
        refreshView();
    }

    public void refreshView() {
        // A null data object is treated like an empty list, showing the add panel instead of the
        // list; the adapter is notified in both cases.
        if (device2TimeData != null && device2TimeData.getDevice2TimeInfoList().size() != 0) {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);

        } else {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        }
        deviceTimeItem2Adapter.notifyDataSetChanged();
    }

    public void showCustomizeTimeSettingPopupWindow_1_1(DeviceBasicAttributes_1_1 device2BasicAttributes_1_1,Device2TimeInfo device2TimeInfo, boolean isAdd) {
        // The editor popup is built once and reused, so its save callback always reads this
        // window's current timer list and indexPosition at the moment of saving.
        if (customizeTimeSettingPopupWindow2 == null) {
            customizeTimeSettingPopupWindow2 = new CustomizeTimeSettingPopupWindow_1_1(context, bleService, deviceInfo.getDevice_address(), new CustomizeTimeSettingPopupWindow_1_1.CustomizeTime() {
                @Override
                public void customizeTimeSave(Device2TimeInfo device2TimeInfo, boolean isAdd) {
                    if (isAdd) {
                        // The number is chosen before the new entry is added, so getNumber only
                        // sees the numbers already stored.
                        device2TimeInfo.setNumber(getNumber());
                        device2TimeData.getDevice2TimeInfoList().add(device2TimeInfo);
                        StringBuilder sbd=new StringBuilder();
                        //15定时控制  添加 选定编号
                        sbd.append(BleDataUtil_1_1.blePackData("15"));
                        sbd.append(DataProcessUtil.partPackageTimeData_1_1(device2TimeInfo));
                        bleService.sendDataToDevice(sbd.toString(), deviceInfo.getDevice_address());
                        deviceTimeItem2Adapter.setData(device2TimeData);
                    } else {
                        // In edit mode the entry replaces the item at the remembered position and
                        // is sent with code 16; if no position is remembered, nothing is replaced
                        // or sent, but the list is still saved and refreshed below.
                        if(indexPosition != -1) {
                            device2TimeData.getDevice2TimeInfoList().set(indexPosition, device2TimeInfo);
                            StringBuilder sbd=new StringBuilder();
                            //16定时控制 根据编号发送
                            sbd.append(BleDataUtil_1_1.blePackData("16"));
                            sbd.append(DataProcessUtil.partPackageTimeData_1_1(device2TimeInfo));
                            bleService.sendDataToDevice(sbd.toString(), deviceInfo.getDevice_address());
                        }
                    }
                    SettingSP.getInstance().setDeviceDefiniteTime_1_1(deviceInfo.getDevice_address(), device2TimeData);
                    refreshView();
                    customizeTimeSettingPopupWindow2.dismiss();
                }
            });
        }
        // The same editor instance is refilled with the device attributes, the timer to edit (null
        // for a new one) and the mode before each display.
        customizeTimeSettingPopupWindow2.setDataAndIsAdd(device2BasicAttributes_1_1, device2TimeInfo, isAdd);
        customizeTimeSettingPopupWindow2.showAsDropDown(context.getWindow().getDecorView(), Gravity.CENTER | Gravity.TOP, 0, 0);

    }

}
