/*
 * Guides the user to turn on Bluetooth and location. openBle opens the system request to enable
 * Bluetooth, and its result returns to the Activity under code 881. openGpsDialog returns at once
 * through unnecessaryCallBack when location is already on. Otherwise it shows a hint dialog:
 * cancel reports noCallBack, and confirm reports okCallBack and then opens the system location
 * settings under code 882.
 */
package com.sylatia.bolang.ui.dialog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.util.NetWorkBox;

/**
 * @describe: 蓝牙权限打开引导
 */
public class BlePermissionOpenDialog {

    /**
     * Kept across calls so a repeated openGpsDialog closes the previous prompt; cancel clears it,
     * while confirm leaves the dismissed dialog here until the next call replaces it.
     */
    private static CenterDialog gpsDialog;//定位服务的权限

    /**
     * Request codes the Activity matches in onActivityResult to tell the Bluetooth request apart
     * from the return from location settings.
     */
    public static final int BLUETOOTH_PERMISSIONS = 881;
    public static final int POSITIONING_PERMISSIONS = 882;


    public static void openBle(Activity activity) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, BLUETOOTH_PERMISSIONS);
    }


    public static void openGpsDialog(Activity activity, CallBack callBack) {

        // Location is already on, so no dialog is shown and only unnecessaryCallBack runs.
        if (NetWorkBox.isGpsOPen(activity)) {
            if (callBack != null) {
                callBack.unnecessaryCallBack();
            }

            return;
        }
        if (gpsDialog != null) {
            if (gpsDialog.isShowing()) {
                gpsDialog.dismiss();
            }
            gpsDialog = null;
        }

        gpsDialog = new CenterDialog(activity, R.layout.dialog_hint, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        gpsDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:

                        if (callBack != null) {
                            callBack.noCallBack();
                        }

                        gpsDialog.dismiss();
                        gpsDialog = null;
                        break;
                    case R.id.tv_confirm://跳转系统中的设置界面
                        if (callBack != null) {
                            // okCallBack runs before the settings screen opens, so it cannot yet
                            // know whether the user turned location on; that outcome comes back
                            // under POSITIONING_PERMISSIONS.
                            callBack.okCallBack();
                        }


                        gpsDialog.dismiss();

                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, POSITIONING_PERMISSIONS);
                        break;
                }
            }
        });
        gpsDialog.show();
        ((TextView) gpsDialog.findViewById(R.id.tv_content)).setText(R.string.open_gps);
    }


    public abstract static class CallBack {

        //功能不需要调用
        public abstract void unnecessaryCallBack();

        //点击确定
        public abstract void okCallBack();

        //点击取消
        public abstract void noCallBack();

    }

}
