/*
 * Base for full-screen popups. The constructor inflates the given layout, sets it as content that
 * matches the parent in both directions with focus and a background, and then lets the subclass
 * bind its views in initView. showPopup shows the window as a drop-down from an anchor view.
 */
package com.sylatia.bolang.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private View rootView;
    private BaseActivity context;

    public BaseActivity getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public BasePopupWindow(Activity activity, int layoutId) {
        super(activity);
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        this.context = (BaseActivity) activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(layoutId, null);
        initWindow();
        // This runs inside the constructor, so a subclass's own field initializers have not run
        // yet; only rootView and context are ready.
        initView();
    }

    private void initWindow() {
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    public void showPopup(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    protected abstract void initView();

}
