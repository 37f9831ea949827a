/*
 * Shows a full-screen page with three sections (position, camera, store), each a header row over a
 * collapsible UMExpandLayout. Tapping a row rotates its arrow icon and toggles its section. The
 * three rows work the same way and share the two rotation animations loaded once in initView. The
 * title bar's back button dismisses the window itself, so the constructor needs no listener.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;
import com.sylatia.bolang.ui.view.UMExpandLayout;

public class PermissionDescriptionPopupWindow extends PopupWindow {
    private Activity context;
    private View root;
    private TopTitleBar toptitlebar;
    private RelativeLayout rel_position, rel_camera, rel_store;
    private ImageView iv_position, iv_camera, iv_store;
    private UMExpandLayout setting_about_position, setting_about_camera, setting_about_store;
    /**
     * Loaded once and shared by all three arrow icons: face_down plays when a section is closing,
     * and face_top when it is opening.
     */
    private Animation animation_face_down, animation_face_top;

    public PermissionDescriptionPopupWindow(Activity context) {
        super(context);
        this.context = context;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_permission_description, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        animation_face_down = AnimationUtils.loadAnimation(context, R.anim.image_rotate_face_down);//向下开始动画
        animation_face_top = AnimationUtils.loadAnimation(context, R.anim.image_rotate_face_top);//朝上开始动画
        //headtext
        toptitlebar = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        // The back button closes this window directly.
        toptitlebar.initTitleLeftBtn(0, MyApplication.getInstance().getString(R.string.permission_description), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionDescriptionPopupWindow.this.dismiss();
            }
        });

        rel_position = (RelativeLayout) root.findViewById(R.id.rel_position);
        iv_position = (ImageView) root.findViewById(R.id.iv_position);
        // Unlike the other two lookups, this one has no cast; the generic findViewById infers
        // UMExpandLayout from the field.
        setting_about_position = root.findViewById(R.id.setting_about_position);
        rel_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before toggling. An open section plays face_down and then
                // collapses, and a closed one plays face_top and then expands.
                if (setting_about_position.isExpand()) {
                    iv_position.startAnimation(animation_face_down);
                } else {
                    iv_position.startAnimation(animation_face_top);
                }
                // The toggle comes after the animation choice; swapping the two steps would invert
                // the arrow on every tap.
                setting_about_position.toggleExpand();
            }
        });

        rel_camera = (RelativeLayout) root.findViewById(R.id.rel_camera);
        iv_camera = (ImageView) root.findViewById(R.id.iv_camera);
        setting_about_camera = (UMExpandLayout) root.findViewById(R.id.setting_about_camera);
        rel_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the position row: choose by the current state, then toggle.
                if (setting_about_camera.isExpand()) {
                    iv_camera.startAnimation(animation_face_down);
                } else {
                    iv_camera.startAnimation(animation_face_top);
                }
                setting_about_camera.toggleExpand();
            }
        });

        rel_store = (RelativeLayout) root.findViewById(R.id.rel_store);
        iv_store = (ImageView) root.findViewById(R.id.iv_store);
        setting_about_store = (UMExpandLayout) root.findViewById(R.id.setting_about_store);
        rel_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store row repeats it too, so a change to one row's behaviour must be made in
                // all three listeners.
                if (setting_about_store.isExpand()) {
                    iv_store.startAnimation(animation_face_down);
                } else {
                    iv_store.startAnimation(animation_face_top);
                }
                setting_about_store.toggleExpand();
            }
        });
    }

    /**
     * Sized here because the layout was inflated with no parent, and focusable so the window takes
     * key input.
     */
    private void initWindow() {
        // 设置PopupWindow的View
        this.setContentView(root);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置背景色
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }


}
