/*
 * Full-screen popup that previews a customized scene and closes through the caller's callback
 * after a ten-second countdown. updateData fills either a grid from the scene's colour list or a
 * sixteen-segment colour bar, depending on the colour model, and then starts the countdown on a
 * Handler created with the window. The back button and the end of the countdown both call the same
 * CancelPreviewOnClickListener. dismiss clears pending ticks so that the callback cannot fire
 * after the window is gone.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.ui.adapter.device_2_0.CustomScenesPreviewItemAdapter_2_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView2_2_0;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView_2_0;

public class PreviewCustomizeScenesPopupWindow_2_0 extends PopupWindow {


    private Activity context;
    private View root;
    private CancelPreviewOnClickListener cancelPreviewOnClickListener;
    private CustomScenesPreviewItemAdapter_2_0 customScenesPreviewItem3Adapter;
    private MyGridView color_MyGridView;
    private RelativeLayout rel_colorful;
    private TextView tv_time;
    private int timeMax;
    private SemicircleView_2_0 semicircleView_6;
    private SemicircleView2_2_0 semicircleView_11;
    /**
     * Holds sixteen bar segments. Slots 5 and 10 stay null because those segments are the two
     * semicircle views, and refreshColorBarColor skips them.
     */
    private TextView[] textViewsArray = new TextView[16];
    /**
     * Carries the countdown ticks. All pending ticks are removed when the count reaches zero or
     * the window is dismissed.
     */
    private Handler timeHandler = new Handler();

    public PreviewCustomizeScenesPopupWindow_2_0(Activity context, CancelPreviewOnClickListener cancelPreviewOnClickListener) {
        super(context);
        this.context = context;
        this.cancelPreviewOnClickListener = cancelPreviewOnClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_preview_custome_scene_2_0,null);
        initWindow();
        initView();
    }

    private void initView() {


        root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelPreviewOnClickListener!=null){
                    cancelPreviewOnClickListener.cancelPreviewOnClickListener();
                }
            }
        });

        color_MyGridView = (MyGridView) root.findViewById(R.id.color_MyGridView);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        customScenesPreviewItem3Adapter = new CustomScenesPreviewItemAdapter_2_0(context);
        color_MyGridView.setAdapter(customScenesPreviewItem3Adapter);

        rel_colorful = (RelativeLayout) root.findViewById(R.id.rel_colorful);

        textViewsArray[0] = (TextView) root.findViewById(R.id.tv_1);
        textViewsArray[1] = (TextView) root.findViewById(R.id.tv_2);
        textViewsArray[2] = (TextView) root.findViewById(R.id.tv_3);
        textViewsArray[3] = (TextView) root.findViewById(R.id.tv_4);
        textViewsArray[4] = (TextView) root.findViewById(R.id.tv_5);
        semicircleView_6 = (SemicircleView_2_0) root.findViewById(R.id.semicircleView_6);
        textViewsArray[6] = (TextView) root.findViewById(R.id.tv_7);
        textViewsArray[7] = (TextView) root.findViewById(R.id.tv_8);
        textViewsArray[8] = (TextView) root.findViewById(R.id.tv_9);
        textViewsArray[9] = (TextView) root.findViewById(R.id.tv_10);
        semicircleView_11 = (SemicircleView2_2_0) root.findViewById(R.id.semicircleView_11);
        textViewsArray[11] = (TextView) root.findViewById(R.id.tv_12);
        textViewsArray[12] = (TextView) root.findViewById(R.id.tv_13);
        textViewsArray[13] = (TextView) root.findViewById(R.id.tv_14);
        textViewsArray[14] = (TextView) root.findViewById(R.id.tv_15);
        textViewsArray[15] = (TextView) root.findViewById(R.id.tv_16);

    }

    /**
     * Expects getColorfulArray to hold at least 16 colours, and each ordinary segment background
     * to be a GradientDrawable. Colour model 0 shows the grid, 1 shows the bar, and any other
     * value hides both.
     */
    public void updateData(CustomizeScenes_2_0 customizeScenes){

        customScenesPreviewItem3Adapter.setData(customizeScenes.getColorList(),
                customizeScenes.getColor_action() == 0);
        refreshColorBarColor(customizeScenes);
        color_MyGridView.setVisibility(customizeScenes.getColorModel()==0?View.VISIBLE:View.GONE);
        rel_colorful.setVisibility(customizeScenes.getColorModel()==1?View.VISIBLE:View.GONE);

        // Each call resets the count to 10 and posts a new tick chain. Trace: ticks at about 1 s
        // to 10 s show 9 down to 0; the tick near 11 s sees 0, clears the handler and calls the
        // cancel callback.
        timeMax = 10;
        tv_time.setText(timeMax + " s");
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(timeMax <= 0){
                    timeHandler.removeCallbacksAndMessages(null);
                    if(cancelPreviewOnClickListener!=null){
                        cancelPreviewOnClickListener.cancelPreviewOnClickListener();
                    }
                    return;
                }
                timeMax--;
                tv_time.setText(timeMax + " s");
                timeHandler.postDelayed(this,1000);
            }
        },1000);
    }



    /**
     * The two semicircle segments are coloured in posted runnables, so their colour lands on a
     * later pass of each view's message queue. The other segments are recoloured at once through
     * their shape backgrounds.
     */
    private void refreshColorBarColor(CustomizeScenes_2_0 customizeScenes) {
        for (int i = 0; i < 16; i++) {
            if(i == 5){
                semicircleView_6.post(new Runnable() {
                    @Override
                    public void run() {
                        semicircleView_6.setColor(customizeScenes.getColorfulArray()[5]);
                    }
                });
            }else if(i == 10){
                semicircleView_11.post(new Runnable() {
                    @Override
                    public void run() {
                        semicircleView_11.setColor(customizeScenes.getColorfulArray()[10]);
                    }
                });
            }else{
                ((GradientDrawable) textViewsArray[i].getBackground()).setColor(customizeScenes.getColorfulArray()[i]);
            }
        }
    }


    @Override
    public void dismiss() {
        // Removing callbacks before the superclass dismisses stops a pending tick from calling the
        // cancel callback for a closed window.
        timeHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686); // 透明
        this.setBackgroundDrawable(dw);
    }

    /**
     * Shared by the back button and the countdown. It may be null, in which case neither path does
     * anything beyond the handler cleanup.
     */
    public static abstract class CancelPreviewOnClickListener{
        public abstract void cancelPreviewOnClickListener();
    }
}
