/*
 * Full-screen popup that offers a fixed-time option and a delay-time option. Taps on each are
 * forwarded to the two listeners the caller supplies, and a tap on the outer area dismisses the
 * window. updateDelayTime changes the label on the delay row.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.activity.MainActivity;

public class SelectTimePopupWindow_2_0 extends PopupWindow {


    private MainActivity context;
    private View root;
    private View.OnClickListener definiteTimeOnClickListener;
    private View.OnClickListener delayTimeOnClickListener;
    private TextView tv_delayTime;

    /**
     * The delay listener comes before the definite-time listener in the parameter list, while
     * initView wires rel_time to the definite one and rel_delayTime to the delay one.
     */
    public SelectTimePopupWindow_2_0(MainActivity context, View.OnClickListener delayTimeOnClickListener, View.OnClickListener definiteTimeOnClickListener) {
        super(context);
        this.context = context;
        this.delayTimeOnClickListener = delayTimeOnClickListener;
        this.definiteTimeOnClickListener = definiteTimeOnClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_select_time_2_0,null);
        initWindow();
        initView();
    }

    private void initView() {
        root.findViewById(R.id.rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.rel_time).setOnClickListener(definiteTimeOnClickListener);
        root.findViewById(R.id.rel_delayTime).setOnClickListener(delayTimeOnClickListener);
        tv_delayTime = (TextView) root.findViewById(R.id.tv_delayTime);
    }

    /**
     * A null or empty time shows the countdown string from the application's resources; any other
     * value is shown as given.
     */
    public void updateDelayTime(String time){
        if(TextUtils.isEmpty(time)){
            tv_delayTime.setText(MyApplication.getInstance().getString(R.string.countdown));
        }else {
            tv_delayTime.setText(time);
        }
    }


    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686); // 透明
        this.setBackgroundDrawable(dw);
    }
}
