/*
 * Base for the device popups. The constructor inflates the given layout, sets up a full-width,
 * wrap-height, non-focusable window with a transparent background and measures the content, then
 * hands off to the subclass's initView. showUp uses the measured size to place the window centered
 * above an anchor view.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopupWindows_1_2 extends PopupWindow {

    private Context baseContext;

    private View baseRootView;

    private int popupWidth;
    private int popupHeight;

    public Context getBaseContext() {
        return baseContext;
    }

    public View getBaseRootView() {
        return baseRootView;
    }

    public BasePopupWindows_1_2(Context context, int layout) {
        super(context);
        this.baseContext = context;
        LayoutInflater inflater = (LayoutInflater) baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        baseRootView = inflater.inflate(layout, null);
        initWindow();
        // initView runs inside this constructor, before subclass field initializers and
        // constructor bodies, so fields set in initView must have no initializer or they are reset
        // afterwards.
        initView();
    }

    private void initWindow() {
        setContentView(getBaseRootView());
        setWidth(-1);
        setHeight(-2);
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Measured once with no constraints, so popupWidth is the content's natural width rather
        // than the full window width.
        getBaseRootView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = getBaseRootView().getMeasuredHeight();
        popupWidth = getBaseRootView().getMeasuredWidth();
    }

    public void showUp(View parent) {
        if (isShowing()) {
            dismiss();
        }
        int[] locations = new int[2];
        parent.getLocationOnScreen(locations);
        // For example, an anchor at x 100 with width 200 and a popup width of 400 give x 0; an
        // anchor top of 1500 and a popup height of 600 give y 870, which is 30 px above the
        // anchor.
        showAtLocation(parent, Gravity.NO_GRAVITY, locations[0]+ parent.getWidth()/2 - popupWidth/2, locations[1] - popupHeight - 30);
    }

    /**
     * 子类需要实现下列方法
     */
    protected abstract void initView();

    public abstract boolean isIntercept();

    public abstract void doOther(DoSameCallBack doSameCallBack);

    public abstract void canDismiss();

    public abstract void updateView(Object... args);

    public static abstract class DoSameCallBack {
        public abstract void callBack();
    }
}
