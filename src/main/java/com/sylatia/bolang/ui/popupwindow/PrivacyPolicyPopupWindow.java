/*
 * Shows a full-screen page that is either the privacy policy or the user agreement, chosen once by
 * the constructor flag. Each case sets its own title and loads one image into the layout's image
 * view with Glide. The back button runs the caller's listener, so dismissing is left to the
 * caller.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseActivity;
import com.sylatia.bolang.ui.view.TopTitleBar;
import com.sylatia.bolang.util.ImageUtil;

public class PrivacyPolicyPopupWindow extends PopupWindow {
    private BaseActivity context;
    private View root;
    private View.OnClickListener onClickListener;
    private TopTitleBar top_title;
    private ImageView iv;
    /**
     * Fixed at construction and read once by initView, so the page cannot switch type afterwards.
     */
    private boolean isPrivacyPolicy;

    public PrivacyPolicyPopupWindow(BaseActivity context, boolean isPrivacyPolicy, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        this.isPrivacyPolicy = isPrivacyPolicy;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_privacypolicy, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }

    private void initView() {
        top_title = (TopTitleBar) root.findViewById(R.id.toptitlebar);
        iv = (ImageView) root.findViewById(R.id.iv);

        // true gives the privacy_policy title and the image named by ppy_img; false gives the
        // user_agreement title and the image named by ua_img. Each image is resolved through
        // ImageUtil.getImages.
        if (isPrivacyPolicy) {
            top_title.initTitleLeftBtn(0,
                    context.getResources().getString(R.string.privacy_policy),
                    onClickListener);
            // Glide is tied to the activity, so the load is dropped when the activity is
            // destroyed.
            Glide.with(context).load(ImageUtil.getImages(context.getString(R.string.ppy_img))).into(iv);
        } else {
            top_title.initTitleLeftBtn(0,
                    context.getResources().getString(R.string.user_agreement),
                    onClickListener);
            Glide.with(context).load(ImageUtil.getImages(context.getString(R.string.ua_img))).into(iv);
        }

    }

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
