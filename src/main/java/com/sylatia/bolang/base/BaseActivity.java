package com.sylatia.bolang.base;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleBroadcast;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.network.schedulers.SchedulerProvider;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.dialog.BlePermissionOpenDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.LoadingDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.CommonProblemPopupWindow;
import com.sylatia.bolang.ui.popupwindow.RegisterErrPopupWindow;
import com.sylatia.bolang.ui.popupwindow.Web.WebPopupWindows;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.permission.PermissionAdapter;
import com.sylatia.bolang.util.permission.PermissionDialog;
import com.sylatia.bolang.util.permission.PermissionInfo;
import com.sylatia.bolang.util.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for every screen. It inflates the view binding from the generic type, starts and binds the
 * BleService, registers the BleBroadcast, and holds the device list and the selected device that
 * the fragments of MainActivity share.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity implements Contract.View {
    private VB binding;
    public VB getBinding() { return binding; }
    /**网络请求*/
    private Presenter presenter;
    public Presenter getPresenter() { return presenter; }
    /**蓝牙连接*/
    private BleService mService;
    public BleService getmService() { return mService; }
    /**蓝牙的广播*/
    private BleBroadcast bleBroadcast;
    public BleBroadcast getBleBroadcast() { return bleBroadcast; }
    /**连接的设备列表*/
    private List<DeviceInfo> deviceInfoList = new ArrayList<>();
    /**选择的设备*/
    private DeviceInfo deviceInfo;
    /**加载中的 Dialog*/
    private Dialog loadDialog;
    private WebPopupWindows webPopupWindows;
    private CommonProblemPopupWindow commonProblemPopupWindow;
    private RegisterErrPopupWindow registerErrPopupWindow;
    private CenterDialog feedbackDialog;

    /**
     * Both callbacks run on the main thread. mService becomes null when the service is lost, and
     * stays null until a new connection arrives.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, because subclasses reach their views through
        // getBinding.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Started as well as bound, so the service outlives this screen; MainActivity stops it
        // when the app is killed. getmService stays null until the connection arrives.
        Intent intent = new Intent(this, BleService.class);
        startService(intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        bleBroadcast = new BleBroadcast(this);
        bleBroadcast.registerReceiver();
        initData();
    }

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        // This undoes onCreate's registrations. The service keeps running after unbinding because
        // it was also started.
        presenter.despose();
        bleBroadcast.unregisterReceiver();
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /**获取连接的设备信息*/
    public List<DeviceInfo> getDeviceInfoList() { return deviceInfoList; }
    /**设置连接的设备信息*/
    public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) { this.deviceInfoList = deviceInfoList; }
    /**
     * An address can be listed only once: a device whose address is already in the list is not
     * added and false is returned.
     */
    public boolean addDeviceInfoList(DeviceInfo deviceInfo) {
        // Addresses are compared as exact text, so the same address written in other letter case
        // counts as a new device.
        if (getIndexToDeviceInfoList(deviceInfo.getDevice_address()) != -1) { return false; }
        return deviceInfoList.add(deviceInfo);
    }
    /**设备地址在列表中的位置，不在列表中返回 -1*/
    public int getIndexToDeviceInfoList(String address) {
        for (int i = 0; i < deviceInfoList.size(); i++) {
            if (deviceInfoList.get(i).getDevice_address().equals(address)) { return i; }
        }
        return -1;
    }
    /**获取选择的设备*/
    public DeviceInfo getDeviceInfo() { return deviceInfo; }
    /**设置选择的设备*/
    public void setDeviceInfo(DeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; }

    public void showLoadingDialog() {
        // The dialog is made once and reused. dissLoadingDialog drops it, so the next call makes a
        // fresh one.
        if (loadDialog == null) { loadDialog = LoadingDialog.createLoadingDialog(this, ""); }
        loadDialog.show();
    }

    public void dissLoadingDialog() {
        // Does nothing when no dialog is held.
        if (loadDialog != null) { loadDialog.dismiss(); loadDialog = null; }
    }

    /**
     * The prompt closes on confirm, then dialogCallBack runs if one was given.
     */
    public void showPromptDialog(String message, DialogCallBack dialogCallBack) {
        PromptDialog.getInstance(this, message, new PromptDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick() {
                PromptDialog.dismissDialog();
                if (dialogCallBack != null) { dialogCallBack.okCallBack(); }
            }
        }).showDialog();
    }

    /**
     * Confirming enters tourist mode and opens the main page. A tourist id is made the first time
     * only, so records uploaded by one tourist keep the same id; BaseFragment.getUserID treats -1
     * as an invalid login.
     */
    public void showTouristsDialog() {
        MyDialog.getInstance().showPromptSelectDialog(this, getString(R.string.tourists), getString(R.string.tourists_exp), new MyDialog.DialogCallBack() {
            @Override
            public void okCallBack(String data) {
                SettingSP.getInstance().setTouristModeEnable(true);
                // -1 means no tourist id exists yet. The id is the current time in milliseconds,
                // for example 1700000000000.
                if (SettingSP.getInstance().getTouristModeId() == -1) {
                    SettingSP.getInstance().setTouristModeId(System.currentTimeMillis());
                }
                startActivity(new Intent(BaseActivity.this, MainActivity.class));
                // This page closes so that Back from the main page does not return to it.
                finish();
            }
        });
    }

    /**
     * Login or registration trouble: "tourists" offers tourist mode, "more" opens the help page.
     */
    public void showErrDialog() {
        MyDialog.getInstance().showRegisterDialog(this, new MyDialog.DialogCallBack() {
            @Override
            public void okCallBack(String data) {
                showTouristsDialog();
            }

            @Override
            public void cancelCallBack() {
                // The popup is made on first use and reused on later calls.
                if (registerErrPopupWindow == null) { registerErrPopupWindow = new RegisterErrPopupWindow(BaseActivity.this); }
                registerErrPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    public void showWebPopupWindows(String title, String url) {
        if (webPopupWindows == null) { webPopupWindows = new WebPopupWindows(this); }
        // The new title and url are set before showing, so a reused popup never shows the last
        // page.
        webPopupWindows.updateData(title, url);
        webPopupWindows.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the FAQ page, or closes it when it is showing; its back button calls this again.
     */
    public void showCommonProblemPopupWindows() {
        if (commonProblemPopupWindow == null) {
            // The listener calls this same method, so the page's back button runs the toggle below
            // and closes it.
            commonProblemPopupWindow = new CommonProblemPopupWindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommonProblemPopupWindows();
                }
            });
        }
        if (commonProblemPopupWindow.isShowing()) {
            commonProblemPopupWindow.dismiss();
        } else {
            commonProblemPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public void showFeedbackDialog() {
        // The dialog is built once, and later calls show the same one.
        if (feedbackDialog == null) {
            feedbackDialog = new CenterDialog(this, R.layout.dialog_feedback, new int[]{R.id.tv_confirm});
            feedbackDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick(CenterDialog dialog, View view) {
                    feedbackDialog.dismiss();
                }
            });
        }
        feedbackDialog.show();
    }

    /**
     * Asks the system to turn Bluetooth on when it is off.
     */
    public void TurnOnBluetooth() {
        // getAdapter returns null on hardware without Bluetooth. When Bluetooth is already on,
        // nothing happens.
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null) {
            MyToast.myToast(this, getString(R.string.the_device_does_not_support_bluetooth));
        } else if (!adapter.isEnabled()) {
            BlePermissionOpenDialog.openBle(this);
        }
    }

    /**权限申请的回调，对应 showPermission 的请求*/
    private PermissionCallback permissionCallback;
    /**
     * These are kept so checkPermissionAgain asks about the same set. A non-null
     * permissionCallback means a request is open.
     */
    private int[] permissionTypes;
    private List<PermissionInfo> permissionInfoList = new ArrayList<>();

    /**
     * types are PermissionUtil codes. With nothing missing, permissionPassCallback runs at once.
     * Otherwise the permission dialog lists what is missing; each grant or return from a settings
     * screen checks again, and permissionPassCallback runs once all are there. Closing the dialog
     * gives permissionNoPassCallback.
     */
    public void showPermission(PermissionCallback callback, int... types) {
        // Each call replaces any request still open.
        permissionInfoList = PermissionUtil.getInstance().getPermissionList(types);
        if (permissionInfoList.size() == 0) {
            callback.permissionPassCallback();
            return;
        }
        // The callback and types are stored only when something is missing, so a request that
        // passes at once leaves no open request behind.
        permissionCallback = callback;
        permissionTypes = types;
        PermissionDialog.getInstance().showPermissionDialog(this, permissionInfoList, new PermissionDialog.DialogCallBack() {
            @Override
            public void cancelCallBack() {
                // The callback is cleared before the refusal is reported, so a later result or a
                // return from settings does not check again.
                permissionCallback = null;
                callback.permissionNoPassCallback();
            }
        }, new PermissionAdapter.PermissionAdapterOnClick() {
            @Override
            public void permissionDetailsOnclick(int index) {
                // index is read against the newest permissionInfoList, which is the list last
                // handed to the dialog.
                showPromptDialog(permissionInfoList.get(index).getPermission_details(), null);
            }

            @Override
            public void permissionOpenOnclick(int index) {
                permissionInfoList.get(index).getJumpOpen().jumpOpenPermission(BaseActivity.this);
            }
        });
    }

    private void checkPermissionAgain() {
        // When no request is open, permission results and activity returns are ignored.
        if (permissionCallback == null) { return; }
        permissionInfoList = PermissionUtil.getInstance().getPermissionList(permissionTypes);
        if (permissionInfoList.size() == 0) {
            // The callback is cleared before it runs, so a request that the callback itself starts
            // is not wiped.
            PermissionCallback callback = permissionCallback;
            permissionCallback = null;
            PermissionDialog.getInstance().dismissPermissionDialog();
            callback.permissionPassCallback();
        } else {
            PermissionDialog.getInstance().updatePermissionDialog(permissionInfoList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal the system will not ask about again can only be undone in the app's settings.
        for (int i = 0; i < grantResults.length; i++) {
            // The check covers a refusal the system will not ask about again. A refusal that can
            // still be asked about falls through to the normal check.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                for (PermissionInfo info : permissionInfoList) {
                    // The first entry with this request code is used. The settings page opens with
                    // the same code, so its return reaches onActivityResult and checks again.
                    if (info.getPermission_request_code() == requestCode) {
                        PermissionDialog.getInstance().showPermissionNeverRemind(this, info, new PermissionDialog.DialogCallBack() {
                            @Override
                            public void okCallBack(String params) {
                                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)), requestCode);
                            }
                        });
                        // This skips the check for now; it runs when the settings page returns.
                        return;
                    }
                }
            }
        }
        checkPermissionAgain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result checks again, whatever its request code. The check does nothing
        // unless a request is open.
        checkPermissionAgain();
    }

    public interface PermissionCallback {
        void permissionPassCallback();

        void permissionNoPassCallback();
    }

    public interface DialogCallBack {
        void okCallBack();
    }
}
