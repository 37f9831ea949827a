/*
 * Hosts the main screen by swapping one fragment at a time into fl_fragment: a home tab, a user
 * tab, an add-device page and a detail page for each device family. Only the two tabs show the
 * bottom bar (ll1, view1). On start, initData loads local devices directly in tourist mode, or
 * first asks the presenter for the user's bound devices; request_code tells the shared
 * getDataSuccess/getDataFail callbacks which stage has finished. initDataToHome parses each stored
 * device, shows home, and starts a loop that reconnects one device. Destroying the activity can
 * stop the services and kill the app's processes.
 */
package com.sylatia.bolang.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fanjun.keeplive.service.HideForegroundService;
import com.fanjun.keeplive.service.JobHandlerService;
import com.fanjun.keeplive.service.LocalService;
import com.fanjun.keeplive.service.RemoteService;
import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.databinding.ActivityMainBinding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.fragment.AddDeviceFragment;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.UserFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.DeviceSwipePageFragment_0_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.DeviceSwipePageFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.DeviceSwipePageFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.DeviceSwipePageFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.DeviceSwipePageFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.DeviceSwipePageFragment_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_2.DeviceHomeFragment_1_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_2_0.DeviceHomeFragment_2_0;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.AppUtils;
import com.sylatia.bolang.util.OthersAppJumpUtils;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Each fragment is created the first time its show method runs and is reused after that.
     * showHomeFragment sets every device page back to null, so the next device page is a new
     * instance.
     */
    private HomeFragment homeFragment = null;
    private AddDeviceFragment addDeviceFragment = null;
    private UserFragment userFragment = null;
    private DeviceSwipePageFragment_0_0 deviceSwipePageFragment_0_0 = null;
    private DeviceSwipePageFragment_1_0 deviceSwipePageFragment_1_0 = null;
    private DeviceHomeFragment_2_0 deviceHomeFragment_2_0 = null;
    private DeviceSwipePageFragment_0_1 deviceSwipePageFragment_0_1 = null;
    private DeviceSwipePageFragment_0_2 deviceSwipePageFragment_0_2 = null;
    private DeviceSwipePageFragment_1_1 deviceSwipePageFragment_1_1 = null;
    private DeviceHomeFragment_1_2 deviceSwipePageFragment_1_2 = null;
    private DeviceSwipePageFragment_0_3 deviceSwipePageFragment_0_3 = null;

    /**
     * Holds the fragment currently shown in fl_fragment. changeFragment detaches it when another
     * fragment is shown, and returns at once when asked to show it again.
     */
    private Fragment mLastFragment;

    /**
     * Passes a data change to the detail page for a device category, using the same numbers
     * initDataToHome uses to choose a payload class. 1 goes to 0_0, 2 to 1_0, 3 to 2_0, and 4, 6,
     * 7, 8 and 11 to 0_1. 9 goes to 0_2, 10 to 1_1, 12 to 1_2, and 5 to 0_1 or 0_3. A page that is
     * null, because it was never shown or was cleared by showHomeFragment, is skipped. Any other
     * number does nothing.
     */
    public void FragmentPageRefreshView(int DeviceType) {
        if (DeviceType == 1){
            if (deviceSwipePageFragment_0_0 != null){
                deviceSwipePageFragment_0_0.changeData();
            }
        }else if (DeviceType == 2){
            if (deviceSwipePageFragment_1_0 != null){
                deviceSwipePageFragment_1_0.changeData();
            }
        }else if (DeviceType == 3) {
            if (deviceHomeFragment_2_0 != null) {
                deviceHomeFragment_2_0.updateView();
            }
        }else if (DeviceType == 4) {
            if (deviceSwipePageFragment_0_1 != null) {
                deviceSwipePageFragment_0_1.changeData();
            }
        }else if (DeviceType == 6) {
            if (deviceSwipePageFragment_0_1 != null) {
                deviceSwipePageFragment_0_1.changeData();
            }
        }else if (DeviceType == 7 || DeviceType == 11){
            if (deviceSwipePageFragment_0_1 != null) {
                deviceSwipePageFragment_0_1.changeData();
            }
        }else if (DeviceType == 8) {
            if (deviceSwipePageFragment_0_1 != null) {
                deviceSwipePageFragment_0_1.changeData();
            }
        }else if (DeviceType == 9) {
            if (deviceSwipePageFragment_0_2 != null) {
                deviceSwipePageFragment_0_2.changeData();
            }
        }else if (DeviceType == 10) {
            if (deviceSwipePageFragment_1_1 != null) {
                deviceSwipePageFragment_1_1.changeData();
            }
        }else if (DeviceType == 12) {
            if (deviceSwipePageFragment_1_2 != null) {
                deviceSwipePageFragment_1_2.refreshView();
            }
        }else if (DeviceType == 5) {
            // Category 5 is split by the current device's version, as in initDataToHome, where
            // version 3 parses as DeviceInfo_0_3. If this test fails for any reason, including a
            // null device or a null 0_1 page, the 0_3 page is refreshed when it exists.
            if (getDeviceInfo() != null && getDeviceInfo().getVersion() != 3 && deviceSwipePageFragment_0_1 != null) {
                deviceSwipePageFragment_0_1.changeData();
            }else if (deviceSwipePageFragment_0_3 != null){
                deviceSwipePageFragment_0_3.changeData();
            }
        }
    }

    public static final int ALL_BIND = 0;
    /**
     * Names the pending request. ALL_BIND (0) means the bound-device request is pending and 1
     * means the version request is; getDataSuccess and getDataFail branch on it.
     */
    private int request_code = 0;

    public static final int APP_VERSION = 1;


    /**
     * Created on the first update prompt and reused afterwards. Its click listener is replaced on
     * every show.
     */
    private CenterDialog versionDialog = null;
    @Override
    protected void initData() {

        // Tourist mode sends no bound-device request. Local devices load at once, and request_code
        // is set to 1 so the single version result goes to checkVersion.
        if (SettingSP.getInstance().getTouristModeEnable()){
            initDataToHome();
            request_code = 1;
            getPresenter().getVersion(1);
        }else {
            UserInfo userInfo = SettingSP.getInstance().getUserInfo();//user 实体类对象
            // With no stored user, this opens HomeActivity and finishes. setKill(false) runs
            // before finish so that onDestroy does not stop the services and kill the process.
            if (userInfo == null) {/*未登录*/
                startActivity(new Intent(this, HomeActivity.class));
                setKill(false);
                finish();
                return;
            } else {
                // A user id of 0 sends no request here and shows no loading dialog.
                if (userInfo.getUser_id() != 0) {
                    showLoadingDialog();//显示加载圈
                    //获取初始化数据
                    getPresenter().postAllbind(userInfo.getUser_id());
                    request_code = 0;
                }
            }
        }

        // The background-location prompt appears on each launch until the user confirms it once,
        // which stores the flag. The not-logged-in branch returns before reaching it.
        if (!SettingSP.getInstance().getBackgroundLocation()){
            PromptDialog.getInstance(this, MyApplication.getInstance().getResources().getString(R.string.background_location), new PromptDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick() {
                    SettingSP.getInstance().setBackgroundLocation(true);
                    PromptDialog.dismissDialog();
                }
            },3).showDialog();

        }



        // Taps on the bottom bar switch between the home tab and the user tab.
        getBinding().relHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHomeFragment();
            }
        });

        getBinding().relUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserFragment();
            }
        });
    }


    /**
     * Clearing the device page fields means FragmentPageRefreshView skips pages that are no longer
     * current. The old instances are not removed, because changeFragment only detaches the
     * previous fragment.
     */
    public void showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (deviceSwipePageFragment_0_0 != null) {
            deviceSwipePageFragment_0_0 = null;
        }
        if (deviceSwipePageFragment_1_0 != null) {
            deviceSwipePageFragment_1_0 = null;
        }
        if (deviceHomeFragment_2_0 != null) {
            deviceHomeFragment_2_0 = null;
        }
        if (deviceSwipePageFragment_0_1 != null) {
            deviceSwipePageFragment_0_1 = null;
        }
        if (deviceSwipePageFragment_0_2 != null) {
            deviceSwipePageFragment_0_2 = null;
        }
        if (deviceSwipePageFragment_1_1 != null) {
            deviceSwipePageFragment_1_1 = null;
        }
        if (deviceSwipePageFragment_1_2 != null) {
            deviceSwipePageFragment_1_2 = null;
        }
        if (deviceSwipePageFragment_0_3 != null) {
            deviceSwipePageFragment_0_3 = null;
        }
        // Highlights the home tab with its selected icon and blue text, and greys the user tab;
        // showUserFragment does the reverse.
        getBinding().ll1.setVisibility(View.VISIBLE);
        getBinding().view1.setVisibility(View.VISIBLE);
        getBinding().tvHome1.setBackgroundResource(R.mipmap.home_s);
        getBinding().tvHome2.setTextColor(getResources().getColor(R.color.text_blue_68));

        getBinding().tvUser1.setBackgroundResource(R.mipmap.user);
        getBinding().tvUser2.setTextColor(getResources().getColor(R.color.text_gray_4c));

        changeFragment(this, homeFragment, null, null);
    }

    public void showUserFragment() {
        if (userFragment == null) {
            userFragment = new UserFragment();
        }

        getBinding().ll1.setVisibility(View.VISIBLE);
        getBinding().view1.setVisibility(View.VISIBLE);
        getBinding().tvHome1.setBackgroundResource(R.mipmap.home);
        getBinding().tvHome2.setTextColor(getResources().getColor(R.color.text_gray_4c));

        getBinding().tvUser1.setBackgroundResource(R.mipmap.user_s);
        getBinding().tvUser2.setTextColor(getResources().getColor(R.color.text_blue_68));

        changeFragment(this, userFragment, null, null);
    }

    /**
     * Hides the bottom bar; only showHomeFragment and showUserFragment make it visible again.
     */
    public void showAddDeviceFragment() {
        if (addDeviceFragment == null) {
            addDeviceFragment = new AddDeviceFragment();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, addDeviceFragment, null, null);
    }

    /**
     * Every device show method follows the same pattern: reuse or create its fragment, hide the
     * bottom bar, then swap the fragment in.
     */
    public void showDeviceFragment_0_0() {
        if (deviceSwipePageFragment_0_0 == null) {
            deviceSwipePageFragment_0_0 = new DeviceSwipePageFragment_0_0();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_0_0, null, null);
    }

    public void showDeviceFragment_0_1() {
        if (deviceSwipePageFragment_0_1 == null) {
            deviceSwipePageFragment_0_1 = new DeviceSwipePageFragment_0_1();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_0_1, null, null);
    }

    public void showDeviceFragment_0_2() {
        if (deviceSwipePageFragment_0_2 == null) {
            deviceSwipePageFragment_0_2 = new DeviceSwipePageFragment_0_2();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_0_2, null, null);
    }

    public void showDeviceFragment_0_3() {
        if (deviceSwipePageFragment_0_3 == null) {
            deviceSwipePageFragment_0_3 = new DeviceSwipePageFragment_0_3();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_0_3, null, null);
    }

    public void showDeviceFragment_1_0() {
        if (deviceSwipePageFragment_1_0 == null) {
            deviceSwipePageFragment_1_0 = new DeviceSwipePageFragment_1_0();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_1_0, null, null);
    }

    public void showDeviceFragment_1_1() {
        if (deviceSwipePageFragment_1_1 == null) {
            deviceSwipePageFragment_1_1 = new DeviceSwipePageFragment_1_1();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_1_1, null, null);
    }

    /**
     * This field holds a DeviceHomeFragment_1_2, and FragmentPageRefreshView calls refreshView on
     * it rather than changeData.
     */
    public void showDeviceFragment_1_2() {
        if (deviceSwipePageFragment_1_2 == null) {
            deviceSwipePageFragment_1_2 = new DeviceHomeFragment_1_2();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceSwipePageFragment_1_2, null, null);
    }

    public void showDeviceFragment_2_0() {
        if (deviceHomeFragment_2_0 == null) {
            deviceHomeFragment_2_0 = new DeviceHomeFragment_2_0();
        }

        getBinding().ll1.setVisibility(View.GONE);
        getBinding().view1.setVisibility(View.GONE);

        changeFragment(this, deviceHomeFragment_2_0, null, null);
    }






    /** 切换Fragment */
    public void changeFragment(FragmentActivity fragmentActivity, Fragment showFragment, String fragmentTag, Fragment hideFragment) {
        // Detaches the previous fragment instead of removing it, so the instance stays in the
        // fragment manager and can be attached again later. hideFragment, when given, is removed
        // outright. Every call in this class passes null for both fragmentTag and hideFragment.
        FragmentTransaction transaction = fragmentActivity
                .getSupportFragmentManager().beginTransaction();
        // Showing the fragment that is already current does nothing, so a repeated tab tap does
        // not rebuild the page.
        if (mLastFragment == showFragment)
            return;
        if (showFragment != null) {
            if (mLastFragment != null && mLastFragment != showFragment)
                transaction.detach(mLastFragment);// 分离上一个fragment
            //移除传入的hideFragment
            if (hideFragment != null) {
                transaction.remove(hideFragment);
            }
        }
        // A new fragment is added, and one that was shown before and then detached is attached
        // again. Example: home, then user, then home. The first call adds home; the second
        // detaches home and adds user; the third detaches user and attaches home.
        if (!showFragment.isAdded()) {
            transaction.add(R.id.fl_fragment, showFragment, fragmentTag);
        }
        if (showFragment.isDetached()) {
            transaction.attach(showFragment);
        }
        mLastFragment = showFragment;
        // commitAllowingStateLoss lets the switch happen even after state has been saved; the
        // switch is then missing from that saved state.
        transaction.commitAllowingStateLoss();
    }

    /** fragment的状态保存 */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Stores the current fragment under the key mLastFragment. Any exception is ignored so
            // that saving still reaches super.
            getSupportFragmentManager().putFragment(outState, "mLastFragment", mLastFragment);
        }catch (Exception e){
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void getDataSuccess() {
        // When the bound-device request finishes, local data is shown and the version request is
        // sent. request_code then moves to 1 so the next result goes to checkVersion.
        if (request_code == ALL_BIND){
            initDataToHome();
            getPresenter().getVersion(1);
            request_code = 1;
        }else if (request_code == 1){
            checkVersion();
        }

    }

    @Override
    public void getDataFail(ApiException e) {
        // If the bound-device request fails, home is still built from the stored device list. If
        // the version request fails, the failure is ignored and no update check runs.
        if (request_code == ALL_BIND){
            initDataToHome();
            getPresenter().getVersion(1);
            request_code = 1;
        }

    }

    /**
     * Prepares each stored device before handing the list to the base class. Version 0 becomes 1,
     * status is reset to 0, and the payload is parsed again from its string form into the class
     * for its category number. A payload that fails to parse is logged and left as it was, and
     * unknown categories keep their payload. An empty list skips setDeviceInfoList entirely.
     */
    private void initDataToHome(){
        /*****************加载本地数据****************************/
        List<DeviceInfo> deviceInfoList_online =  SettingSP.getInstance().getUserBindDevice();//设备列表
        if (deviceInfoList_online.size() != 0){//如果有绑定设备则加载
            /*** 按设备类型解析设备数据**/
            for (DeviceInfo deviceInfo : deviceInfoList_online){

                // Example: a category 5 device stored with version 0 becomes version 1 here, so it
                // parses below as DeviceInfo_0_1, not DeviceInfo_0_3.
                if (deviceInfo.getVersion() == 0){// 未设置版本时
                    deviceInfo.setVersion(1);//默认设为版本1
                }
                // Every device starts at status 0; the reconnect runnable sets status 1 only on
                // the device it connects.
                deviceInfo.setStatus(0);
                Gson g = new Gson();
                try {
                    if (deviceInfo.getCategory_number() == 1){
                        // Gson parses the payload's toString output, so that string must be JSON
                        // matching the category's class; otherwise the catch below logs the error.
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_0.class));
                    }else if (deviceInfo.getCategory_number() == 2){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_1_0.class));
                    }else if (deviceInfo.getCategory_number() == 3){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_2_0.class));
                    }else if (deviceInfo.getCategory_number() == 4){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_1.class));
                    }else if (deviceInfo.getCategory_number() == 6){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_1.class));
                    }else if (deviceInfo.getCategory_number() == 7 || deviceInfo.getCategory_number() == 11){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_1.class));
                    }else if (deviceInfo.getCategory_number() == 8){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_1.class));
                    }else if (deviceInfo.getCategory_number() == 9){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_2.class));
                    }else if (deviceInfo.getCategory_number() == 10){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_1_1.class));
                    }else if (deviceInfo.getCategory_number() == 12){
                        deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_1_2.class));
                    }else if (deviceInfo.getCategory_number() == 5){
                        if (deviceInfo.getVersion() == 3){
                            deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_3.class));
                        }else {
                            deviceInfo.setObjectInfo(g.fromJson(deviceInfo.getObjectInfo().toString(), DeviceInfo_0_1.class));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            setDeviceInfoList(deviceInfoList_online);
        }
        dissLoadingDialog();//关闭加载圈
        /*** 显示跳转 **/
        showHomeFragment();
        // Permissions are requested, and a reconnect attempted, only when the base class holds at
        // least one device.
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            showPermission(new PermissionCallback() {

                @Override
                public void permissionPassCallback() {
                    TurnOnBluetooth();
                    // Once permissions pass, TurnOnBluetooth runs first and then the reconnect
                    // loop is posted.
                    backConnectHandler.post(backConnectRunnable);
                }

                @Override
                public void permissionNoPassCallback() {
                    MyToast.myToast(MainActivity.this, MyApplication.getInstance().getString(R.string.can_not_backconnect_device));
                }

            }, 1001, 1002, 2001, 2002, 3001, 1006);

        }
    }

    /**
     * Reads the version record that the version request stored, and prompts only when its update
     * status is 1 and the installed version code is lower. Example: stored code 12 with status 1
     * and installed code 10 shows the dialog. A null record, status 0, or installed code 12 does
     * not. A non-zero status other than 1 passes the outer test but shows nothing.
     */
    private void checkVersion(){
        VersionInfo versionInfo = SettingSP.getInstance().getAppVersion();//获得最新的版本
        if (versionInfo != null
                && versionInfo.getVersion_update_status() != 0
                && AppUtils.getVersionCode(MyApplication.getInstance()) < versionInfo.getVersion_code()){//最新版本号大于此版本的版本，则此版本要升级
            if (versionInfo.getVersion_update_status() == 1){//需要升级

                showUpdateVersion(versionInfo.getVersion_url());
            }
        }
    }

    /**
     * The listener is set again on each call, so the browser button always uses the latest URL.
     * The store button opens this app's own package page.
     */
    private void showUpdateVersion(String version_url){
        if (versionDialog == null){
            versionDialog = new CenterDialog(this,R.layout.dialog_update,new int[]{R.id.tv_googlePlay,R.id.tv_other,R.id.tv_no});
        }
        versionDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()){
                    case R.id.tv_googlePlay:
                        OthersAppJumpUtils.jumpGooglePlay(MainActivity.this, AppUtils.getPackageName(MainActivity.this),true);
                        break;
                    case R.id.tv_other:
                        OthersAppJumpUtils.jumpBrowser(MainActivity.this, Uri.parse(version_url));
                        break;
                    case R.id.tv_no:
                        // Only this button closes the dialog; the other two buttons leave it open.
                        versionDialog.dismiss();
                        break;
                }
            }
        });
        versionDialog.show();
    }

    private void backConnectList(){

    }

    /**
     * Defaults to true, so a destroy of this activity that is not a configuration change (a
     * rotation, which recreates it) ends the app's services and processes unless setKill(false)
     * was called first.
     */
    private boolean isKill = true;
    public void setKill(boolean kill) {
        isKill = kill;
    }

    @Override
    protected void onDestroy() {
        if (isKill && !isChangingConfigurations())killAppProcess();
        super.onDestroy();
    }

    /**
     * Stops the BLE service and the four keep-alive services, then kills every other process that
     * getRunningAppProcesses reports, then this one, and finally calls System.exit. Errors while
     * stopping services are ignored so the kill steps still run.
     */
    public void killAppProcess() {
        try {
            Intent intent1 = new Intent(this, BleService.class);
            stopService(intent1);
            Intent intent2 = new Intent(this, RemoteService.class);
            stopService(intent2);
            Intent intent3 = new Intent(this, LocalService.class);
            stopService(intent3);
            Intent intent4 = new Intent(this, HideForegroundService.class);
            stopService(intent4);
            Intent intent5 = new Intent(this, JobHandlerService.class);
            stopService(intent5);
        }catch (Exception e){

        }

        // 结束其它正在运行的进程
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid != Process.myPid()) {
                Process.killProcess(appProcess.pid);
            }
        }

        //杀死该应用进程
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Created with no Looper argument while the activity is being built, so it posts to the main
     * thread.
     */
    private Handler backConnectHandler = new Handler();
    /**
     * Checks every 200 ms until the BLE service reference exists, then connects one device. With
     * one device it connects that device. With several, it connects the device whose address
     * equals the stored connect-back address. If no address is stored or none matches, nothing
     * connects and the loop ends without posting again.
     */
    private Runnable backConnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (getmService() != null){
                if (getDeviceInfoList().size() == 1){
                    // Status is set before homeRefreshView so the refreshed home list shows the
                    // device being connected.
                    getDeviceInfoList().get(0).setStatus(1);
                    getmService().backToConnectDevice(true);
                    getmService().connect(getDeviceInfoList().get(0).getDevice_address());
                    if (homeFragment != null){
                        homeFragment.homeRefreshView();
                    }
                    // Removes any pending post so the loop ends after this single connect.
                    backConnectHandler.removeCallbacksAndMessages(null);
                }else {

                    String connectBackDevice = SettingSP.getInstance().getConnectBackDevice();
                    if (!TextUtils.isEmpty(connectBackDevice)){
                        for (int i = 0;i < getDeviceInfoList().size();i++){
                            // The first device whose address equals the stored one is chosen, and
                            // the return ends the scan.
                            if (getDeviceInfoList().get(i).getDevice_address().equals(connectBackDevice)){
                                getDeviceInfoList().get(i).setStatus(1);
                                getmService().backToConnectDevice(true);
                                getmService().connect(getDeviceInfoList().get(i).getDevice_address());
                                if (homeFragment != null){
                                    homeFragment.homeRefreshView();
                                }
                                backConnectHandler.removeCallbacksAndMessages(null);
                                return;
                            }
                        }
                    }

                }
            }else {
                // The service is not available yet, so this retries in 200 ms, with no limit on
                // attempts.
                backConnectHandler.postDelayed(this,200);
            }
        }
    };


    /**
     * An empty override that does not call super, so this persistable save does nothing. Fragment
     * state is saved by the single-Bundle onSaveInstanceState above.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        //表示什么都不做
    }




}
