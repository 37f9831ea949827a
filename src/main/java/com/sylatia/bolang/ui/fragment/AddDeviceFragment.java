/*
 * Lets the user pick a device from a type list fetched through the presenter, then scans over BLE
 * for a matching advertisement and binds the device found. Broadcast callbacks match each
 * advertisement against the selected item and build one candidate DeviceInfo, which the user
 * accepts or rejects in a bottom dialog. Accepting stops the scan and connects under a 30-second
 * timeout. The connect callback then binds locally in tourist mode or through a server request,
 * and bindDevice saves the device, syncs its time and uploads a location record. The fields
 * deviceInfo, isShowScanningBottomDialog and networkRequestCode carry this state between the
 * callbacks, which must run in this order.
 */
package com.sylatia.bolang.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleBroadcast;
import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.databinding.FragmentDeviceAddBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.DeviceScanType;
import com.sylatia.bolang.domain.DeviceType;
import com.sylatia.bolang.domain.DeviceTypeDataList;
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
import com.sylatia.bolang.ui.adapter.DeviceDetailsAdapter;
import com.sylatia.bolang.ui.adapter.DeviceTypeAdapter;
import com.sylatia.bolang.ui.dialog.BottomDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.ScanningDevicePopupWindow;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceFragment extends BaseFragment<FragmentDeviceAddBinding> {
    /**
     * Values for networkRequestCode, which tells the shared getDataSuccess and getDataFail
     * callbacks which request has just answered.
     */
    private static final int REQUEST_DEVICE_TYPE_LIST = 0;
    private static final int REQUEST_BIND_DEVICE = 1;
    private static final int REQUEST_OPERATE_DEVICE = 2;
    //扫描中的PopupWindow
    private ScanningDevicePopupWindow scanningDevicePopupWindow;
    //判断扫描到的设备的底部弹框
    private BottomDialog scanningBottomDialog;

    /**
     * Runs the 3-second reset after cancel and the 30-second connect timeout on the main thread;
     * baConnected clears every pending callback here, so neither fires once the chosen device
     * connects.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The single candidate device: built from a matching broadcast, shown in the bottom dialog,
     * connected and finally bound. It is set to null when a new scan starts, after a cancel delay,
     * or after a connect timeout.
     */
    private DeviceInfo deviceInfo;

    /**
     * Must be set before each presenter request, because the success and failure callbacks switch
     * on it to decide how to read the response.
     */
    private int networkRequestCode = 0;

    private DeviceTypeDataList deviceTypeDataList;//设备列表
    private DeviceTypeAdapter deviceTypeAdapter;

    private DeviceDetailsAdapter deviceDetailsAdapter;
    /**
     * Set only after permissions pass; it filters broadcasts in checkDeviceTypeData, and its
     * filter name is passed to the scan.
     */
    private DeviceScanType.DeviceScanData selectDeviceData = null;//当前点击的设备数据
    //判断底部弹框是否显示
    private boolean isShowScanningBottomDialog = false;

    @Override
    public void refreshView() {

    }

    @Override
    protected void setUpView() {
        // Cleared on each view setup so a selection from an earlier showing cannot filter new
        // broadcasts.
        selectDeviceData = null;
        getBinding().topTitleBar.initTitleLeftBtn(0, getString(R.string.select_device), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().showHomeFragment();
            }
        });

        deviceDetailsAdapter = new DeviceDetailsAdapter(getContext());
        deviceDetailsAdapter.setOnItemClickListener(new DeviceDetailsAdapter.DeviceDetailsAdapterOnItemClickListener() {
            @Override
            public void deviceDetailsAdapterOnItemClickListener(DeviceScanType.DeviceScanData deviceData) {
                // The selection is stored and the scan started only when every listed permission
                // is granted; on denial nothing happens and no scan begins.
                getMainActivity().showPermission(new BaseActivity.PermissionCallback() {
                    @Override
                    public void permissionPassCallback() {
                        selectDeviceData = deviceData;
                        showScanningDevicePopupWindow();
                    }

                    @Override
                    public void permissionNoPassCallback() {

                    }
                }, 1006, 1001, 1002, 2001, 2002, 3001);
            }
        });
        getBinding().deviceGridView.setAdapter(deviceDetailsAdapter);

        deviceTypeAdapter = new DeviceTypeAdapter(getContext());
        deviceTypeAdapter.setOnItemClickListener(new DeviceTypeAdapter.DeviceTypeAdapterOnItemClickListener() {
            @Override
            public void DeviceTypeAdapterOnItemClickListener(int position) {
                Log.e("当前点击", position + "");
                // The type list arrives asynchronously after postDeviceType, so clicks before then
                // are ignored; position indexes getDeviceTypeList directly.
                if (deviceTypeDataList != null) {
                    deviceDetailsAdapter.setDeviceDataList(deviceTypeDataList.getDeviceTypeList().get(position).getDevice_data());
                }
            }
        });
        getBinding().scrollViewData.setAdapter(deviceTypeAdapter);
    }

    @Override
    protected void setUpData() {
        // The loading dialog is closed by either getDataSuccess or getDataFail; the request code
        // is set first so that response is read as the type list.
        showLoadingDialog();
        networkRequestCode = REQUEST_DEVICE_TYPE_LIST;
        getFragmentPresenter().postDeviceType();
        initBleBroad();
    }

    private void showLog(String s) {
        // Shows the text in a prompt dialog whose centre button only dismisses it.
        PromptDialog.getInstance(getActivity(), s, new PromptDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick() {
                PromptDialog.dismissDialog();
            }
        }).showDialog();
    }

    private void initBleBroad() {
        //广播接收
        getBleBroadcast().setBleBroadProcess(new BleBroadcast.BleBroadProcess() {
            // Handles each scanned advertisement. Empty data and addresses already in the main
            // activity's device list are skipped. The hex data is decoded and matched against the
            // selected item, and any exception is swallowed, so a malformed advertisement just
            // drops that broadcast.
            @Override
            public void baQualifind(String deviceName, final String address, String data) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        int index = getMainActivity().getIndexToDeviceInfoList(address);
                        // -1 means the address is not among the bound devices.
                        if (index == -1) {
                            Log.e("广播为:", data);
                            //没有绑定
                            //过滤设备
                            DeviceType deviceData = DeviceTypeConfig.getInstance().checkDeviceTypeData(selectDeviceData, deviceName.trim(), BleUtil.hexString2ByteArray(data));
                            if (deviceData != null) {
                                // The version is read from the same advertisement bytes; it only
                                // changes the chosen data object for category 5.
                                int verstion = DeviceTypeConfig.getInstance().getDeviceVersion(BleUtil.hexString2ByteArray(data));
                                // Only a fresh candidate is built: while no bottom dialog is
                                // shown, deviceInfo is replaced when it is null or already holds
                                // an address, while one with an empty address is kept and
                                // reused. A device being shown in the bottom dialog is kept.
                                if (!isShowScanningBottomDialog && (deviceInfo == null || !TextUtils.isEmpty(deviceInfo.getDevice_address()))) {
                                    deviceInfo = new DeviceInfo();
                                    deviceInfo.setDevice_address(address);
                                    deviceInfo.setVersion(verstion);
                                    deviceInfo.setDevice_img(deviceData.getDevice_img());
                                    deviceInfo.setDevice_name(deviceData.getDevice_name());
                                    deviceInfo.setCategory_number(deviceData.getCategory_number());

                                    // Status 2 is the same value baConnected sets on a bound
                                    // device that has connected.
                                    deviceInfo.setStatus(2);
                                    //按设备类别创建对应的设备数据对象
                                    if (deviceInfo.getCategory_number() == 1) {
                                        // Category mapping: 1 gives DeviceInfo_0_0, 2 gives 1_0, 3
                                        // gives 2_0, 4, 6, 7, 8 and 11 give 0_1, 9 gives 0_2, 10
                                        // gives 1_1, 12 gives 1_2, and 5 gives 0_3 at version 3,
                                        // else 0_1. Any other category leaves the data object
                                        // unset.
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_0());
                                    } else if (deviceInfo.getCategory_number() == 2) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_1_0());
                                    } else if (deviceInfo.getCategory_number() == 3) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_2_0());
                                    } else if (deviceInfo.getCategory_number() == 4) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_1());
                                    } else if (deviceInfo.getCategory_number() == 6) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_1());
                                    } else if (deviceInfo.getCategory_number() == 7 || deviceInfo.getCategory_number() == 11) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_1());
                                    } else if (deviceInfo.getCategory_number() == 8) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_1());
                                    } else if (deviceInfo.getCategory_number() == 9) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_0_2());
                                    } else if (deviceInfo.getCategory_number() == 10) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_1_1());
                                    } else if (deviceInfo.getCategory_number() == 12) {
                                        deviceInfo.setObjectInfo(new DeviceInfo_1_2());
                                    } else if (deviceInfo.getCategory_number() == 5) {
                                        if (deviceInfo.getVersion() == 3){
                                            deviceInfo.setObjectInfo(new DeviceInfo_0_3());
                                        }else {
                                            deviceInfo.setObjectInfo(new DeviceInfo_0_1());
                                        }

                                    }

                                    // The dialog method itself also returns early when a dialog is
                                    // already showing or no candidate exists.
                                    showScanningBottomDialog();//显示是否绑定
                                }
                            }
                        }
                    }
                } catch (Exception el) {
                }
            }

            @Override
            public void baConnected(String deviceName, final String address) {
                // A bound device only gets its status set to connected. An unbound address
                // matching the candidate is the connection the user confirmed. Any other unbound
                // address is closed at once, so stray connections are not kept.
                int index = getMainActivity().getIndexToDeviceInfoList(address);
                if (index != -1) {
                    getDeviceInfoList().get(index).setStatus(2);
                } else {
                    if (deviceInfo != null && deviceInfo.getDevice_address() != null && deviceInfo.getDevice_address().equals(address)) {
                        isShowScanningBottomDialog = false;
                        // This removes the pending 30-second timeout and any 3-second cancel
                        // reset, which would otherwise clear deviceInfo during binding.
                        handler.removeCallbacksAndMessages(null);//停止所有处理
                        networkRequestCode = REQUEST_BIND_DEVICE;
                        // Tourist mode binds locally with device id 0 and makes no server call;
                        // otherwise the server's answer arrives in getDataSuccess or getDataFail
                        // under REQUEST_BIND_DEVICE.
                        if (SettingSP.getInstance().getTouristModeEnable()) {
                            bindDevice(0);
                        } else {
                            getFragmentPresenter().postNewBind(getUserID(), address, deviceInfo.getDevice_finally_name(),deviceInfo.getVersion());
                        }

                    } else {
                        if (mService != null) {
                            mService.disConnectandClose(address);
                        }
                    }
                }
            }

            @Override
            public void baDisConnect(final String address) {
                // A bound device is marked disconnected (status 0). For the candidate, a reconnect
                // is posted after 300 ms on the handler returned for that address, and the service
                // is checked again when it runs.
                int index = getMainActivity().getIndexToDeviceInfoList(address);
                if (index != -1) {
                    getDeviceInfoList().get(index).setStatus(0);
                } else {
                    if (deviceInfo != null && deviceInfo.getDevice_address().equals(address)) {
                        getHandler(address).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getmService() != null) {
                                    getmService().connect(address);
                                }
                            }
                        }, 300);
                    }
                }

            }

            @Override
            public void baConnect113(String address) {
                // Handled exactly like baDisConnect: status 0 for a bound device, a 300 ms delayed
                // reconnect for the candidate.
                int index = getMainActivity().getIndexToDeviceInfoList(address);
                if (index != -1) {
                    getDeviceInfoList().get(index).setStatus(0);
                } else {
                    if (deviceInfo != null && deviceInfo.getDevice_address().equals(address)) {
                        getHandler(address).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getmService() != null) {
                                    getmService().connect(address);
                                }
                            }
                        }, 300);
                    }
                }
            }
        });
    }

    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        // The type list is read back from SettingSP rather than from the response, and the first
        // category's devices are shown by default.
        switch (networkRequestCode) {
            case REQUEST_DEVICE_TYPE_LIST://列表
                deviceTypeDataList = SettingSP.getInstance().getDeviceTypeData();
                if (deviceTypeDataList != null) {
                    deviceTypeAdapter.addDeviceTypeList(deviceTypeDataList.getDeviceTypeList());
                    deviceDetailsAdapter.setDeviceDataList(deviceTypeDataList.getDeviceTypeList().get(0).getDevice_data());
                }
                break;
            case REQUEST_BIND_DEVICE://绑定成功
                // The new device id is read from the device snapshot in SettingSP, then the code
                // is reset so later responses are read as list responses.
                bindDevice(SettingSP.getInstance().getDeviceInfoSnap().getDevice_id());
                networkRequestCode =REQUEST_DEVICE_TYPE_LIST;
                break;
            case REQUEST_OPERATE_DEVICE://操作完成
                break;
        }
    }




    /**
     * Relies on deviceInfo and scanningDevicePopupWindow having been set by the scan flow. It is
     * called with the server id after a bind, or with 0 in tourist mode. The device is first given
     * its id, then added to the saved list and the in-memory list.
     */
    public void bindDevice(long device_id){
        dissLoadingDialog();//取消连接进度狂

                deviceInfo.setDevice_id(device_id);
                //将当前设备 添加到设备列表
                List<DeviceInfo> userBindDevice = SettingSP.getInstance().getUserBindDevice();
                if (userBindDevice == null) {
                    userBindDevice = new ArrayList<>();
                }
                userBindDevice.add(deviceInfo);

                //添加成功 更新当前数据列表


                String intsynchroTime = "";
                // The saved list is written only when addDeviceInfoToList reports success, so a
                // rejected add leaves storage unchanged.
                if (addDeviceInfoToList(deviceInfo)) {
                    SettingSP.getInstance().setUserBindDevice(userBindDevice);//保存到本地
                }
                // Builds a time-sync command for this address from the current device list; an
                // empty result means nothing is sent.
                intsynchroTime = DataProcessUtil.BasicSynchronisedTime(deviceInfo.getDevice_address(), getDeviceInfoList());

                if (!TextUtils.isEmpty(intsynchroTime)) {
                    getmService().sendDataToDevice(intsynchroTime, deviceInfo.getDevice_address());
                }
                // Records this address as the device to reconnect to later.
                SettingSP.getInstance().setConnectBackDevice(deviceInfo.getDevice_address());


                //直接跳转到首页
                getMainActivity().showHomeFragment();
                // The popup is dismissed only after the home fragment is requested; location
                // upload starts afterwards and runs in its callback.
                scanningDevicePopupWindow.dismiss();
                //上传定位记录
                if (SettingSP.getInstance().getTouristModeEnable()) {
                    // Tourist records are keyed by address, since a tourist bind gives device id
                    // 0; the other branch uploads by the server device id.
                    LocationUtil.startLocation(getMainActivity(), new LocationUtil.DoSomeToLocation() {
                        @Override
                        public void doSomeToLocation(double longitude, double latitude) {
                            getFragmentPresenter().postUploadTouristsRecord(getUserID(), deviceInfo.getDevice_address(), 1, longitude + "", latitude + "");
                        }
                    });
                } else {
                    LocationUtil.startLocation(getMainActivity(), new LocationUtil.DoSomeToLocation() {
                        @Override
                        public void doSomeToLocation(double longitude, double latitude) {
                            getFragmentPresenter().postUploadRecord(getUserID(), deviceInfo.getDevice_id(), 1, longitude + "", latitude + "");
                        }
                    });
                }
    }

    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        // A failed type-list request falls back to the cached copy in SettingSP, so the screen
        // still fills if a list was stored earlier.
        switch (networkRequestCode) {
            case REQUEST_DEVICE_TYPE_LIST://列表
                deviceTypeDataList = SettingSP.getInstance().getDeviceTypeData();
                if (deviceTypeDataList != null) {
                    deviceTypeAdapter.addDeviceTypeList(deviceTypeDataList.getDeviceTypeList());
                    deviceDetailsAdapter.setDeviceDataList(deviceTypeDataList.getDeviceTypeList().get(0).getDevice_data());
                }
                break;
            case REQUEST_BIND_DEVICE://绑定失败
                // CodeToMSG maps the error code to a string resource id, which is resolved through
                // the application context.
                int i = MyException.CodeToMSG(e.getCode());
                // For error code 406 the device MAC is added to the prompt. In every bind failure the
                // popup is dismissed and the connection is closed.
                if ("406".equals(e.getCode())) {
                    getMainActivity().showPromptDialog(MyApplication.getInstance().getString(i) + "\n MAC：" + deviceInfo.getDevice_address(),null);
                }else {
                    getMainActivity().showPromptDialog(MyApplication.getInstance().getString(i), null);
                }
                scanningDevicePopupWindow.dismiss();
                // The candidate stays in deviceInfo. Because it holds an address and the dialog
                // flag was cleared in baConnected, the next matching broadcast replaces it.
                getmService().disConnectandClose(deviceInfo.getDevice_address());
                break;
            case REQUEST_OPERATE_DEVICE://操作失败
                break;
        }
    }



    /**
     * 显示“扫描到设备”的底部对话框
     */
    private void showScanningBottomDialog() {
        // Nothing to show without a candidate, and only one dialog at a time.
        if (deviceInfo == null) {
            return;
        }
        if (isShowScanningBottomDialog) {
            return;
        }
        // The dialog is built once and reused; the listener is set again on every show.
        if (scanningBottomDialog == null) {
            //创建一个底部对话框，内容为自定义布局，有两个id为cancel和confirm的按钮
            scanningBottomDialog = new BottomDialog(getMainActivity(), R.layout.dialog_scaned_device, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        }
        scanningBottomDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View v) {
                //底部对话框中按钮的点击事件处理
                int id = v.getId();
                // Cancel keeps the flag true for 3 seconds before clearing it and the candidate,
                // so broadcasts arriving in that window neither build a new candidate nor reopen
                // the dialog.
                if (id == R.id.tv_cancel) { //点击“取消”
                        scanningBottomDialog.dismiss();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                deviceInfo = null;
                                isShowScanningBottomDialog = false;
                            }
                        }, 3000);
                } else if (id == R.id.tv_confirm) { //点击“确定”，开始绑定
                        // The scan is stopped before connecting. The flag stays true during the
                        // connect, so new broadcasts cannot replace the candidate being connected.
                        getmService().scanLeDevice(false, null);
                        getmService().connect(deviceInfo.getDevice_address());
                        showLoadingDialog();
                        // Connect timeout: if baConnected has not cleared the handler within 30
                        // seconds, the user is told, the connection is closed and the flow resets
                        // so scanning results can show a dialog again.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.myToast(getActivity(),getString(R.string.device_conn_err));
                                dissLoadingDialog();
                                getmService().disConnectandClose(deviceInfo.getDevice_address());

                                isShowScanningBottomDialog = false;
                                deviceInfo = null;
                            }
                        }, 30 * 1000);
                        scanningBottomDialog.dismiss();//关闭
                }
            }
        });
        // The dialog is shown before its views are filled, since findViewById is called on the
        // shown dialog; the flag is set last.
        scanningBottomDialog.show();//显示当前对话框
        //为底部对话框中的布局控件赋值
        ((ImageView) scanningBottomDialog.findViewById(R.id.device_iv)).setImageResource(ImageUtil.getImages(deviceInfo.getDevice_img()));
        ((TextView) scanningBottomDialog.findViewById(R.id.device_tv)).setText(deviceInfo.getDevice_name());
        isShowScanningBottomDialog = true;
    }

    /**
     * 显示“正在扫描设备”的PopupWindow
     */
    private void showScanningDevicePopupWindow() {
        // Built once; its stop button clears the dialog flag, stops the scan and dismisses the
        // popup, leaving deviceInfo as it is.
        if (scanningDevicePopupWindow == null) {
            scanningDevicePopupWindow = new ScanningDevicePopupWindow(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //扫描PopupWindow点击事件（停止按钮）
                    isShowScanningBottomDialog = false;

                    getmService().scanLeDevice(false, null);
                    scanningDevicePopupWindow.dismiss();
                }
            });
        }
        // Clearing the candidate lets the first matching broadcast of this scan build a new one.
        // Scanning is limited to the selected item's filter name, and the popup drops below rel2
        // with x offset 49, y offset 0 and gravity 0.
        deviceInfo = null;
        getmService().scanLeDevice(true, selectDeviceData.getDevice_filter_name());
        scanningDevicePopupWindow.showAsDropDown(getBinding().rel2, 49, 0, 0);
    }
}
