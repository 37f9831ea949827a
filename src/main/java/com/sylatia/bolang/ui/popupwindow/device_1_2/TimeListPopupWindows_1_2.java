/*
 * Shows a device's timing entries in a swipe list, loaded from SettingSP by device address in
 * updateView, with an empty-state panel when there are none. Adding, editing, toggling and
 * deleting each change the in-memory list, send a packet to the device through mainActivity's
 * service, save the whole list back to SettingSP, and refresh the view. Add and edit open a reused
 * TimingEditPopupWindows_1_2 whose callbacks make the change. isShowing tracks whether that window
 * is open, so back interception and doOther are passed to it. updateView must run before any
 * click, because every handler reads deviceInfo and device2TimeData.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.adapter.device_1_2.DeviceTimeItemAdapter_1_2;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class TimeListPopupWindows_1_2  extends BasePopupWindows_1_2{

    private MainActivity mainActivity;
    /**
     * Anchor passed to the edit window's showUp and setShowUpView, so it must be set before an
     * entry is added or edited.
     */
    private View showUpView;

    private RelativeLayout rel_add;
    private RelativeLayout rel_time_list;

    private TextView tv_add;
    private SwipeMenuListView swipe_listView;
    private DeviceTimeItemAdapter_1_2 deviceTimeItem2Adapter;

    /**
     * Shared by the adapter, getNumber, delTiming and the edit callbacks; it is null until
     * updateView reads it from SettingSP.
     */
    private DeviceTimeData_1_2 device2TimeData;
    private TimingEditPopupWindows_1_2 timingEditPopupWindows_1_2; //新增或编辑界面

    private DeviceInfo deviceInfo;

    /**
     * Set to true just before the edit window is shown, and back to false by its dismiss listener.
     */
    private boolean isShowing = false;  //判断编辑界面是否在显示

    public void setShowUpView(View showUpView){
        this.showUpView = showUpView;
    }


    public TimeListPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity,R.layout.popup_timing_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void initView() {

        getBaseRootView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rel_add = getBaseRootView().findViewById(R.id.rel_add);
        rel_time_list = getBaseRootView().findViewById(R.id.rel_time_list);

        tv_add = getBaseRootView().findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ten entries is the cap, matching the slots 0 to 9 that getNumber scans. At ten
                // or more a prompt is shown and the edit window is not opened. A null data object
                // or list passes the check.
                if (device2TimeData != null && device2TimeData.getDevice2TimeInfoList() != null
                        && device2TimeData.getDevice2TimeInfoList().size() >= 10) {
                    PromptDialog.getInstance(mainActivity, MyApplication.getInstance().getResources().getString(R.string.device2_wake_up__upper),
                            new PromptDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick() {
                                    PromptDialog.dismissDialog();
                                }
                            }).showDialog();
                    return;
                }
                // Passes operate 3, position -1 and no entry. An item tap passes 4 with its
                // position and entry, so the edit window can tell the two cases apart.
                showTimingEditPopupWindows_1_2(3,-1,
                        ((DeviceInfo_1_2)deviceInfo.getObjectInfo()).getDevice2BasicAttributes(),null);
            }
        });
        swipe_listView = getBaseRootView().findViewById(R.id.swipe_listView);
        // create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mainActivity);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E, 0x3D)));
                deleteItem.setWidth(dp2px(70));
                String show_time = mainActivity.getResources().getString(R.string.delete);
                // Keeps the label within the 70dp button. For example, a seven-character label
                // becomes its first five characters plus "...", and a label of five or fewer
                // characters is left as is.
                if (show_time.length() > 5) {
                    show_time = show_time.substring(0, 5) + "...";
                }
                deleteItem.setTitle(show_time);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        swipe_listView.setMenuCreator(creator);
        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                delTiming(position);
                return false;
            }
        });
        deviceTimeItem2Adapter = new DeviceTimeItemAdapter_1_2(getBaseContext(), new DeviceTimeItemAdapter_1_2.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean isChecked) {
                // The flag is changed on the cached entry, the whole list is saved, and then only
                // that entry is packed with code "16", the same code the edit callback sends.
                device2TimeData.getDevice2TimeInfoList().get(position).setOpen(isChecked); //更改显示和开关状态
                SettingSP.getInstance().setDeviceDefiniteTime_1_2(deviceInfo.getDevice_address(),device2TimeData);
                mainActivity.getmService().sendDataToDevice(
                        BleDataUtil_1_2.blePackData("16") + BleDataUtil_1_2.partPackageTimeData_1_2(device2TimeData.getDevice2TimeInfoList().get(position))
                        ,deviceInfo.getDevice_address());
                deviceTimeItem2Adapter.notifyDataSetChanged();
            }
        });
        swipe_listView.setAdapter(deviceTimeItem2Adapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showTimingEditPopupWindows_1_2(4,position,
                        ((DeviceInfo_1_2)deviceInfo.getObjectInfo()).getDevice2BasicAttributes(),device2TimeData.getDevice2TimeInfoList().get(position));
            }
        });
        refreshView();
    }

    private int dp2px(int dp) {
        // Scales dp by the display density. For example, 70dp at density 2.0 gives 140px; any
        // fraction is dropped by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mainActivity.getResources().getDisplayMetrics());
    }

    /**
     * 获取可用序号
     */
    public int getNumber(){
        // Returns the lowest slot from 0 to 9 that no entry uses. For example, entries numbered 0,
        // 1 and 3 give 2. With no data or an empty list it gives 0.
        if (device2TimeData == null || device2TimeData.getDevice2TimeInfoList().size() == 0){
            return 0;
        }else {
            for (int i = 0; i < 10; i++){
                boolean isSame = false;
                for (DeviceTimeData_1_2.Device2TimeInfo d2time : device2TimeData.getDevice2TimeInfoList()){
                    if (d2time.getNumber() == i){
                        isSame = true;
                        break;
                    }
                }
                if (!isSame){
                    return i;
                }
            }
            // This is reached only when all ten slots are taken. The tv_add cap stops the add
            // window from opening once the list holds ten entries.
            return -1; //如果10个时间序号被占用，则返回-1
        }
    }

    public void refreshView(){
        // Shows the list panel when there are entries and the add panel when there are none, then
        // redraws the adapter, whose data was changed in place.
        if (device2TimeData == null || device2TimeData.getDevice2TimeInfoList().size() == 0){
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        }else {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }
        deviceTimeItem2Adapter.notifyDataSetChanged();
    }

    /**
     * 删除设备的时间
     */
    private void delTiming(int position) {
        DeviceTimeData_1_2.Device2TimeInfo deviceTimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);
        // The packet is built from the entry before it is removed. It carries code "17" and the
        // entry's slot number, passed through BleUtil.strToHighZeroPadding with width 2.
        mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("17") + BleUtil.strToHighZeroPadding(
                deviceTimeInfo.getNumber() + "",2)
                ,deviceInfo.getDevice_address());
        // Removal by position happens only after the packet is sent. The saved list and the view
        // are then updated to match.
        device2TimeData.getDevice2TimeInfoList().remove(position);
        SettingSP.getInstance().setDeviceDefiniteTime_1_2(deviceInfo.getDevice_address(),device2TimeData);
        refreshView();
    }


    @Override
    public void canDismiss() {

    }

    @Override
    public boolean isIntercept() {
        // Back interception goes to the edit window only while it is showing. Otherwise this popup
        // does not intercept.
        if (timingEditPopupWindows_1_2 != null && isShowing){
            return  timingEditPopupWindows_1_2.isIntercept();
        }else {
            return false;
        }
    }

    @Override
    public void doOther(final DoSameCallBack doSameCallBack) {
        if (timingEditPopupWindows_1_2 != null && isShowing){
            // The caller's callback runs only after the edit window has finished its own work and
            // been dismissed. When no edit window is showing, the callback is never called.
            timingEditPopupWindows_1_2.doOther(new DoSameCallBack() {
                @Override
                public void callBack() {
                    timingEditPopupWindows_1_2.dismiss();
                    doSameCallBack.callBack();
                }
            });
        }
    }

    @Override
    public void updateView(Object... obj) {
        if (obj == null) {
            return;
        }
        // obj[0] must be a DeviceInfo. The list is reloaded from SettingSP under its address,
        // replacing whatever this popup held before, and given to the adapter.
        DeviceInfo deviceInfo = (DeviceInfo)obj[0];
        if (deviceInfo == null){
            return;
        }
        this.deviceInfo = deviceInfo;
        device2TimeData = SettingSP.getInstance().getDeviceDefiniteTime_1_2(deviceInfo.getDevice_address());
        deviceTimeItem2Adapter.setData(device2TimeData);
        refreshView();
    }

    private void showTimingEditPopupWindows_1_2(int operate, int position, DeviceBasicAttributes_1_2 deviceBasicAttributes, DeviceTimeData_1_2.Device2TimeInfo
            deviceTimeInfo){
        // The edit window is built once and reused. Its edit callbacks and dismiss listener are
        // set again on every open.
        if (timingEditPopupWindows_1_2 == null){
            timingEditPopupWindows_1_2 = new TimingEditPopupWindows_1_2(mainActivity);
        }
        timingEditPopupWindows_1_2.setTimingEditPopupWindowsEdit(new TimingEditPopupWindows_1_2.TimingEditPopupWindowsEdit() {
            @Override
            public void back() {
                timingEditPopupWindows_1_2.dismiss();
            }

            @Override
            public void add(DeviceTimeData_1_2.Device2TimeInfo device2TimeInfo) {
                // The free slot is taken before the new entry joins the list, so its own number is
                // not counted. The entry is then sent with code "15", the adapter is given the
                // data again, and the list is saved before the window closes.
                int number = getNumber();
                device2TimeInfo.setNumber(number);
                device2TimeData.getDevice2TimeInfoList().add(device2TimeInfo);
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("15") + BleDataUtil_1_2.partPackageTimeData_1_2(device2TimeInfo)
                    ,deviceInfo.getDevice_address());
                deviceTimeItem2Adapter.setData(device2TimeData);
                SettingSP.getInstance().setDeviceDefiniteTime_1_2(deviceInfo.getDevice_address(),device2TimeData);
                refreshView();
                timingEditPopupWindows_1_2.dismiss();
            }

            @Override
            public void del(int position) {
                delTiming(position);
                timingEditPopupWindows_1_2.dismiss();
            }

            @Override
            public void edit(int position, DeviceTimeData_1_2.Device2TimeInfo deviceTimeInfo) {
                // Replaces the entry at the same position, keeping its place in the list, and
                // sends it with code "16".
                device2TimeData.getDevice2TimeInfoList().set(position,deviceTimeInfo);
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("16") + BleDataUtil_1_2.partPackageTimeData_1_2(deviceTimeInfo)
                    ,deviceInfo.getDevice_address());
                SettingSP.getInstance().setDeviceDefiniteTime_1_2(deviceInfo.getDevice_address(),device2TimeData);
                refreshView();
                timingEditPopupWindows_1_2.dismiss();
            }


        });
        timingEditPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowing = false;
            }
        });
        // Set before showUp, so isIntercept and doOther reach the edit window as soon as it
        // appears.
        isShowing = true;
        timingEditPopupWindows_1_2.showUp(showUpView);
        timingEditPopupWindows_1_2.setShowUpView(showUpView);
        // Hands over the attributes, the entry (null when adding), the operate value and the
        // position after the window is shown.
        timingEditPopupWindows_1_2.updateView(deviceBasicAttributes,deviceTimeInfo,operate,position);
    }
}
