/*
 * Shows a device's list of timed schedules, keeps it in SettingSP under the device address, and
 * mirrors every change to the device over BLE. initView loads the stored data and wires an edit
 * popup, a swipe-to-delete menu, a per-row switch and row taps. Each change updates the shared
 * list first, then writes it back to storage, then sends a hex command string through bleService,
 * then calls refreshView. The layout is inflated in the constructor before initWindow and
 * initView, because both read root.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_1;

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
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1.DefiniteTime4Info;
import com.sylatia.bolang.ui.adapter.device_0_1.DeviceTimeItemAdapter_0_1;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

public class DefiniteTimeListPopupWindow_0_1 extends MyPopupWindow {
    private View root;
    private Activity context;
    private TextView tv_back, tv_addTime;
    private TextView tv_add;
    private DeviceTimeItemAdapter_0_1 deviceTimeItem4Adapter;
    private SwipeMenuListView swipe_listView;
    private RelativeLayout rel_add, rel_time_list;
    private DefiniteTimeEditPopupWindow_0_1 definiteTimeEditPopupWindow;
    /**
     * One list object is shared by storage writes, the adapter (via setData) and every callback,
     * so list positions from the views index straight into it.
     */
    private DefiniteTimeData_0_1 definiteTime4Data;
    private BleService bleService;
    private DeviceInfo deviceInfo;

    public DefiniteTimeListPopupWindow_0_1(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_timing_0_0, null);
        initWindow();
        initView();
    }

    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_addTime = (TextView) root.findViewById(R.id.tv_addTime);
        // The stored value may be null; it is replaced with an empty instance further down, before
        // the adapter receives it and before any callback can run.
        definiteTime4Data = SettingSP.getInstance().getDeviceDefiniteTime_0_1(deviceInfo.getDevice_address());
        definiteTimeEditPopupWindow = new DefiniteTimeEditPopupWindow_0_1(context,
                new DefiniteTimeEditPopupWindow_0_1.SaveDefiniteTimer() {
                    @Override
                    public void saveDefiniteTimer(DefiniteTime4Info definiteTime) {
                        // A number other than -1 means an existing entry. The entry with the same
                        // number is replaced, stored and sent as an edit. If no number matches,
                        // nothing is stored or sent, but the view is still refreshed.
                        if (definiteTime.getNumber() != -1) {
                            for (int i = 0; i < definiteTime4Data.getDefiniteTimeInfo4List().size(); i++) {
                                DefiniteTime4Info timerInfo = definiteTime4Data.getDefiniteTimeInfo4List().get(i);
                                if (definiteTime.getNumber() == timerInfo.getNumber()) {
                                    definiteTime4Data.getDefiniteTimeInfo4List().set(i, definiteTime);
                                    SettingSP.getInstance().setDeviceDefiniteTime_0_1(deviceInfo.getDevice_address(), definiteTime4Data);
                                    sendDefiniteTimeInfo(definiteTime,false);
                                    break;
                                }
                            }
                        } else {
                            // A new entry takes the lowest free number. A result of -1 means all
                            // numbers 0 to 29 are taken, so the entry is dropped without any
                            // message.
                            int number = getNumber();
                            if(number != -1){
                                definiteTime.setNumber(number);
                                definiteTime4Data.getDefiniteTimeInfo4List().add(definiteTime);
                                SettingSP.getInstance().setDeviceDefiniteTime_0_1(deviceInfo.getDevice_address(), definiteTime4Data);
                                sendDefiniteTimeInfo(definiteTime,true);
                            }
                        }
                        refreshView();
                    }
                });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This button opens the editor in add mode without the 30-entry check below. A new entry
        // past the limit is still refused, because getNumber returns -1.
        tv_addTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                definiteTimeEditPopupWindow.setAddOrEdit(true, null);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        rel_add = (RelativeLayout) root.findViewById(R.id.rel_add);
        rel_time_list = (RelativeLayout) root.findViewById(R.id.rel_time_list);
        tv_add = (TextView) root.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit of 30 matches the number range 0 to 29 that getNumber hands out.
                if (definiteTime4Data.getDefiniteTimeInfo4List().size() >= 30){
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
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA,
                        0x4E, 0x3D)));
                // set item width
                deleteItem.setWidth(dp2px(70));
                // set item title, shortened if too long
                String deletename = context.getResources().getString(R.string.delete_timer);
                // Titles longer than five characters are cut. For example, an eight-character
                // string becomes its first five characters followed by "...".
                deleteItem.setTitle(deletename.length() > 5 ? (deletename.substring(0, 5) + "...") : deletename);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        swipe_listView.setMenuCreator(creator);
        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The delete command "14" is followed by the entry number as two hex digits
                // (number 11 gives "0b"). It is sent before the entry is removed, so the number is
                // read while the position is still valid.
                DefiniteTime4Info definiteTimeInfo4 = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
                bleService.sendDataToDevice(BleDataUtil_0_1.blePackData("14")+BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo4.getNumber()), 2), deviceInfo.getDevice_address());
                definiteTime4Data.getDefiniteTimeInfo4List().remove(position);
                SettingSP.getInstance().setDeviceDefiniteTime_0_1(deviceInfo.getDevice_address(), definiteTime4Data);
                refreshView();
                return false;
            }
        });
        deviceTimeItem4Adapter = new DeviceTimeItemAdapter_0_1(context, new DeviceTimeItemAdapter_0_1.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean isOpen) {
                // This toggles the flag on the shared entry in place. It then stores the list and
                // resends the whole entry as an edit command ("13") with the new open state.
                DefiniteTime4Info definiteTimeInfo4 = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
                definiteTime4Data.getDefiniteTimeInfo4List().get(position).setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime_0_1(deviceInfo.getDevice_address(), definiteTime4Data);
                sendDefiniteTimeInfo(definiteTimeInfo4,false);
                deviceTimeItem4Adapter.notifyDataSetChanged();
            }
        });
        // This must run before setData so the adapter never receives null. The earlier callbacks
        // read this field only when they fire later, so they see the replaced object.
        if (definiteTime4Data == null) {
            definiteTime4Data = new DefiniteTimeData_0_1();
        }
        deviceTimeItem4Adapter.setData(definiteTime4Data);
        swipe_listView.setAdapter(deviceTimeItem4Adapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Edit mode receives the list entry itself, so the number the editor reports back
                // selects this entry in the save callback.
                definiteTimeEditPopupWindow.setAddOrEdit(false, definiteTime4Data.getDefiniteTimeInfo4List().get(position));
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        refreshView();
    }
    /**
     * Converts density-independent pixels to pixels and truncates the result. At a density of 2.0,
     * 70 dp gives 140 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    /**
     * Returns the lowest number from 0 to 29 that no entry uses, checking each candidate against
     * the whole list. A null or empty list gives 0, numbers {0, 1, 3} give 2, and a list that uses
     * all 30 gives -1.
     */
    public int getNumber(){
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0) {
            return 0;
        }
        for (int i = 0; i < 30; i++) {
            boolean isHave = false;
            for (DefiniteTime4Info definiteTime4Info : definiteTime4Data.getDefiniteTimeInfo4List()) {
                if (definiteTime4Info.getNumber() == i) {
                    isHave = true;
                    break;
                }
            }
            if(!isHave){
                return i;
            }
        }
        return -1;
    }

    /**
     * With no entries, the add panel is shown and the list is hidden; otherwise the reverse. The
     * adapter is notified in both cases, so list edits made before this call are redrawn.
     */
    public void refreshView() {
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0) {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        } else {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }
        deviceTimeItem4Adapter.notifyDataSetChanged();
    }
    public void sendDefiniteTimeInfo(DefiniteTime4Info definiteTime4Info,boolean isAdd){
        // Builds a 7-bit mask from a binary string. The leading "0" is followed by index 6 down to
        // index 0, so index 0 is the lowest bit. With only indices 0 and 6 set, the string is
        // "01000001", which gives 65, sent as "41". The value stays within 0 to 127.
        Integer weekArray = Integer.parseInt("0" +
                (definiteTime4Info.getWeekArray()[6] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[5] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[4] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[3] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[2] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[1] ? "1" : "0")+
                (definiteTime4Info.getWeekArray()[0] ? "1" : "0"), 2);
        // The packet is blePackData of "12" for an add or "13" for an edit, followed by seven
        // two-hex-digit fields: number, open flag (1 or 0), action, hour, minute, a constant 01,
        // and the week mask. For example, number 2, open, action 1, 7:30, mask 65 gives "02 01 01
        // 07 1e 01 41" without spaces.
        bleService.sendDataToDevice(BleDataUtil_0_1.blePackData(isAdd ? "12":"13")
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTime4Info.getNumber()), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTime4Info.isOpen()?1:0), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTime4Info.getDefiniteTime_action()), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTime4Info.getDefiniteTime_hour()), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTime4Info.getDefiniteTime_minute()), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2)
                        +BleUtil.strToHighZeroPadding(Integer.toHexString(weekArray), 2)
                , deviceInfo.getDevice_address());
    }
    /**
     * Has an empty body, so device info updates have no effect on this window.
     */
    @Override
    public void updateDate(DeviceInfo deviceInfo) {

    }
}
