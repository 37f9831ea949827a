/*
 * Shows a full-screen popup listing the timers stored for one device and keeps three copies of
 * that list in step: the in-memory `definite3TimeData`, the copy saved through `SettingSP` under
 * the device address, and the device itself via `BleService`. Taps on the add buttons or on a row
 * open `TimeModifyPopupWindow_2_0`, whose save callback either replaces a timer by number or
 * appends a new one. Swiping a row deletes it, and the row switch toggles its open flag. Each
 * change is saved, then sent to the device, then `refreshView` swaps between the list and the
 * empty-state add panel.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;
import com.sylatia.bolang.ui.adapter.device_2_0.DeviceTimeItemAdapter_2_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_2_0.BleDataUtil_2_0;

public class DefiniteTimeListPopupWindow_2_0 extends MyPopupWindow implements View.OnClickListener {

    private RelativeLayout rel_add, rel2_add;
    private Activity context;
    private View root;
    private DeviceInfo deviceInfo;
    private SwipeMenuListView swipe_listView;
    private DeviceTimeItemAdapter_2_0 deviceTimeItem3Adapter;
    private int indexPosition = -1;
    private DefiniteTimeData_2_0 definite3TimeData;
    private RelativeLayout rel_time_list;
    private TimeModifyPopupWindow_2_0 timeModify3PopupWindow;
    private BleService bleService;

    /**
     * The call order matters: `initView` creates the adapter that `updateDate` fills, so
     * `updateDate` must come after it. If `deviceInfo` is null, `updateDate` returns early and the
     * list stays null, so the empty panel is shown.
     */
    public DefiniteTimeListPopupWindow_2_0(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_timing_2_0, null);
        initWindow();
        initView();
        updateDate(deviceInfo);
    }

    private void initView() {
        root.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 编辑弹窗
        timeModify3PopupWindow = new TimeModifyPopupWindow_2_0(context, new TimeModifyPopupWindow_2_0.SaveDefiniteTimer() {
            @Override
            public void saveDefiniteTimer(DefiniteTimeData_2_0.Definite3TimeInfo definiteTimeInfo) {
                // A number other than -1 means an existing timer is being edited. It is matched by
                // timer number, not by list position. If no entry has that number, nothing is
                // saved or sent.
                if (definiteTimeInfo.getNumber() != -1) { // 修改
                    for (int i = 0; i < definite3TimeData.getDefinite3TimeInfoList().size(); i++) {
                        DefiniteTimeData_2_0.Definite3TimeInfo Definite3TimeInfo = definite3TimeData.getDefinite3TimeInfoList().get(i);
                        if (definiteTimeInfo.getNumber() == Definite3TimeInfo.getNumber()) { // 找到需要修改的这个
                            definite3TimeData.getDefinite3TimeInfoList().set(i, definiteTimeInfo);
                            SettingSP.getInstance().setDeviceDefiniteTime3(deviceInfo.getDevice_address(), definite3TimeData);

                            // 修改
                            bleService.sendDataToDevice(DataProcessUtil.PackageTimeData_2_0(definiteTimeInfo, "10"), deviceInfo.getDevice_address());
                            break;
                        }
                    }
                } else { // 新增
                    // The free slot comes from `getNumber`, so a new timer takes the lowest unused
                    // number from 0 to 9.
                    int Number = getNumber();
                    if (Number != -1) {
                        definiteTimeInfo.setNumber(Number);
                        definite3TimeData.getDefinite3TimeInfoList().add(definiteTimeInfo);
                        SettingSP.getInstance().setDeviceDefiniteTime3(deviceInfo.getDevice_address(), definite3TimeData);
                    }
                    // 新增
                    bleService.sendDataToDevice(DataProcessUtil.PackageTimeData_2_0(definiteTimeInfo, "0F"), deviceInfo.getDevice_address());
                }

                refreshView();
            }
        });


        rel_add = (RelativeLayout) root.findViewById(R.id.rel_add);
        rel_time_list = (RelativeLayout) root.findViewById(R.id.rel_time_list);
        rel2_add = (RelativeLayout) root.findViewById(R.id.rel2_add);

        rel_add.setOnClickListener(this);
        rel2_add.setOnClickListener(this);

        swipe_listView = (SwipeMenuListView) root.findViewById(R.id.swipe_listView);

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E,
                        0x3D)));
                // set item width
                deleteItem.setWidth(dp2px(70));


                // Long localized titles are cut to fit the 70dp button. For example, an
                // 11-character title keeps its first 5 characters and gains "...", giving 8
                // characters.
                String deleteTitle = MyApplication.getInstance().getString(R.string.delete);
                if (deleteTitle.length() > 5) {
                    deleteTitle = deleteTitle.substring(0, 5) + "...";
                }

                deleteItem.setTitle(deleteTitle);
                // set item title color and fontsize
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        swipe_listView.setMenuCreator(swipeMenuCreator);

        swipe_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // This clears the remembered selection only when the deleted row is the one last
                // opened for editing.
                if (indexPosition == position) {
                    indexPosition = -1;
                }
                // 删除定时
                DefiniteTimeData_2_0.Definite3TimeInfo Definite3TimeInfo = definite3TimeData.getDefinite3TimeInfoList().get(position);
                // The device is told which timer to drop by number. `Integer.toHexString` turns 9
                // into "9", which is then passed to the padding helper with width 2 and appended
                // to the packed "11" header.
                bleService.sendDataToDevice(BleDataUtil_2_0.blePackData("11") + BleUtil.strToHighZeroPadding(Integer.toHexString(Definite3TimeInfo.getNumber()), 2), deviceInfo.getDevice_address());
                // The removal happens after the number is read for the BLE message, because
                // `position` no longer points at that entry once it is removed.
                definite3TimeData.getDefinite3TimeInfoList().remove(position);
                SettingSP.getInstance().setDeviceDefiniteTime3(deviceInfo.getDevice_address(), definite3TimeData);

                refreshView();
                return false;
            }
        });

        deviceTimeItem3Adapter = new DeviceTimeItemAdapter_2_0(context, new DeviceTimeItemAdapter_2_0.OnItemClickListener() {
            @Override
            public void onItemSwitchClickListener(int position, boolean isOpen) {
                // The adapter reports a row position, which indexes the same list the adapter was
                // given in `updateDate`. The change is made in place, saved, and resent as a whole
                // timer record.
                definite3TimeData.getDefinite3TimeInfoList().get(position).setOpen(isOpen);
                SettingSP.getInstance().setDeviceDefiniteTime3(deviceInfo.getDevice_address(), definite3TimeData);

                // 更新定时开关
                bleService.sendDataToDevice(DataProcessUtil.PackageTimeData_2_0(definite3TimeData.getDefinite3TimeInfoList().get(position), "10"), deviceInfo.getDevice_address());
                deviceTimeItem3Adapter.notifyDataSetChanged();
            }
        });
        swipe_listView.setAdapter(deviceTimeItem3Adapter);
        swipe_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped entry itself is passed to the edit popup. Its number, not
                // `indexPosition`, is what the save callback later uses to find the entry.
                indexPosition = position;
                timeModify3PopupWindow.setAddOrEdit(false, definite3TimeData.getDefinite3TimeInfoList().get(position));
                timeModify3PopupWindow.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });

        // This runs before any data is loaded, so the empty-state add panel is visible until
        // `updateDate` supplies a list.
        refreshView();
    }

    private int dp2px(int dp) {
        // `applyDimension` returns a float scaled by screen density, and the cast truncates it. At
        // density 2.0, 70dp becomes 140 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    private void initWindow() {
        this.setContentView(root);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // Making the window focusable lets it take key and touch input while it is shown.
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    /**
     * 返回 0-9 中第一个未被使用的定时编号
     *
     * @return 列表为空时返回 0，编号已用完时返回 -1
     */
    public int getNumber() {
        // A null or empty list returns 0 straight away. For example, if numbers 0, 1 and 3 are in
        // use, the loop below returns 2.
        if (definite3TimeData == null || definite3TimeData.getDefinite3TimeInfoList().size() == 0) {
            return 0;
        }

        // The outer loop stops at 10, matching the ten-timer limit checked in `onClick`. Each
        // candidate is compared against every stored number.
        for (int i = 0; i < 10; i++) {
            boolean isUsed = false;
            for (DefiniteTimeData_2_0.Definite3TimeInfo data : definite3TimeData.getDefinite3TimeInfoList()) {
                if (data.getNumber() == i) {
                    isUsed = true;
                    break;
                }
            }

            if (!isUsed) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        // The stored timers are reloaded for the current device address, replacing any in-memory
        // list. The adapter then receives that same object, so later in-place edits show up after
        // `notifyDataSetChanged`.
        definite3TimeData = SettingSP.getInstance().getDeviceDefiniteTime3(deviceInfo.getDevice_address());
        deviceTimeItem3Adapter.setData(definite3TimeData);

        refreshView();
    }

    public void refreshView() {
        // Only `rel_add` and `rel_time_list` are toggled here, and `rel2_add` is left as laid out.
        // An empty list hides the list container entirely.
        if (definite3TimeData == null || definite3TimeData.getDefinite3TimeInfoList().size() == 0) {
            rel_time_list.setVisibility(View.GONE);
            rel_add.setVisibility(View.VISIBLE);
        } else {
            rel_time_list.setVisibility(View.VISIBLE);
            rel_add.setVisibility(View.GONE);
        }

        deviceTimeItem3Adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both add buttons share one path, so the limit check applies to either.
            case R.id.rel_add:
            case R.id.rel2_add:
                if (definite3TimeData != null) {
                    if (definite3TimeData.getDefinite3TimeInfoList() != null) {
                        // At ten or more timers, a prompt is shown instead of the editor. Ten
                        // matches the 0 to 9 number range that `getNumber` can hand out. A null
                        // data object or null list skips the check and opens the editor.
                        if (definite3TimeData.getDefinite3TimeInfoList().size() >= 10) {
                            Resources resources = MyApplication.getInstance().getResources();
                            PromptDialog.getInstance(context, resources.getString(R.string.timing_upper), new PromptDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick() {
                                    PromptDialog.dismissDialog();
                                }
                            }).showDialog();
                            return;
                        }
                    }
                }

                // Passing true with a null entry puts the editor in add mode. Its saved timer is
                // then expected to come back with number -1, which routes it to the append branch
                // above.
                timeModify3PopupWindow.setAddOrEdit(true, null);
                timeModify3PopupWindow.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}
