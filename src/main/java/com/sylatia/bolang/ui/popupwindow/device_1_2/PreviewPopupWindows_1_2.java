/*
 * Runs a timed preview on the connected Bluetooth device from a popup. updateView stores a
 * time-data snapshot and a basic-attributes object, then starts the preview. Starting sends the
 * snapshot's attributes tagged "10" and shows the progress row. The circle progress bar then runs
 * for 6000 ms. When it reports 100, the stored attributes are sent tagged "0F" and the
 * cancel/preview buttons return. The preview button restarts the cycle, and dismissing always
 * sends the "0F" packet first.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.device_1_2.PreviewCircleProgressBar_1_2;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class PreviewPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private MainActivity mainActivity;

    private PreviewCircleProgressBar_1_2 previewCircleProgressBar;


    private RelativeLayout rel_2;
    private TextView tv_progress;

    private RelativeLayout rel_3;
    private TextView tv_cancel;
    private TextView tv_preview;

    /**
     * Source of the attributes sent when a preview starts; it stays null until updateView runs, so
     * previewing before then fails.
     */
    private DeviceTimeData_1_2.Device2TimeInfo deviceTimeDataSnap;
    /**
     * Attributes sent tagged "0F" whenever a preview ends or the popup is dismissed.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;


    public PreviewPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_preview_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    protected void initView() {
        previewCircleProgressBar = this.getBaseRootView().findViewById(R.id.previewCircleProgressBar);
        rel_2 = this.getBaseRootView().findViewById(R.id.rel_2);
        tv_progress = this.getBaseRootView().findViewById(R.id.tv_progress);
        rel_3 = this.getBaseRootView().findViewById(R.id.rel_3);
        tv_cancel = this.getBaseRootView().findViewById(R.id.tv_cancel);
        tv_preview = this.getBaseRootView().findViewById(R.id.tv_preview);

        // Sets the 6000 ms run time; sendDataPreview(true) sets it again so every restart gets the
        // full duration.
        previewCircleProgressBar.setProgressRunTime(6 * 1000);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPopupWindows_1_2.this.dismiss();
            }
        });
        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataPreview(true);
            }
        });
        previewCircleProgressBar.setPreviewCircleProgress(new PreviewCircleProgressBar_1_2.PreviewCircleProgress() {
            @Override
            public void previewCircleProgressChangeOnclickListener(int progress) {
                // Reaching 100 ends the preview through the same path as dismissing, but the popup
                // stays open, and the text still shows 100 afterward.
                if (progress == 100) {
                    sendDataPreview(false);
                }
                tv_progress.setText(progress + "");
            }
        });
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void dismiss() {
        // The end packet goes out even when no preview is running, so updateView must have stored
        // the attributes before any dismiss.
        sendDataPreview(false);
        super.dismiss();
    }

    @Override
    public void canDismiss() {

    }

    private void sendDataPreview(boolean isPreview) {
        // Shows only one of the two rows at a time: rel_2 holds the progress counter and rel_3
        // holds the buttons.
        if (isPreview) {
            tv_progress.setText("0");
            previewCircleProgressBar.setProgressRunTime(6 * 1000);
            rel_2.setVisibility(View.VISIBLE);
            rel_3.setVisibility(View.INVISIBLE);
            mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceTimeDataSnap.getDevice2BasicAttributes(), "10"), mainActivity.getDeviceInfo().getDevice_address());
        } else {
            previewCircleProgressBar.removeRunTime();
            rel_2.setVisibility(View.INVISIBLE);
            rel_3.setVisibility(View.VISIBLE);
            previewCircleProgressBar.removeRunTime();
            mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0F"), mainActivity.getDeviceInfo().getDevice_address());
        }
    }

    @Override
    public void updateView(Object... objects) {
        // A null array keeps the earlier values and starts nothing. Otherwise it needs two entries
        // of these exact types, or it throws.
        if (objects == null) return;
        deviceTimeDataSnap = (DeviceTimeData_1_2.Device2TimeInfo) objects[0];
        deviceBasicAttributes = (DeviceBasicAttributes_1_2) objects[1];
        sendDataPreview(true);
    }
}
