/*
 * Shows a full-screen popup listing one device's scheduled timers and keeps three copies of that
 * list in step: the in-memory DefiniteTimeData_0_2, its saved copy in SettingSP keyed by the
 * device address, and the device itself over BLE. Adding, editing, toggling and deleting each
 * change the list, save it, send a command packet, and then redraw. Adds and edits go through a
 * separate edit popup, whose save callback decides by the entry's number whether to replace or
 * append. Each entry holds a slot number from 0 to 29, and getNumber picks the lowest free one.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_2;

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
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;
import com.sylatia.bolang.ui.adapter.device_0_2.DeviceTimeItemAdapter_0_2;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

/**
 * Owns the timer list shared by every listener below; each handler mutates that one object and
 * then saves the whole list again.
 */
public class DefiniteTimeListPopupWindow_0_2 extends MyPopupWindow
{
    private Activity context;
    private View root;
    private TextView tv_back;
    private TextView tv_addTime;
    private RelativeLayout rel_add;
    private RelativeLayout rel_time_list;
    private TextView tv_add;

    private BleService bleService;
    private DeviceInfo deviceInfo;
    private SwipeMenuListView swipe_listView;
    private DeviceTimeItemAdapter_0_2 deviceTimeItem4Adapter;
    private DefiniteTimeData_0_2 definiteTime4Data;
    private DefiniteTimeEditPopupWindow_0_2 definiteTimeEditPopupWindow;

    public DefiniteTimeListPopupWindow_0_2(Activity context, BleService bs, DeviceInfo deviceInfo)
    {
        super(context);
        this.context = context;
        this.bleService = bs;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view becomes the popup's content in initWindow,
        // which must run before initView looks up child views.
        root = inflater.inflate(R.layout.popup_timing_0_0, null);
        initWindow();
        initView();
    }

