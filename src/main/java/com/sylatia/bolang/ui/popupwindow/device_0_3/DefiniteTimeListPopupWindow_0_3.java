/*
 * Shows the timers stored for one device in a swipe list, lets the user add, edit, toggle or
 * delete them, and keeps the local store and the device in step. The timer data is loaded from
 * SettingSP by device address and shared by the adapter, the edit popup callback and the swipe
 * handlers. Each change updates that shared object first, then writes it back to SettingSP, then
 * sends a command over bleService, and finally calls refreshView. Timer numbers from 0 to 29
 * identify each entry both locally and in the commands sent to the device.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.DeviceTimeItemAdapter_0_3;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

public class DefiniteTimeListPopupWindow_0_3 extends MyPopupWindow {

    private Activity context ;
    private BleService bleService;
    private View root ;
    private DeviceInfo deviceInfo;
    private TextView tv_back ,tv_addTime ;
    private RelativeLayout rel_add ,rel_time_list ;
    private TextView tv_add ;
    private SwipeMenuListView swipe_listView ;
    private DeviceTimeItemAdapter_0_3 deviceTimeItem4Adapter ;
    /**
     * One object is shared by every handler in this class and by the adapter, so any change made
     * through it shows up in the list after notifyDataSetChanged.
     */
    private DefiniteTimeData_0_3 definiteTime4Data ;
    private DefiniteTimeEditPopupWindow_0_3 definiteTimeEditPopupWindow ;

    public DefiniteTimeListPopupWindow_0_3(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context ;
        this.bleService = bleService ;
        this.deviceInfo = deviceInfo ;
        // The root view is inflated before initWindow and initView run, because both of them read
        // it.
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = mLayoutInflater.inflate(R.layout.popup_timing_0_0, null);
        initWindow();
        initView();
    }

    private void initView(){
        tv_back = root.findViewById(R.id.tv_back) ;
        tv_addTime = root.findViewById(R.id.tv_addTime) ;
        definiteTime4Data = SettingSP.getInstance().getDeviceDefiniteTime_0_3(deviceInfo.getDevice_address());
        definiteTimeEditPopupWindow = new DefiniteTimeEditPopupWindow_0_3(context, new DefiniteTimeEditPopupWindow_0_3.SaveDefiniteTimer() {
            @Override
            public void saveDefiniteTimer(DefiniteTimeData_0_3.DefiniteTimeInfo definiteTimeInfo) {
                // A number other than -1 marks an existing timer. The entry with the same number
                // is replaced in place and sent with isAdd false. If no entry matches, nothing is
                // stored or sent.
                if (definiteTimeInfo.getNumber() != -1){//修改
                    for (int i = 0 ; i < definiteTime4Data.getDefiniteTimeInfo4List().size() ; i++){
                        DefiniteTimeData_0_3.DefiniteTimeInfo todayInfo=definiteTime4Data.getDefiniteTimeInfo4List().get(i);
                        if (definiteTimeInfo.getNumber() == todayInfo.getNumber()){
                            definiteTime4Data.getDefiniteTimeInfo4List().set(i, definiteTimeInfo);
                            SettingSP.getInstance().setDeviceDefiniteTime_0_3(deviceInfo.getDevice_address(),definiteTime4Data);
                            sendDefiniteTimeInfo(definiteTimeInfo,false);
                            break ;
                        }
                    }
                }else{//添加
                    // A new timer takes the lowest free number. When all 30 numbers are taken,
                    // getNumber returns -1, so nothing is stored or sent, but the list is still
                    // refreshed below.
                    int number = getNumber();
                    if (number != -1){
                        definiteTimeInfo.setNumber(number);
                        definiteTime4Data.getDefiniteTimeInfo4List().add(definiteTimeInfo) ;
                        SettingSP.getInstance().setDeviceDefiniteTime_0_3(deviceInfo.getDevice_address(),definiteTime4Data);
                        sendDefiniteTimeInfo(definiteTimeInfo,true);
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

        tv_addTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike tv_add, this path opens the editor without checking the 30-entry limit. A
                // save then depends on getNumber returning -1 to skip the add.
                definiteTimeEditPopupWindow.setAddOrEdit(true,null);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
            }
        });
        rel_add = root.findViewById(R.id.rel_add) ;
        rel_time_list = root.findViewById(R.id.rel_time_list) ;

        tv_add = root.findViewById(R.id.tv_add) ;
        tv_add.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The limit of 30 matches the range of numbers 0 to 29 that getNumber can hand
                // out.
                if(definiteTime4Data.getDefiniteTimeInfo4List().size() >= 30){
                    PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.timing_upper), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    return ;
                }
                definiteTimeEditPopupWindow.setAddOrEdit(true,null);
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
            }
        }) ;

        swipe_listView = root.findViewById(R.id.swipe_listView) ;
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(context);
                item1.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E,
                        0x3D)));
                // set item width
                item1.setWidth(dp2px(70));
                // set item title
                String delete_timer = context.getResources().getString(R.string.delete_timer);
                // Titles longer than five characters are cut to their first five characters plus
                // "...". For example, a seven-character string shows as five characters followed
                // by the dots.
                String delete_titel = delete_timer.length() > 5 ? delete_timer.substring(0,5) + "..." : delete_timer ;
                item1.setTitle(delete_titel);
                // set item title fontsize
                item1.setTitleColor(Color.WHITE);
                item1.setTitleSize(16);
                // add to menu
                menu.addMenuItem(item1);
            }
        };
        swipe_listView.setMenuCreator(creator);

        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                DefiniteTimeData_0_3.DefiniteTimeInfo info = definiteTime4Data.getDefiniteTimeInfo4List().get(position) ;
                // The delete command is the packed "14" prefix followed by the timer number in
                // hex. For example, number 10 becomes "a", which is passed to strToHighZeroPadding
                // with width 2. The command is sent before the entry is removed, because after
                // remove the position no longer refers to this timer.
                bleService.sendDataToDevice(BleDataUtil_0_3.blePackData("14") + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()),2)
                        , deviceInfo.getDevice_address());
                definiteTime4Data.getDefiniteTimeInfo4List().remove(position) ;
                SettingSP.getInstance().setDeviceDefiniteTime_0_3(deviceInfo.getDevice_address(),definiteTime4Data);
                refreshView();
                return false;
            }
        });

        deviceTimeItem4Adapter = new DeviceTimeItemAdapter_0_3(context, new DeviceTimeItemAdapter_0_3.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean open) {
                DefiniteTimeData_0_3.DefiniteTimeInfo info = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
                // The item is changed in place, so the info sent below already carries the new
                // open state. It goes out as an edit, not an add.
                definiteTime4Data.getDefiniteTimeInfo4List().get(position).setOpen(open);
                SettingSP.getInstance().setDeviceDefiniteTime_0_3(deviceInfo.getDevice_address(),definiteTime4Data);
                sendDefiniteTimeInfo(info,false);
                deviceTimeItem4Adapter.notifyDataSetChanged();
            }

        });
        // This check comes after the callbacks are built but before setData and refreshView. Those
        // callbacks only read the field when they run, so they see the replacement object.
        if (definiteTime4Data == null){
            definiteTime4Data = new DefiniteTimeData_0_3() ;
        }
        deviceTimeItem4Adapter.setData(definiteTime4Data);

        swipe_listView.setAdapter(deviceTimeItem4Adapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 进入编辑界面
                definiteTimeEditPopupWindow.setAddOrEdit(false, definiteTime4Data.getDefiniteTimeInfo4List().get(position));
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        refreshView();
    }


    /**
     * 转换dp
     */
    private int dp2px(int dp) {
        // Converts dp to pixels using the screen density. For example, 70 dp at density 2.0 gives
        // 140 px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
    }

    private void initWindow() {
        // The popup fills the whole screen. Being focusable lets it take key and touch input while
        // it is shown.
        setContentView(root);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        setBackgroundDrawable(dw);
    }

    /**
     * 获取定时器编号
     */
    public int getNumber(){
        // An empty or missing list returns 0 at once, without running the scan.
        int number = 0 ;
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0){
            return number ;
        }
        boolean check = false  ;
        // Tries each candidate number from 0 upward and returns the first one that no entry uses.
        // For example, with used numbers {0, 1, 3}, 0 and 1 are found, 2 is not, so 2 is returned.
        while (number < 30){
            for (DefiniteTimeData_0_3.DefiniteTimeInfo definiteTimeInfo : definiteTime4Data.getDefiniteTimeInfo4List()){
                if (definiteTimeInfo.getNumber() == number){
                    check = true;
                    break;
                }
            }
            if (!check){
                return number ;
            }else{
                number++ ;
                check = false ;
            }
        }
        // All of 0 to 29 are in use, so the caller must not add a timer.
        return -1 ;
    }


    public void refreshView(){
        // An empty list shows the rel_add empty-state panel in place of the list. Otherwise the
        // list is shown and the panel is hidden.
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0){
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        }else{
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }

        deviceTimeItem4Adapter.notifyDataSetChanged();
    }

    /**
     * 发送定时器数据
     */
    public void sendDefiniteTimeInfo(DefiniteTimeData_0_3.DefiniteTimeInfo info, boolean isAdd){
        // Builds an eight-bit day mask, highest bit first. The leading bit is always 0, then the
        // days go from index 6 down to index 0, so weekArray[0] ends up as the lowest bit. For
        // example, if only [0] and [6] are true, the string is "01000001", which is 65, or "41" in
        // hex.
        String week_str = "0";
        week_str += info.getWeekArray()[6] ? "1" : "0";
        week_str += info.getWeekArray()[5] ? "1" : "0";
        week_str += info.getWeekArray()[4] ? "1" : "0";
        week_str += info.getWeekArray()[3] ? "1" : "0";
        week_str += info.getWeekArray()[2] ? "1" : "0";
        week_str += info.getWeekArray()[1] ? "1" : "0";
        week_str += info.getWeekArray()[0] ? "1" : "0";
        Integer week = Integer.parseInt(week_str, 2);
        // The packed prefix is "12" for an add and "13" for an edit. After it come the number, the
        // open flag as 1 or 0, the action, the hour, the minute, a fixed 0x01 and the week mask.
        // Each of these is turned into hex and passed to strToHighZeroPadding with width 2.
        bleService.sendDataToDevice(BleDataUtil_0_3.blePackData(isAdd ? "12" : "13")
                + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getNumber()),2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(info.isOpen() ? 1 : 0), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_action()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_hour()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(info.getDefiniteTime_minute()), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(0x01), 2)
                + BleUtil.strToHighZeroPadding(Integer.toHexString(week), 2)
                , deviceInfo.getDevice_address());
    }


    @Override
    public void updateDate(DeviceInfo deviceInfo) {

    }
}
