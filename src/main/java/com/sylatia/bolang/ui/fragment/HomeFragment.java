/*
 * Shows the user's bound Bluetooth devices as a swipeable list, or an add panel when the list is
 * empty. From the list the user can connect, toggle power, disconnect, open a detail screen chosen
 * by category number, or delete categories 3, 10 and 12. The device list, the selected device, the
 * Bluetooth service and the per-address handlers come from BaseFragment and are shared with the
 * main activity. setUpView wires every listener, renders once, then 500 ms later sends query
 * packets to devices with status 2. Deleting is split in two: a long-press stores delDevice, and
 * deleteDevice runs either at once (tourist mode) or from getDataSuccess after the unbind request
 * returns.
 */
package com.sylatia.bolang.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0;
import com.sylatia.bolang.databinding.FragmentHomeBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.DeviceItemAdapter;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;
import com.sylatia.bolang.util.device_1_0.BleDataUtil_1_0;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;
import com.sylatia.bolang.util.device_2_0.BleDataUtil_2_0;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Created in setUpView; homeRefreshView hands it the shared device list, and every toggle,
     * connect or disconnect calls notifyDataSetChanged so rows redraw from the changed models.
     */
    private DeviceItemAdapter deviceItemAdapter;

    /**
     * Device picked by a long-press, held across the asynchronous unbind request so getDataSuccess
     * can still reach it; deleteDevice clears it afterwards and does nothing while it is null.
     */
    private DeviceInfo delDevice = null;

    /**
     * Main-looper handler used only for the one-off startup query; per-device delayed sends go
     * through getHandler(address) instead, so removeHandler can drop them by address.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void refreshView() {

    }

    /**
     * Switches between the empty state and the list: a non-empty list is pushed into the adapter
     * and shown with the add panel hidden, while a null or empty list shows only the add panel.
     * The adapter is refreshed in both cases.
     */
    @Override
    public void homeRefreshView() {
        if(getBinding().relAdd != null && getBinding().swipeListView != null){
            if(getDeviceInfoList() != null && getDeviceInfoList().size() > 0){
                deviceItemAdapter.setDeviceDataList(getDeviceInfoList());
                getBinding().relAdd.setVisibility(View.GONE);
                getBinding().swipeListView.setVisibility(View.VISIBLE);
            }else {
                getBinding().relAdd.setVisibility(View.VISIBLE);
                getBinding().swipeListView.setVisibility(View.GONE);
            }
        }
        if(deviceItemAdapter != null){
            deviceItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setUpView() {

        // Build the adapter first, because homeRefreshView at the end of this method and every
        // listener below use it.
        deviceItemAdapter = new DeviceItemAdapter(getContext());
        deviceItemAdapter.setOnItemClickListener(new DeviceItemAdapter.OnItemClickListener() {
            @Override
            public void onItemTextViewClickListener(int position) {
                // A tap on a row's text asks the activity for this set of permission codes, and
                // tryConnectDevice runs only when they pass; a denial leaves the row unchanged.
                getMainActivity().showPermission(new BaseActivity.PermissionCallback() {
                    @Override
                    public void permissionPassCallback() {
                        tryConnectDevice(position);
                    }

                    @Override
                    public void permissionNoPassCallback() {

                    }
                },1006,1001,1002,2001,2002,3001);
            }

            @Override
            public void onItemSwitchClickListener(int position) {
                // Each branch flips the power flag in the device's model first, then sends a
                // packet built from the new value. For the simpler models the on/off digit is
                // appended after blePackData("23"), outside the packed part; for example, a model
                // that was on becomes off and sends the packed "23" followed by "0".
                DeviceInfo deviceInfo = getDeviceInfoList().get(position);
                if (deviceInfo != null) {
                    // Category numbers pick the model class and packet builder: 1 uses 0_0; 4, 6,
                    // 7, 8 and 11 use 0_1; 9 uses 0_2; 5 uses 0_3 or 0_1; 2 uses 1_0; 3 uses 2_0;
                    // 10 uses 1_1; 12 uses 1_2. Any other category, or a model of an unexpected
                    // class, sends nothing.
                    switch (deviceInfo.getCategory_number()) {
                        case 1:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_0) {
                                if (((DeviceInfo_0_0) deviceInfo.getObjectInfo()).isDevice_switch()) {
                                    ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setDevice_switch(false);
                                } else {
                                    ((DeviceInfo_0_0) deviceInfo.getObjectInfo()).setDevice_switch(true);
                                }
                                getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("23") + (((DeviceInfo_0_0) deviceInfo.getObjectInfo()).isDevice_switch() ? "1" : "0"), deviceInfo.getDevice_address());
                            }
                            break;
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                        case 11:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1) {
                                if (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch()) {
                                    ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setDevice_switch(false);
                                } else {
                                    ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setDevice_switch(true);
                                }
                                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? "1" : "0"), deviceInfo.getDevice_address());

                            }
                            break;
                        case 9:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_2) {
                                if (((DeviceInfo_0_2) deviceInfo.getObjectInfo()).isDevice_switch()) {
                                    ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setDevice_switch(false);
                                } else {
                                    ((DeviceInfo_0_2) deviceInfo.getObjectInfo()).setDevice_switch(true);
                                }
                                getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("23") + (((DeviceInfo_0_2) deviceInfo.getObjectInfo()).isDevice_switch() ? "1" : "0"), deviceInfo.getDevice_address());
                            }
                            break;
                        // Category 5 can hold either a 0_3 or a 0_1 model, so the instanceof
                        // checks decide which encoder is used.
                        case 5:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3) {
                                ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setDevice_switch(!((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch());
                                // For version 3 the rocket flag is copied from the new power
                                // state, and the "2A01" rocket packet follows 100 ms later on this
                                // device's handler so the two writes do not go out together.
                                if (deviceInfo.getVersion() == 3) {
                                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("23") + ((((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch()) ? "1" : "0"), deviceInfo.getDevice_address());
                                    ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).setRocket_switch(((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch());
                                    getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                        public void run() {
                                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A01" + BleDataUtil_0_3.getRocketData((DeviceInfo_0_3) deviceInfo.getObjectInfo())), deviceInfo.getDevice_address());
                                        }
                                    }, 100);
                                } else {
                                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("23") + ((((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch()) ? "1" : "0"), deviceInfo.getDevice_address());
                                }
                            } else if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1) {
                                if (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch()) {
                                    ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setDevice_switch(false);
                                } else {
                                    ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).setDevice_switch(true);
                                }
                                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? "1" : "0"), deviceInfo.getDevice_address());

                            }

                            break;
                        case 2:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_1_0) {
                                DeviceInfo_1_0 deviceInfo_1_0 = (DeviceInfo_1_0) deviceInfo.getObjectInfo();
                                if (deviceInfo_1_0 != null) {
                                    deviceInfo_1_0.getDevice2BasicAttributes().setDevice_switch(!deviceInfo_1_0.getDevice2BasicAttributes().isDevice_switch());
                                    // The 1_0 builder takes the basic attributes, the "01" command
                                    // and -1; the power flag inside the attributes has already
                                    // been flipped.
                                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo_1_0.getDevice2BasicAttributes(), "01", -1), deviceInfo.getDevice_address());
                                }
                            }
                            break;
                        case 3:
                            // Category 3 only reacts while the shared button_control flag is true,
                            // and it clears the flag after sending; while the flag is false, taps
                            // on these rows change nothing but still refresh the list.
                            if(DefaultDataConfig_2_0.getInstance().isButton_control()){
                                if (deviceInfo.getObjectInfo() instanceof DeviceInfo_2_0) {
                                    DeviceInfo_2_0 deviceInfo_2_0 = (DeviceInfo_2_0) deviceInfo.getObjectInfo();
                                    if (deviceInfo_2_0 != null) {
                                        deviceInfo_2_0.setDevice_switch(!deviceInfo_2_0.isDevice_switch());
                                        getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_2_0(deviceInfo_2_0, "01"), deviceInfo.getDevice_address());
                                        DefaultDataConfig_2_0.getInstance().setButton_control(false);
                                    }
                                }
                            }
                            break;
                        case 10:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_1_1) {
                                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) deviceInfo.getObjectInfo();
                                if (deviceInfo_1_1 != null) {
                                    deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(!deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch());
                                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(), "01"), deviceInfo.getDevice_address());
                                }
                            }
                            break;
                        case 12:
                            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_1_2) {
                                DeviceInfo_1_2 deviceInfo_1_2 = (DeviceInfo_1_2) deviceInfo.getObjectInfo();
                                if (deviceInfo_1_2 != null) {
                                    deviceInfo_1_2.getDevice2BasicAttributes().setDevice_switch(!deviceInfo_1_2.getDevice2BasicAttributes().isDevice_switch());
                                    getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo_1_2.getDevice2BasicAttributes(), "01"), deviceInfo.getDevice_address());
                                }
                            }
                            break;
                    }
                }

                // Refresh after every tap so the switch shows the flipped model value without
                // waiting for a reply from the device.
                deviceItemAdapter.notifyDataSetChanged();
            }
        });
        //设备listView
        SwipeMenuCreator   creator = menu -> {
            SwipeMenuItem openItem = new SwipeMenuItem(getContext());
            openItem.setBackground(new ColorDrawable(Color.rgb(0xEA, 0x4E,
                0x3D)));
            openItem.setWidth(dp2px(70));
            String disconn_device = getString(R.string.disconn_device);
            if (disconn_device.length() > 5) {
                disconn_device = disconn_device.substring(0, 5) + "...";
            }
            openItem.setTitle(disconn_device);
            openItem.setTitleColor(Color.WHITE);
            openItem.setTitleSize(16);
            menu.addMenuItem(openItem);

        };
        getBinding().swipeListView.setMenuCreator(creator);
        // The swipe action marks the device status 0 and disconnects it. It removes this address's
        // handler before closing the connection, the same handler the delayed follow-up packets
        // are posted to.
        getBinding().swipeListView.setOnMenuItemClickListener((position, menu, index) -> {
            DeviceInfo device = getDeviceInfoList().get(position);
            device.setStatus(0);
            String address = device.getDevice_address();
            removeHandler(address);
            getmService().disConnectandClose(address);
            deviceItemAdapter.notifyDataSetChanged();
            return false;
        });
        getBinding().swipeListView.setAdapter(deviceItemAdapter);
        // Stores the tapped device as the shared selection before navigating, because the detail
        // screens read it from there. Categories 4, 6, 7, 8 and 11 all open the 0_1 screen. An
        // unlisted category sets the selection but opens nothing.
        getBinding().swipeListView.setOnItemClickListener((parent, view, position, id) -> {
            setSelectDeviceInfo(getDeviceInfoList().get(position));
            if (getSelectDeviceInfo().getCategory_number() == 1) {
                getMainActivity().showDeviceFragment_0_0();
            } else if (getSelectDeviceInfo().getCategory_number() == 2) {
                getMainActivity().showDeviceFragment_1_0();
            } else if (getSelectDeviceInfo().getCategory_number() == 3) {
                getMainActivity().showDeviceFragment_2_0();
            } else if (getSelectDeviceInfo().getCategory_number() == 4) {
                getMainActivity().showDeviceFragment_0_1();
            } else if (getSelectDeviceInfo().getCategory_number() == 6) {
                getMainActivity().showDeviceFragment_0_1();
            } else if (getSelectDeviceInfo().getCategory_number() == 7||getSelectDeviceInfo().getCategory_number() == 11) {
                getMainActivity().showDeviceFragment_0_1();
            } else if (getSelectDeviceInfo().getCategory_number() == 8) {
                getMainActivity().showDeviceFragment_0_1();
            } else if (getSelectDeviceInfo().getCategory_number() == 9) {
                getMainActivity().showDeviceFragment_0_2();
            } else if (getSelectDeviceInfo().getCategory_number() == 10) {
                getMainActivity().showDeviceFragment_1_1();
            } else if (getSelectDeviceInfo().getCategory_number() == 12) {
                getMainActivity().showDeviceFragment_1_2();
            }else if (getSelectDeviceInfo().getCategory_number() == 5) {
                // Category 5 opens the 0_1 screen unless the version is 3, which gets the 0_3
                // screen, matching the model split in the switch handler.
                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getVersion() != 3){
                    getMainActivity().showDeviceFragment_0_1();
                }else {
                    getMainActivity().showDeviceFragment_0_3();
                }

            }
        });

        // Long-press deletion applies only to categories 3, 10 and 12. Returning true consumes the
        // gesture, so the normal item click does not also open a detail screen; other categories
        // return false and behave like a plain tap.
        getBinding().swipeListView.setOnItemLongClickListener((parent, view, position, id) -> {

            Log.e("设备列表 长按了", position + "");
            if (getDeviceInfoList().get(position).getCategory_number() == 3 || getDeviceInfoList().get(position).getCategory_number() == 10 || getDeviceInfoList().get(position).getCategory_number() == 12) {
                delDevice = getDeviceInfoList().get(position);
                MyDialog.getInstance().showPromptSelectDialog(getMainActivity(), MyApplication.getInstance().getString(R.string.remind), MyApplication.getInstance().getString(R.string.del_device), new MyDialog.DialogCallBack() {
                    @Override
                    public void okCallBack(String msg) {
                        // In tourist mode the device is removed locally right away. Otherwise the
                        // unbind request is posted with the user and device ids, a loading dialog
                        // is shown, and deletion waits for getDataSuccess; getDataFail only
                        // reports the error and leaves delDevice set.
                        if(SettingSP.getInstance().getTouristModeEnable()){
                            deleteDevice();
                        }else {
                            getFragmentPresenter().postUnbind(getUserID(), delDevice.getDevice_id());
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void cancelCallBack() {

                    }
                });
                return true;
            }
            return false;
        });
        // First render once all listeners exist, so a non-empty list appears straight away.
        homeRefreshView();

        // Half a second after setup, every device with status 2 gets its category's query packet:
        // "22" for the 0_x families, "1B" for 1_0, "13" for 2_0 and "1C" for 1_1 and 1_2. The
        // whole pass sits in one try, so an exception stops the loop quietly and the remaining
        // devices get no query.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getmService() != null) {
                        if (getDeviceInfoList() != null && getDeviceInfoList().size() > 0) {
                            for (DeviceInfo deviceInfo : getDeviceInfoList()) {
                                if (deviceInfo.getStatus() == 2) {
                                    if (deviceInfo.getCategory_number() == 1) {
                                        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("22"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 2) {
                                        getmService().sendDataToDevice(BleDataUtil_1_0.blePackData("1B"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 3) {
                                        getmService().sendDataToDevice(BleDataUtil_2_0.blePackData("13"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 4) {
                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("22"), deviceInfo.getDevice_address());
                                    }  else if (deviceInfo.getCategory_number() == 6) {
                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("22"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 7||deviceInfo.getCategory_number() == 11) {
                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("22"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 8) {
                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("22"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 9) {
                                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("22"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 10) {
                                        getmService().sendDataToDevice(BleDataUtil_1_1.blePackData("1C"), deviceInfo.getDevice_address());
                                    } else if (deviceInfo.getCategory_number() == 12) {
                                        getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("1C"), deviceInfo.getDevice_address());
                                        // Category 12 adds a second request 100 ms later through
                                        // sendDataDelayed, with "000000" appended after the packed
                                        // "30" command.
                                        getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                            public void run() {
                                                try{
                                                    getmService().sendDataDelayed(BleDataUtil_1_2.blePackData("30") +"000000", deviceInfo.getDevice_address());
                                                }catch (Exception e){}
                                            }
                                        }, 100);
                                    }else if (deviceInfo.getCategory_number() == 5) {
                                        // Category 5 always sends the 0_1 query and then staggers
                                        // follow-ups by version. Version 2 sends "22" at once,
                                        // "280000" at 100 ms and "290000" at 200 ms. Version 3
                                        // sends "22", then the 0_3 "2A00" at 100 ms, then "290000"
                                        // at 200 ms. Version 1 gets only "22".
                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("22"), deviceInfo.getDevice_address());
                                        if(deviceInfo.getVersion() == 2){
                                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                                public void run() {
                                                    try{
                                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("280000"), deviceInfo.getDevice_address());
                                                    }catch (Exception e){}
                                                }
                                            }, 100);
                                        }else if(deviceInfo.getVersion() == 3){
                                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                                public void run() {
                                                    try{
                                                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A00") , deviceInfo.getDevice_address());
                                                    }catch (Exception e){}
                                                }
                                            }, 100);
                                        }

                                        // Every version except 1 gets the "290000" request, and it
                                        // comes last at 200 ms so it follows the 100 ms packet
                                        // above.
                                        if(deviceInfo.getVersion() != 1){
                                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                                public void run() {
                                                    try{
                                                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("290000"), deviceInfo.getDevice_address());
                                                    }catch (Exception e){}
                                                }
                                            }, 200);
                                        }

                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        },500);

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * The cap applies only when more than three devices are bound; then it blocks once at least
     * three have status 1 or 2. For example, three bound devices that are all connected return
     * false, while four bound devices with three connected return true.
     */
    private boolean isAddMax() {
        if (getDeviceInfoList().size() <= 3){
            return false;
        }else {
            int connCount = 0;
            for (DeviceInfo deviceInfo : getDeviceInfoList()) {
                if (deviceInfo.getStatus() == 2 ||
                    deviceInfo.getStatus() == 1) {
                    connCount++;
                }
            }
            if(connCount >= 3){
                return true;
            }
        }
        return false;
    }

    /**
     * Created on first use and kept; its single button just dismisses it, and later calls reuse
     * the same instance.
     */
    private CenterDialog addMaxDialog;
    private void showAddDeviceMaxDialog() {
        if (addMaxDialog == null) {
            addMaxDialog = new CenterDialog(getMainActivity(), R.layout.dialog_prompt, new int[]{R.id.rel_confirm});
            addMaxDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick(CenterDialog centerDialog, View view) {
                    if (view.getId() == R.id.rel_confirm) {
                        addMaxDialog.dismiss();
                    }
                }
            });
        }
        addMaxDialog.show();
        // The message is set after show() each time the dialog is displayed, so the shared prompt
        // layout always carries the add-limit text.
        TextView tv_content = (TextView) addMaxDialog.findViewById(R.id.tv_content);
        tv_content.setText(R.string.add_max);
    }


    /**
     * Connects the tapped device unless the cap from isAddMax is reached. Status is set to 1
     * before connecting, so the adapter shows it as in progress and later isAddMax checks count
     * it. The address is saved as the device to reconnect even if the service is null and no
     * connection starts.
     */
    private void tryConnectDevice(int position) {
        if (isAddMax()) {
            showAddDeviceMaxDialog();
            return;
        }

        getDeviceInfoList().get(position).setStatus(1);
        //尝试去连接设备
        if(getmService() != null){
            // The service's reconnect behaviour is switched on before connect is called for this
            // address.
            getmService().backToConnectDevice(true);
            getmService().connect(getDeviceInfoList().get(position).getDevice_address());
        }
        SettingSP.getInstance().setConnectBackDevice(getDeviceInfoList().get(position).getDevice_address());

        deviceItemAdapter.notifyDataSetChanged();
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics, then
     * truncates; at a density of 2.0, 70 dp gives 140 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }



    @Override
    protected void setUpData() {

        // Both add buttons, the one on the empty panel and the one shown with the list, lead to
        // the same add flow.
        getBinding().tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });
        getBinding().tvAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });
    }

    /**
     * Checks the connection cap first so the permission prompt is skipped when no more devices may
     * be added. Once the same permission codes pass, it turns Bluetooth on and opens the
     * add-device screen.
     */
    public void add() {
        if (isAddMax()) {
            showAddDeviceMaxDialog();
            return;
        }
        getMainActivity().showPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void permissionPassCallback() {
                getMainActivity().TurnOnBluetooth();
                getMainActivity().showAddDeviceFragment();
            }

            @Override
            public void permissionNoPassCallback() {

            }
        },1006,1001,1002,2001,2002,3001);

    }


    /**
     * Called when the unbind request for delDevice succeeds: closes the loading dialog and
     * finishes the local deletion.
     */
    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();

    }

    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        // Maps the API error code to a message resource and shows it; the device stays in the list
        // and delDevice stays set.
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);

    }

    /**
     * Removes the device stored in delDevice: drops its handler, closes its connection, removes
     * list entries whose address matches the trimmed stored address, saves the remaining list as
     * the user's bound devices, clears its synced cloud data, then re-renders.
     */
    public void deleteDevice(){
        if (delDevice == null) return;
        removeHandler(delDevice.getDevice_address());
        getmService().disConnectandClose(delDevice.getDevice_address());

        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                if (delDevice.getDevice_address().trim().equals(getDeviceInfoList().get(i).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }

        // Save the list after removal so the stored bindings match what the list will show.
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(delDevice);
        // Clear the pending device before re-rendering so a repeated callback finds null and
        // returns early.
        delDevice = null;
        homeRefreshView();
    }

}