    private void initView()
    {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_addTime = (TextView) root.findViewById(R.id.tv_addTime);

        // May be null when nothing is stored for this device; it is replaced with an empty object
        // further down, before the adapter or any handler uses it.
        definiteTime4Data = SettingSP.getInstance().getDeviceDefiniteTime_0_2(deviceInfo.getDevice_address());

        //定时编辑弹窗
        definiteTimeEditPopupWindow = new DefiniteTimeEditPopupWindow_0_2(context, new DefiniteTimeEditPopupWindow_0_2.SaveDefiniteTimer()
        {
            @Override
            public void saveDefiniteTimer(DefiniteTimeData_0_2.DefiniteTimeInfo definiteTimeInfo)
            {
                // A number of -1 marks a new entry; any other number names an existing slot, which
                // is found by number rather than by list position and replaced in place, then sent
                // as an edit (command 13).
                if (definiteTimeInfo.getNumber() != -1)   //编辑
                {
                    for (int i = 0; i < definiteTime4Data.getDefiniteTimeInfo4List().size(); i++)
                    {
                        DefiniteTimeData_0_2.DefiniteTimeInfo di = definiteTime4Data.getDefiniteTimeInfo4List().get(i);
                        if (definiteTimeInfo.getNumber() == di.getNumber())
                        {
                            definiteTime4Data.getDefiniteTimeInfo4List().set(i, definiteTimeInfo);
                            SettingSP.getInstance().setDeviceDefiniteTime_0_2(deviceInfo.getDevice_address(), definiteTime4Data);
                            sendDefiniteTimeInfo(definiteTimeInfo, false);
                            break;
                        }
                    }
                } else //添加
                {
                    // When all 30 slots are taken, getNumber returns -1, so nothing is stored or
                    // sent; refreshView still runs.
                    int number = getNumber();
                    if (number != -1)
                    {
                        definiteTimeInfo.setNumber(number);
                        definiteTime4Data.getDefiniteTimeInfo4List().add(definiteTimeInfo);
                        SettingSP.getInstance().setDeviceDefiniteTime_0_2(deviceInfo.getDevice_address(), definiteTime4Data);
                        sendDefiniteTimeInfo(definiteTimeInfo, true);
                    }
                }
                refreshView();
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        tv_addTime.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Unlike tv_add, this path does no count check; with 30 entries the add is dropped
                // later by the -1 from getNumber.
                definiteTimeEditPopupWindow.setAddOrEdit(true, null);
                // The edit popup is anchored on the R.id.popup view inside this window's layout,
                // and the same anchor is used for adding and editing.
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        rel_add = (RelativeLayout) root.findViewById(R.id.rel_add);
        rel_time_list = (RelativeLayout) root.findViewById(R.id.rel_time_list);
        tv_add = (TextView) root.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The limit of 30 matches the slot range that getNumber searches, so a new entry
                // can always get a number here.
                if (definiteTime4Data.getDefiniteTimeInfo4List().size() >= 30)
                {
                    PromptDialog.getInstance(context,
                            MyApplication.getInstance().getResources().getString(R.string.timing_upper),
                            new PromptDialog.OnCenterItemClickListener()
                            {
                                @Override
                                public void OnCenterItemClick()
                                {
                                    PromptDialog.dismissDialog();
                                }
                            }).showDialog();
                } else
                {
                    definiteTimeEditPopupWindow.setAddOrEdit(true, null);
                    definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        swipe_listView = (SwipeMenuListView) root.findViewById(R.id.swipe_listView);
        SwipeMenuCreator creator = new SwipeMenuCreator()
        {
            @Override
            public void create(SwipeMenu menu)
            {
                //创建一个删除项
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                //设置背景
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E, 0x3D)));
                //设置一个宽度
                deleteItem.setWidth(dp2px(70));
                //设置标题
                String delete = context.getResources().getString(R.string.delete_timer);
                // Titles longer than five characters are cut so they fit the 70dp button, for
                // example a seven-character string becomes its first five characters plus "...".
                deleteItem.setTitle(delete.length() > 5 ? delete.substring(0, 5) + "..." : delete);
                //设置标题颜色
                deleteItem.setTitleColor(Color.WHITE);
                //设置标题大小
                deleteItem.setTitleSize(16);

                //为侧滑菜单添加这个项目
                menu.addMenuItem(deleteItem);
            }
        };
        //为ListView设置这个菜单
        swipe_listView.setMenuCreator(creator);

        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index)
            {
                // Deletion sends command 14 with the slot number as two hex digits (slot 10 gives
                // "0a"), then removes the entry by list position, saves, and redraws. The list
                // position must therefore match the adapter's order.
                DefiniteTimeData_0_2.DefiniteTimeInfo di = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
                bleService.sendDataToDevice(BleDataUtil_0_2.blePackData("14")
                        + BleUtil.strToHighZeroPadding(Integer.toHexString(di.getNumber()), 2), deviceInfo.getDevice_address());
                definiteTime4Data.getDefiniteTimeInfo4List().remove(position);
                SettingSP.getInstance().setDeviceDefiniteTime_0_2(deviceInfo.getDevice_address(), definiteTime4Data);
                refreshView();
                return false;
            }
        });

        deviceTimeItem4Adapter = new DeviceTimeItemAdapter_0_2(context, new DeviceTimeItemAdapter_0_2.OnItemClickListener()
        {
            @Override
            public void onItemSwitchClickListener(int position, boolean isOpen)
            {
                // This is the same object that setOpen changes on the next line, so the packet
                // sent below already carries the new switch state as an edit (command 13).
                DefiniteTimeData_0_2.DefiniteTimeInfo definiteTimeInfo4List = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
                definiteTime4Data.getDefiniteTimeInfo4List().get(position).setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime_0_2(deviceInfo.getDevice_address(), definiteTime4Data);
                sendDefiniteTimeInfo(definiteTimeInfo4List, false);
                deviceTimeItem4Adapter.notifyDataSetChanged();
            }
        });

        // Replacing a null here also covers the listeners created above, since they read the field
        // when they fire rather than capturing its value.
        if (definiteTime4Data == null)
        {
            definiteTime4Data = new DefiniteTimeData_0_2();
        }
        deviceTimeItem4Adapter.setData(definiteTime4Data);
        swipe_listView.setAdapter(deviceTimeItem4Adapter);

        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Passes the stored entry itself; its number, not -1, makes the save callback take
                // the edit branch.
                definiteTimeEditPopupWindow.setAddOrEdit(false, definiteTime4Data.getDefiniteTimeInfo4List().get(i));
                definiteTimeEditPopupWindow.showAsDropDown(root.findViewById(R.id.popup), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        refreshView();
    }

    private int dp2px(int dpValue)
    {
        // Converts using the screen density and truncates, so 70dp at density 2.0 gives 140
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void initWindow()
    {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take touch and key input while it is shown over the activity.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    public int getNumber()
    {
        // An empty or missing list always starts at slot 0.
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0)
        {
            return 0;
        }

        // Returns the lowest slot from 0 to 29 that no entry uses, so numbers freed by deletion
        // are reused. With numbers {0, 1, 3} it returns 2. With all 30 in use it returns -1.
        for (int i = 0; i < 30; i++)
        {
            boolean has_i = false;
            for (DefiniteTimeData_0_2.DefiniteTimeInfo di : definiteTime4Data.getDefiniteTimeInfo4List())
            {
                if (di.getNumber() == i)
                {
                    has_i = true;
                    break;
                }
            }
            if (!has_i)
            {
                return i;
            }
        }
        return -1;
    }

    public void refreshView()
    {
        // Shows the empty-state add panel when there are no timers and the list otherwise, so
        // tv_add and the list are never visible together.
        if (definiteTime4Data == null || definiteTime4Data.getDefiniteTimeInfo4List().size() == 0)
        {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        } else
        {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }
        // The adapter holds the same data object given in setData, so notifying is enough to show
        // changes made to the list.
        deviceTimeItem4Adapter.notifyDataSetChanged();
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo)
    {
    }

    /**
     * 定时开关动作设置
     *
     * @param definiteTimeInfo
     */
    public void sendDefiniteTimeInfo(DefiniteTimeData_0_2.DefiniteTimeInfo definiteTimeInfo, boolean isAdd)
    {
        // Builds an 8-bit binary string whose top bit is always 0, followed by the days from
        // weekArray[6] down to weekArray[0], so index 0 is the least significant bit. With only
        // [0] and [6] set it gives "01000001", which parses to 65 and is sent as "41".
        String data1_8 = "0" +
                (definiteTimeInfo.getWeekArray()[6] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[5] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[4] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[3] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[2] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[1] ? "1" : "0") +
                (definiteTimeInfo.getWeekArray()[0] ? "1" : "0");

        // The payload follows the header from blePackData with command 12 for a new entry or 13
        // for an update. After that come, each as two hex digits: the slot number, the on/off
        // flag, the action, the hour, the minute, a constant 1, and the day mask. For example,
        // 07:30 appears as "07" then "1e".
        String definiteTime4Data_data = BleDataUtil_0_2.blePackData(isAdd ? "12" : "13") +
                BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getNumber()), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.isOpen() ? 1 : 0), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_action()), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_hour()), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(definiteTimeInfo.getDefiniteTime_minute()), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(1), 2) +
                BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(data1_8, 2)), 2);

        // The packet goes to the address of the device this window was built for, which is the
        // same key used for the stored list.
        bleService.sendDataToDevice(definiteTime4Data_data, deviceInfo.getDevice_address());
    }
}
