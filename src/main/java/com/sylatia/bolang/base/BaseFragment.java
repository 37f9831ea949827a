/*
 * Base class for fragments hosted by MainActivity: it inflates the view binding from the generic
 * type argument, installs a Bluetooth broadcast callback, and then calls the subclass hooks init,
 * setUpView, setUpData and refreshView, in that order. The device list and the selected device
 * live in MainActivity, and the callback changes those DeviceInfo objects when Bluetooth turns
 * off, a device disconnects, data arrives or a connection completes. Two maps keyed by device
 * address, one of Handlers and one of reconnect counts, are shared by the disconnect, 113 and
 * connected callbacks, so each device gets one delayed reconnect that can be cancelled. The time
 * popups are picked by device category and version, kept in static fields, and refreshed together
 * by updateALLTimeUI.
 */
package com.sylatia.bolang.base;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleBroadcast;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.network.schedulers.SchedulerProvider;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.ui.dialog.LoadingDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.popupwindow.device_0_0.DefiniteTimeListPopupWindow_0_0;
import com.sylatia.bolang.ui.popupwindow.device_0_0.DelayTimePopupWindow_0_0;
import com.sylatia.bolang.ui.popupwindow.device_0_0.TimeBubblePopupWindow_0_0;
import com.sylatia.bolang.ui.popupwindow.device_0_1.DefiniteTimeListPopupWindow_0_1;
import com.sylatia.bolang.ui.popupwindow.device_0_1.DelayTimePopupWindow_0_1;
import com.sylatia.bolang.ui.popupwindow.device_0_1.TimeBubblePopupWindow_0_1;
import com.sylatia.bolang.ui.popupwindow.device_0_2.DefiniteTimeListPopupWindow_0_2;
import com.sylatia.bolang.ui.popupwindow.device_0_2.DelayTimePopupWindow_0_2;
import com.sylatia.bolang.ui.popupwindow.device_0_2.TimeBubblePopupWindow_0_2;
import com.sylatia.bolang.ui.popupwindow.device_0_3.DefiniteTimeListPopupWindow_0_3;
import com.sylatia.bolang.ui.popupwindow.device_0_3.DelayTimePopupWindow_0_3;
import com.sylatia.bolang.ui.popupwindow.device_0_3.TimeBubblePopupWindow_0_3;
import com.sylatia.bolang.ui.popupwindow.device_1_0.DefiniteTimeListPopupWindow_1_0;
import com.sylatia.bolang.ui.popupwindow.device_1_0.DelayTimePopupWindow_1_0;
import com.sylatia.bolang.ui.popupwindow.device_1_1.DefiniteTimeListPopupWindow_1_1;
import com.sylatia.bolang.ui.popupwindow.device_1_1.DelayTimePopupWindow_1_1;
import com.sylatia.bolang.ui.popupwindow.device_1_1.PermanentTimePopupWindow_1_1;
import com.sylatia.bolang.ui.popupwindow.device_2_0.DefiniteTimeListPopupWindow_2_0;
import com.sylatia.bolang.ui.popupwindow.device_2_0.DelayTimePopupWindow_2_0;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.LocationUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses choose their binding class through VB and must implement setUpView, setUpData and
 * refreshView; the view callbacks also assume the host activity is a MainActivity.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements Contract.View {
    /**
     * Holds a value only from onCreateView until onDestroyView, so getBinding returns null outside
     * that window.
     */
    private VB binding;
    public VB getBinding() { return binding; }
    /**上下文*/
    private Context mContext;
    /**蓝牙连接*/
    public BleService mService;
    /**记录 重连次数*/
    private Map<String, Integer> connectNumberMap = new HashMap<>();
    /**记录 每个设备地址对应的 handler*/
    private Map<String, Handler > deviceHandlerMap = new HashMap<>();
    /**所属的 activity*/
    private MainActivity mainActivity;
    /**网络请求*/
    private Presenter fragmentPresenter;
    /**加载中的 Dialog*/
    private Dialog loadDialog;

    /**
     * Caches the host only when it really is a MainActivity; otherwise getMainActivity falls back
     * to casting getActivity later.
     */
    @Override
    public void onAttach(Context context) { super.onAttach(context);
        if (context instanceof MainActivity) { mainActivity = (MainActivity) context; }
    }
    /**获取activity*/
    public MainActivity getMainActivity() {
        // Lazy fallback cast: a host that is not a MainActivity throws ClassCastException here,
        // and a detached fragment yields null, which the delegating getters below would then
        // dereference.
        if (mainActivity ==null){ mainActivity = (MainActivity) getActivity(); }
        return mainActivity;
    }
    /**设置activity*/
    public void setMainActivity(MainActivity mainActivity) { this.mainActivity = mainActivity; }
    /**获取蓝牙的广播*/
    public BleBroadcast getBleBroadcast(){ return getMainActivity().getBleBroadcast(); }
    /**获取蓝牙的Service*/
    public BleService getmService() { if (mService==null) { mService = getMainActivity().getmService(); } return mService; }
    /**设置蓝牙的Service*/
    public void setmService(BleService mService) { this.mService = mService; }
    /**获取用户的账号信息*/
    public long getUserID(){
        // The tourist-mode flag chooses the id source: the stored tourist id, or the user_id of
        // the saved UserInfo.
        boolean touristModeEnable = SettingSP.getInstance().getTouristModeEnable();
        if (touristModeEnable) {
            // 游客 ID 无效时提示并跳转到登录界面
            long touristModeId = SettingSP.getInstance().getTouristModeId();
            // A tourist id of -1 is treated as invalid: a toast is shown, HomeActivity is started,
            // and 0 is returned, so callers get 0 instead of an exception.
            if (touristModeId == -1) {
                MyToast.myToast(getActivity(),getString(R.string.login_invalid));
                Intent intent = new Intent(getActivity(),HomeActivity.class);
                getMainActivity().startActivity(intent);
                return 0;
            }
            return touristModeId;
        }else {
            // With no saved UserInfo the same redirect happens and 0 is returned, so callers that
            // upload records can send 0 as the user id.
            UserInfo userInfo = SettingSP.getInstance().getUserInfo();
            if (userInfo==null){
                MyToast.myToast(getActivity(),getString(R.string.login_invalid));
                Intent intent = new Intent(getActivity(),HomeActivity.class);
                getMainActivity().startActivity(intent);
                return 0;
            }
            return userInfo.getUser_id();
        }
    }
    /**获取连接的设备信息*/
    public List<DeviceInfo> getDeviceInfoList(){ return getMainActivity().getDeviceInfoList(); }
    /**添加连接的设备信息*/
    public boolean addDeviceInfoToList(DeviceInfo deviceInfo){ return getMainActivity().addDeviceInfoList(deviceInfo); }
    /**获取选择的设备*/
    public DeviceInfo getSelectDeviceInfo(){ if (getMainActivity()==null){ return null; } return getMainActivity().getDeviceInfo(); }
    /**设置选择的设备*/
    public void setSelectDeviceInfo(DeviceInfo deviceInfo){ getMainActivity().setDeviceInfo(deviceInfo); }
    /**请求网络*/
    public Presenter getFragmentPresenter() {
        // Lazily built, but onCreateView also replaces it, so each new view gets its own Presenter
        // tied to this fragment as the view.
        if (fragmentPresenter==null) { fragmentPresenter = new Presenter(new Model(),this, SchedulerProvider.getInstance()); }
        return fragmentPresenter;
    }
    public void showLoadingDialog() {
        // One dialog is reused while it is not null; dissLoadingDialog clears it, so the next call
        // builds a new one with an empty message.
        if (loadDialog==null) { loadDialog = LoadingDialog.createLoadingDialog(getMainActivity(),""); }
        loadDialog.show();
    }
    public void dissLoadingDialog() {
        // Dismisses the dialog and drops the reference, so a repeated call does nothing.
        if (loadDialog!=null) { loadDialog.dismiss(); loadDialog=null; }
    }

    /**
     * Each call returns a new anonymous callback; onCreateView hands it to MainActivity's
     * broadcast before the subclass hooks run.
     */
    private BleBroadcast.BleBroadProcess getBleBroadProcess(){
        return new BleBroadcast.BleBroadProcess() {
            /** 手机蓝牙关闭（状态 10）时，把所有设备置为未连接并关闭开关*/
            @Override public void baBluetoothState(int state) {
                // Every listed device is set to status 0 and its switch flags are cleared.
                if (state == BluetoothAdapter.STATE_OFF && getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
                    // The list is fetched from MainActivity on every access, so each index is read
                    // from the activity's current list.
                    for (int i = 0; i < getDeviceInfoList().size(); i++) {
                        DeviceInfo info = getDeviceInfoList().get(i);
                        info.setStatus(0);
                        // The category number decides which concrete type getObjectInfo is cast
                        // to; categories 4, 6, 7, 8 and 11 all share DeviceInfo_0_1, and 5 chooses
                        // by version. If the object does not match the cast, ClassCastException is
                        // thrown, and an unlisted category only gets its status set.
                        if (info.getCategory_number() == 1) {
                            ((DeviceInfo_0_0) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 2) {
                            ((DeviceInfo_1_0) info.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                        } else if (info.getCategory_number() == 3) {
                            ((DeviceInfo_2_0) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 4) {
                            ((DeviceInfo_0_1) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 6) {
                            ((DeviceInfo_0_1) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 7 || info.getCategory_number() == 11) {
                            ((DeviceInfo_0_1) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 8) {
                            ((DeviceInfo_0_1) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 9) {
                            ((DeviceInfo_0_2) info.getObjectInfo()).setDevice_switch(false);
                        } else if (info.getCategory_number() == 10) {
                            ((DeviceInfo_1_1) info.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                        } else if (info.getCategory_number() == 12) {
                            ((DeviceInfo_1_2) info.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                        } else if (info.getCategory_number() == 5) {
                            // Category 5 at version 3 uses DeviceInfo_0_3 and clears its rocket
                            // switch as well; every other version of category 5 is handled as
                            // DeviceInfo_0_1.
                            if (info.getVersion() == 3) {
                                ((DeviceInfo_0_3)info.getObjectInfo()).setDevice_switch(false);
                                if (info.getVersion() == 3){ ((DeviceInfo_0_3)info.getObjectInfo()).setRocket_switch(false); }
                            } else {
                                ((DeviceInfo_0_1)info.getObjectInfo()).setDevice_switch(false);
                            }
                        }
                        // Only the page for the selected device is redrawn, using that device's
                        // category to pick the page.
                        if (getSelectDeviceInfo()!=null && getSelectDeviceInfo().getDevice_address().equals(info.getDevice_address())){
                            getMainActivity().FragmentPageRefreshView(info.getCategory_number());
                        }
                    }
                }
                // Runs for every adapter state, not only STATE_OFF; in this class homeRefreshView
                // is empty, so only overriding subclasses react.
                homeRefreshView();
            }
            // Left empty, so this event changes no state here.
            @Override public void baBackConnectQualifind(String serviceUuid, String characteristicsUuid, String address) { }
            /** 设备断开连接：关闭开关状态，并尝试自动重连一次，重连后再次断开就放弃重连*/
            @Override public void baDisConnect(String address) {
                // The device is found by matching the trimmed address. An address that is not in
                // the list skips the status and switch updates, but the close and reconnect logic
                // below still runs.
                DeviceInfo deviceInfoListToAddress = getDeviceInfoListToAddress(address);
                if (deviceInfoListToAddress != null) {
                    // A disconnect sets status 1, while Bluetooth off and giving up on reconnect
                    // set status 0, and a successful connection sets 2.
                    deviceInfoListToAddress.setStatus(1);
                    // Same category-to-type dispatch as the Bluetooth-off handler, applied to this
                    // one device; keep the two in step when adding a category.
                    if (deviceInfoListToAddress.getCategory_number() == 1) {
                        ((DeviceInfo_0_0) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 2) {
                        ((DeviceInfo_1_0) deviceInfoListToAddress.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 3) {
                        ((DeviceInfo_2_0) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 4) {
                        ((DeviceInfo_0_1) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 6) {
                        ((DeviceInfo_0_1) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 7 || deviceInfoListToAddress.getCategory_number() == 11) {
                        ((DeviceInfo_0_1) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 8) {
                        ((DeviceInfo_0_1) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 9) {
                        ((DeviceInfo_0_2) deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 10) {
                        ((DeviceInfo_1_1) deviceInfoListToAddress.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 12) {
                        ((DeviceInfo_1_2) deviceInfoListToAddress.getObjectInfo()).getDevice2BasicAttributes().setDevice_switch(false);
                    } else if (deviceInfoListToAddress.getCategory_number() == 5) {
                        if (deviceInfoListToAddress.getVersion() == 3) {
                            ((DeviceInfo_0_3)deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                            if (deviceInfoListToAddress.getVersion() == 3){ ((DeviceInfo_0_3)deviceInfoListToAddress.getObjectInfo()).setRocket_switch(false); }
                        } else {
                            ((DeviceInfo_0_1)deviceInfoListToAddress.getObjectInfo()).setDevice_switch(false);
                        }
                    }
                    // 断开的是当前选中的设备时，刷新对应的界面
                    if (getSelectDeviceInfo()!=null && getSelectDeviceInfo().getDevice_address().equals(deviceInfoListToAddress.getDevice_address())){
                        // Redraws the page only when the device that dropped is the one currently
                        // selected.
                        getMainActivity().FragmentPageRefreshView(deviceInfoListToAddress.getCategory_number());
                    }
                }
                // 先关闭连接，再处理重连次数
                getmService().disConnectandClose(address);
                // 重连超过一次就放弃重连
                if (connectNumberMap.containsKey(address)){
                    // Trace: the first drop finds no entry, stores 1 and schedules a reconnect. If
                    // that reconnect drops again before baConnected clears the entry, 1 is not
                    // below 1, so the entry and Handler are removed, the connection is closed, the
                    // status becomes 0 and no further attempt is made.
                    int i = connectNumberMap.get(address);
                    if (i < 1){
                        connectNumberMap.put(address,i+1);
                    }else {
                        connectNumberMap.remove(address);
                        // Also cancels any reconnect still posted on this address's Handler, so a
                        // stale connect cannot run after giving up.
                        removeHandler(address);
                        getmService().disConnectandClose(address);
                        DeviceInfo deviceInfoListToAddress1 = getDeviceInfoListToAddress(address);
                        if (deviceInfoListToAddress1 != null) { deviceInfoListToAddress1.setStatus(0);  }
                        homeRefreshView();
                        return;
                    }
                }else {
                    connectNumberMap.put(address,1);
                }

                // The reconnect goes through the per-address Handler with a 500 ms delay, so
                // removeHandler (called on give-up or on a successful connect) can cancel it.
                getHandler(address).postDelayed(new Runnable() {
                    @Override public void run() {
                        getmService().connect(address);
                    }
                },500);

                // Runs only on the retry path; the give-up path has already refreshed and
                // returned.
                homeRefreshView();
            }
            /** 113 状态：关闭设备后尝试重连一次*/
            @Override public void baConnect113(String address) {
                // Uses closeDevice rather than disConnectandClose, but shares connectNumberMap
                // with baDisConnect, so a 113 event followed by a disconnect for the same address
                // counts as two attempts and the second gives up.
                getmService().closeDevice(address);
                if (connectNumberMap.containsKey(address)){
                    int i = connectNumberMap.get(address);
                    if (i<1){
                        connectNumberMap.put(address,i+1);
                    }else {
                        connectNumberMap.remove(address);
                        removeHandler(address);
                        getmService().disConnectandClose(address);
                        DeviceInfo deviceInfoListToAddress = getDeviceInfoListToAddress(address);
                        if (deviceInfoListToAddress != null) {
                            deviceInfoListToAddress.setStatus(0);
                        }
                        homeRefreshView();
                        return;
                    }
                }else {
                    connectNumberMap.put(address,1);
                }

                // Unlike baDisConnect, this retry path does not call homeRefreshView.
                getHandler(address).postDelayed(new Runnable() {
                    @Override public void run() { getmService().connect(address);  }
                },500);
            }
            @Override
            public void baProcessData(String address, String value) {
                if (value!=null) {
                    // DataProcessUtil parses the packet against the device list and returns a
                    // code; -1 means nothing further is done. Codes not named in the cases below,
                    // for example 200001 or 300002, also fall through with no action.
                    int i = DataProcessUtil.BasicProcessBleData(address,value,getDeviceInfoList());
                    if (i != -1) {
                        // Looked up once here and used by the cases that need the device object.
                        DeviceInfo deviceInfoListToAddress = getDeviceInfoListToAddress(address);
                        switch (i){
                            case 100000:
                            case 110000:
                            case 120000:
                            case 130000:
                            case 200000:
                            case 210000:
                            case 220000:
                            case 300000:
                                // For this group the selected device is updated only when it is
                                // the sender. setSelectDeviceInfo stores the list's own object as
                                // the selection, then the page is redrawn and open time popups are
                                // updated. The home refresh happens whichever device sent the
                                // data.
                                if (getSelectDeviceInfo() != null &&
                                        getSelectDeviceInfo().getDevice_address().equals(deviceInfoListToAddress.getDevice_address())){
                                    setSelectDeviceInfo(deviceInfoListToAddress);
                                    getMainActivity().FragmentPageRefreshView(deviceInfoListToAddress.getCategory_number());
                                    updateALLTimeUI();
                                }
                                homeRefreshView();
                                break;
                            case 100001:
                            case 110001:
                            case 120001:
                            case 130001:
                            case 210001:
                            case 220001:
                            case 300001:
                                // This group only logs; no state or view changes.
                                Log.e("收到","定时回复");
                                break;
                            case 100002:
                            case 110002:
                            case 120002:
                            case 130002:
                            case 200002:
                            case 210002:
                            case 220002:
                                // This group redraws the page for the sender's category even when
                                // the sender is not the selected device.
                                getMainActivity().FragmentPageRefreshView(deviceInfoListToAddress.getCategory_number());
                                break;
                        }
                    }
                }
            }
            /** 连接成功后：
             *      1.上报位置信息的记录
             *      2.同步设备时钟
             *      3.类别 5 的设备延时发送指令，其他设备同步定时列表
             * */
            @Override
            public void baConnected(String name, String address) {
                 // Cancels any reconnect still pending for this address and clears its retry
                 // count, so a later drop starts counting from zero.
                 removeHandler(address);
                // 获取当前的 设备
                DeviceInfo deviceInfo = getDeviceInfoListToAddress(address);
                if (deviceInfo != null) {
                    // 上报连接记录，先去判断是否是 游客模式
                    if (SettingSP.getInstance().getTouristModeEnable()){
                        // The location lookup is asynchronous, so the upload happens later in the
                        // callback. Tourist mode reports the device address, and normal mode
                        // reports the device id.
                        LocationUtil.startLocation(getMainActivity(), new LocationUtil.DoSomeToLocation() {
                            @Override
                            public void doSomeToLocation(double longitude, double latitude) {
                                // getUserID runs inside the callback, so an invalid tourist id can
                                // open HomeActivity at that point and upload 0.
                                getFragmentPresenter().postUploadTouristsRecord(getUserID(),address,2,longitude+"",latitude+"");
                            }
                        });
                    }else { // 正常模式
                        LocationUtil.startLocation(getMainActivity(), new LocationUtil.DoSomeToLocation() {
                            @Override
                            public void doSomeToLocation(double longitude, double latitude) {
                                getFragmentPresenter().postUploadRecord(getUserID(),deviceInfo.getDevice_id(),2,longitude+"",latitude+"");
                            }
                        });
                    }
                    // The status becomes 2 right away; the location callbacks do not wait for the
                    // status.
                    deviceInfo.setStatus(2);
                    // 下发同步时间
                    String s1 = DataProcessUtil.BasicSynchronisedTime(address,getDeviceInfoList());
                    // The time-sync packet is sent only when DataProcessUtil returned a non-empty
                    // string and the service is available.
                    if (!TextUtils.isEmpty(s1) && getmService()!=null) { getmService().sendDataToDevice(s1,address); }
                    // 类别 5 的设备按版本延时发送指令
                    if (deviceInfo.getCategory_number() == 5){
                        // For category 5, version 2 sends one packet built with BleDataUtil_0_1 at
                        // 100 ms, and version 3 sends one built with BleDataUtil_0_3 at 100 ms.
                        // Every version except 1 then sends a further BleDataUtil_0_1 packet at
                        // 200 ms, so version 1 sends neither. The delays run on the per-address
                        // Handler, and any exception inside a send is ignored.
                        if (deviceInfo.getVersion() == 2) {
                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                @Override public void run() {
                                    try { getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("280000"), deviceInfo.getDevice_address()); } catch (Exception ignored) { }
                                }
                            },100);
                        }else if (deviceInfo.getVersion() == 3){
                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                @Override public void run() {
                                    try { getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A00"), deviceInfo.getDevice_address()); } catch (Exception ignored) { }
                                }
                            },100);
                        }
                        if (deviceInfo.getVersion() != 1) {
                            getHandler(deviceInfo.getDevice_address()).postDelayed(new Runnable() {
                                @Override public void run() {
                                    try { getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("290000"), deviceInfo.getDevice_address()); } catch (Exception ignored) { }
                                }
                            },200);
                        }
                    }else {
                        // All other categories pass the per-address Handler, the service and the
                        // list to DataProcessUtil to sync their timer lists.
                        DataProcessUtil.BasicSynchronisedTimedList(getHandler(address),getmService(),address,getDeviceInfoList());
                    }
                }else {
                    // A connection for an address that is not in the device list is closed at
                    // once.
                    getmService().disConnectandClose(address);
                }
                homeRefreshView();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding class is resolved from this fragment's generic type argument; the inflater
        // and container parameters are not used.
        binding = (VB) ViewBindingUtil.inflateWithGeneric(this,getLayoutInflater());
        mContext = getContext();
        // Overwrites whatever onAttach cached with the current activity, cast unconditionally.
        setMainActivity((MainActivity) getActivity());
        // A fresh Presenter is created on every view creation, replacing any lazily built one.
        fragmentPresenter = new Presenter(new Model(),this, SchedulerProvider.getInstance());
        // The Bluetooth callback is installed before the subclass hooks, so events arriving during
        // setup already use this fragment's handlers.
        getBleBroadcast().setBleBroadProcess(getBleBroadProcess());
        // Fixed order: init, then setUpView, setUpData and refreshView, all before the root view
        // is returned.
        init();
        setUpView();
        setUpData();
        refreshView();
        return binding.getRoot();
    }
    /**获取连接的设备信息*/
    public DeviceInfo getDeviceInfoListToAddress(String address){
        // A null address returns null, and so does a missing or empty list. Otherwise the first
        // device whose stored address equals the trimmed input, with case-sensitive String.equals,
        // is returned.
        if (address == null){ return null; }
        if (getDeviceInfoList() == null || getDeviceInfoList().size() == 0){
            return null;
        }
        for (int i = 0; i < getDeviceInfoList().size(); i++) {
            if (address.trim().equals(getDeviceInfoList().get(i).getDevice_address())){ return getDeviceInfoList().get(i);}
        }
        return null;
    }

    /**
     * Optional hook with an empty default; it runs before setUpView, while the binding already
     * exists.
     */
    protected void init() {}
    protected abstract void setUpView();
    protected abstract void setUpData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold the old view tree; getBinding returns
        // null after this.
        if (binding != null) { binding = null; }
    }

    @Override
    public void onDestroy() {
        try {
            // The popups are static and shared, so a fragment being destroyed dismisses any of
            // them that are showing, including ones opened from another fragment. Errors are
            // swallowed, and the fields keep their references.
            if (timeBubblePopupWindow != null && timeBubblePopupWindow.isShowing()) { timeBubblePopupWindow.dismiss();}
            if (definiteTimeListPopupWindow != null && definiteTimeListPopupWindow.isShowing()) { definiteTimeListPopupWindow.dismiss();}
            if (delayTimePopupWindow != null && delayTimePopupWindow.isShowing()) { delayTimePopupWindow.dismiss();}
            if (permanentTimePopupWindow != null && permanentTimePopupWindow.isShowing()) { permanentTimePopupWindow.dismiss();}
        }catch (Exception ignored){}
        super.onDestroy();
    }

    /**
     * One Handler per address, created on first use with the no-argument constructor, so it binds
     * to the calling thread's Looper; the callbacks above are expected to call it on a thread that
     * has one.
     */
    public Handler getHandler(String address){
        if (deviceHandlerMap.containsKey(address)){ return deviceHandlerMap.get(address); }
        else {
            Handler handler = new Handler();
            deviceHandlerMap.put(address,handler);
            return handler;
        }
    }
    /**
     * Cancels every posted callback and message for the address, drops its Handler and also resets
     * its reconnect count. An address with neither entry is left unchanged.
     */
    public void removeHandler(String address){
        if (deviceHandlerMap.containsKey(address)){
            Handler handler = deviceHandlerMap.get(address);
            handler.removeCallbacksAndMessages(null);
            deviceHandlerMap.remove(address);
        }

        if (connectNumberMap.containsKey(address)){ connectNumberMap.remove(address); }
    }

    /**
     * Static, so all BaseFragment instances share these four popups and the last one built
     * replaces the previous reference.
     */
    private static MyPopupWindow timeBubblePopupWindow;
    private static MyPopupWindow definiteTimeListPopupWindow;
    private static MyPopupWindow delayTimePopupWindow;
    private static MyPopupWindow permanentTimePopupWindow;
    public void showTimeBubblePopupWindow(){
        if (getSelectDeviceInfo() != null) {
            // Category 2 shows the timer-list popup instead, 10 shows the permanent-time popup,
            // and 3 shows nothing. Category 5 at version 3 gets TimeBubblePopupWindow_0_3, and
            // every other version of 5 gets TimeBubblePopupWindow_0_1.
            if (getSelectDeviceInfo().getCategory_number() == 1) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_0(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 2) { showDefiniteTimeListPopupWindow(); return; }
            else if (getSelectDeviceInfo().getCategory_number() == 3) { return; }
            else if (getSelectDeviceInfo().getCategory_number() == 4) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_1(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 6) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_1(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_1(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 8) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_1(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 9) { timeBubblePopupWindow = new TimeBubblePopupWindow_0_2(this, getmService(), getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 10) {showPermanentTimePopupWindow(); return; }
            else if (getSelectDeviceInfo().getCategory_number() == 5) {
                if (getSelectDeviceInfo().getVersion() == 3) {
                    timeBubblePopupWindow = new TimeBubblePopupWindow_0_3(this, getmService(), getSelectDeviceInfo());
                }else {
                    timeBubblePopupWindow = new TimeBubblePopupWindow_0_1(this, getmService(), getSelectDeviceInfo());
                }
            }
            else { return; }
            // Shows the popup built above. A category not matched above shows nothing.
            timeBubblePopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    public void showDefiniteTimeListPopupWindow(){
        if (getSelectDeviceInfo() != null) {
            // Categories 2 and 10 build their popup from this fragment; every other matched
            // category builds it from MainActivity. Category 12 is not matched here.
            if (getSelectDeviceInfo().getCategory_number() == 1) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_0(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 2) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_1_0(this,getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 3) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_2_0(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 4) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 6) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 8) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 10) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_1_1(this,getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 9) { definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_2(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 5) {
                // As in the other popups, category 5 at version 3 gets the _0_3 variant, and any
                // other version gets _0_1.
                if (getSelectDeviceInfo().getVersion() == 3) {
                    definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_3(getMainActivity(),getmService(),getSelectDeviceInfo());
                }else {
                    definiteTimeListPopupWindow = new DefiniteTimeListPopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo());
                }
            }
            else { return; }
            // Shows the popup built above. A category not matched above shows nothing.
            definiteTimeListPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    public void showDelayTimePopupWindow(){
        if (getSelectDeviceInfo() != null) {
            // Uses the same category-to-variant mapping as the timer-list popup; 2 and 10 are
            // built from this fragment, and the others from MainActivity.
            if (getSelectDeviceInfo().getCategory_number() == 1) { delayTimePopupWindow = new DelayTimePopupWindow_0_0(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 2) { delayTimePopupWindow = new DelayTimePopupWindow_1_0(this,getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 3) { delayTimePopupWindow = new DelayTimePopupWindow_2_0(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 4) { delayTimePopupWindow = new DelayTimePopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 6) { delayTimePopupWindow = new DelayTimePopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 7 || getSelectDeviceInfo().getCategory_number() == 11) { delayTimePopupWindow = new DelayTimePopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 8) { delayTimePopupWindow = new DelayTimePopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 9) { delayTimePopupWindow = new DelayTimePopupWindow_0_2(getMainActivity(),getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 10) { delayTimePopupWindow = new DelayTimePopupWindow_1_1(this,getmService(),getSelectDeviceInfo()); }
            else if (getSelectDeviceInfo().getCategory_number() == 5) {
                if (getSelectDeviceInfo().getVersion() == 3) {
                    delayTimePopupWindow = new DelayTimePopupWindow_0_3(getMainActivity(),getmService(),getSelectDeviceInfo());
                }else {
                    delayTimePopupWindow = new DelayTimePopupWindow_0_1(getMainActivity(),getmService(),getSelectDeviceInfo());
                }
            }
            else { return; }
            // Shows the popup built above. A category not matched above shows nothing.
            delayTimePopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    public void showPermanentTimePopupWindow(){
        if (getSelectDeviceInfo() != null) {
            // Only category 10 builds and shows the popup. Any other category shows nothing.
            if (getSelectDeviceInfo().getCategory_number() == 10) { permanentTimePopupWindow = new PermanentTimePopupWindow_1_1(this,getmService(),getSelectDeviceInfo()); }
            else { return; }
            // Anchored to the activity's decor view at the bottom-left with no offset, as with the
            // other popups.
            permanentTimePopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    /**
     * Called after a data update for the selected device. Each shared popup that is showing gets
     * the current selection, and closed or never-built popups are skipped.
     */
    public void updateALLTimeUI() {
        if (timeBubblePopupWindow != null && timeBubblePopupWindow.isShowing()) { timeBubblePopupWindow.updateDate(getSelectDeviceInfo());  }
        if (definiteTimeListPopupWindow != null && definiteTimeListPopupWindow.isShowing()) { definiteTimeListPopupWindow.updateDate(getSelectDeviceInfo());  }
        if (delayTimePopupWindow != null && delayTimePopupWindow.isShowing()) { delayTimePopupWindow.updateDate(getSelectDeviceInfo());  }
        if (permanentTimePopupWindow != null && permanentTimePopupWindow.isShowing()){ permanentTimePopupWindow.updateDate(getSelectDeviceInfo());  }
    }

    /**
     * Empty default called from the Bluetooth callbacks after state changes; subclasses override
     * it to redraw their own views.
     */
    public void homeRefreshView(){

    }

    /**
     * Runs once at the end of onCreateView, after setUpData.
     */
    public abstract void refreshView();
}
