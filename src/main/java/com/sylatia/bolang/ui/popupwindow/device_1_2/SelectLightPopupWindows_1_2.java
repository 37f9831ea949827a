/*
 * Shows a popup with a color tile and a work-light tile, and passes taps on them to an optional
 * listener. updateView dims both tiles to 0.85, then brightens each one whose switch is on in the
 * given attributes, unless the device switch or LED switch is off. The close icon dismisses the
 * popup, and it never intercepts closing.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.util.ColorUtil;

public class SelectLightPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private RelativeLayout rel_color;
    private RelativeLayout rel_while;
    private MainActivity mainActivity;

    public void setSelectLightPopupWindowsOnClickListener(SelectLightPopupWindowsOnClickListener selectLightPopupWindowsOnClickListener) {
        this.selectLightPopupWindowsOnClickListener = selectLightPopupWindowsOnClickListener;
    }

    /**
     * May be left unset; taps on the tiles are then ignored.
     */
    private SelectLightPopupWindowsOnClickListener selectLightPopupWindowsOnClickListener;

    public SelectLightPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_select_light_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void initView() {
        getBaseRootView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rel_color = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_color);
        rel_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectLightPopupWindowsOnClickListener != null)
                    selectLightPopupWindowsOnClickListener.selectColor();
            }
        });
        rel_while = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_while);
        rel_while.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectLightPopupWindowsOnClickListener != null)
                    selectLightPopupWindowsOnClickListener.selectWhile();
            }
        });
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void updateView(Object... objects) {
        // Expects a DeviceBasicAttributes_1_2 as the first argument. Both tiles are reset first,
        // so with device and LED on, color on and white off, the color tile ends at 1 and the
        // work-light tile at 0.85, while both flags on light both tiles.
        if (objects != null) {
            DeviceBasicAttributes_1_2 deviceBasicAttributes_2 = (DeviceBasicAttributes_1_2) objects[0];
            ColorUtil.setAlphaAllView(rel_color, 0.85f);
            ColorUtil.setAlphaAllView(rel_while, 0.85f);

            // 总开关
            if (!deviceBasicAttributes_2.isDevice_switch()) {
                return;
            }
            // LED开关
            if (!deviceBasicAttributes_2.isLed_switch()) {
                return;
            }

            // 如果是色彩则高亮显示
            if (deviceBasicAttributes_2.isIpl_light_switch()) {
                ColorUtil.setAlphaAllView(rel_color, 1f);
            }

            // 如果是工作灯
            if (deviceBasicAttributes_2.isWhite_light_switch()) {
                ColorUtil.setAlphaAllView(rel_while, 1f);
            }
        }
    }

    @Override
    public boolean isIntercept() {
        // No confirmation step is ever needed before this popup closes.
        return false;
    }

    /**
     * Callbacks for the two tiles; a subclass must implement both.
     */
    public static abstract class SelectLightPopupWindowsOnClickListener {
        /**
         * 选择色彩
         */
        public abstract void selectColor();

        /**
         * 选择工作灯
         */
        public abstract void selectWhile();
    }
}
