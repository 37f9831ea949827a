/*
 * Abstract PopupWindow base whose subclasses must supply updateDate to refresh themselves from a
 * DeviceInfo.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.content.Context;
import android.widget.PopupWindow;

import com.sylatia.bolang.domain.DeviceInfo;

public abstract class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }

    public abstract void updateDate(DeviceInfo deviceInfo);
}
