/*
 * Shows a full-screen settings page for one device: its picture, name and address, a rename dialog
 * and a remove action. Both changes are reported to an OnChangeItemClickListener rather than
 * applied here. The window only keeps the DeviceInfo last passed to the constructor or to
 * refreshDataView, and the owner calls refreshDataView to show new data. The rename dialog is
 * built once in initView and reused for every rename.
 */
package com.sylatia.bolang.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.ImageUtil;

public class DeviceSettingPopupWindow extends PopupWindow implements View.OnClickListener {
    private FragmentActivity context;
    /**
     * Read when the rename dialog opens, so it must be refreshed through refreshDataView for the
     * box to show a new name.
     */
    private DeviceInfo deviceInfo;
    private BleService bleService;
    private View root;
    private TextView tv_back, tv_deviceName, tv_address, tv_remove;
    private ImageView device_img;
    private RelativeLayout rel_icon, rel_name, rel_address;
    private RequestOptions options;
    private OnChangeItemClickListener onChangeItemClickListener;
    /**
     * Created once; onClick and its own confirm handler both look up views inside it.
     */
    private CenterDialog editName_Dialog;

    public DeviceSettingPopupWindow(FragmentActivity context, DeviceInfo deviceInfo, BleService bleService, OnChangeItemClickListener onChangeItemClickListener) {
        super(context);
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.bleService = bleService;
        this.onChangeItemClickListener = onChangeItemClickListener;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_device_setting, null);
        // 设置PopupWindow的View
        initWindow();
        initView();
    }


    private void initView() {
        //头部
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        //设置界面
        device_img = (ImageView) root.findViewById(R.id.device_img);
        rel_icon = (RelativeLayout) root.findViewById(R.id.rel_icon);
        rel_name = (RelativeLayout) root.findViewById(R.id.rel_name);
        tv_deviceName = (TextView) root.findViewById(R.id.tv_deviceName);
        rel_address = (RelativeLayout) root.findViewById(R.id.rel_address);
        tv_address = (TextView) root.findViewById(R.id.tv_address);
        tv_remove = (TextView) root.findViewById(R.id.tv_remove);

        //返回
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the window; the owner is not told.
                DeviceSettingPopupWindow.this.dismiss();

            }
        });
        //移除设备
        tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first, and only OK reaches the listener. The window stays
                // open, so the owner decides whether to dismiss it.
                MyDialog.getInstance().showPromptSelectDialog(context,
                        MyApplication.getInstance().getString(R.string.remind),
                        MyApplication.getInstance().getString(R.string.del_device),
                        new MyDialog.DialogCallBack() {
                            @Override
                            public void okCallBack(String content) {
                                if (onChangeItemClickListener != null) {
                                    onChangeItemClickListener.OnRemoveItemClick();
                                }
                            }

                            @Override
                            public void cancelCallBack() {
                            }
                        });
            }
        });
        rel_icon.setOnClickListener(this);
        rel_name.setOnClickListener(this);
        //修改设备名弹窗事件
        editName_Dialog = new CenterDialog(context, R.layout.dialog_enter, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        editName_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        editName_Dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        EditText et_conent = (EditText) editName_Dialog.findViewById(R.id.et_conent);
                        // Trimmed, so "  " counts as empty.
                        String etString = et_conent.getText().toString().trim();
                        // An empty name only shows a toast and does not return, so the listener
                        // still gets the empty string and the dialog still closes.
                        if ("".equals(etString)) {
                            MyToast.myToast(context, MyApplication.getInstance().getResources().getString(R.string.def_device_name));
                        }
                        if (onChangeItemClickListener != null) {
                            onChangeItemClickListener.OnChangeNameItemClick(etString);
                        }
                        editName_Dialog.dismiss();
                        break;
                }
            }
        });

        // Fills the views from the constructor's DeviceInfo, so it must come after the lookups
        // above, which it writes to.
        refreshDataView(deviceInfo);
    }

    public void refreshDataView(DeviceInfo deviceInfo) {
        // A null argument leaves the previous device and the views as they are.
        if (deviceInfo == null) return;
        this.deviceInfo = deviceInfo;

        // Rebuilt on every call because the placeholder and error image depend on this device's
        // built-in image. The transform center-crops and then rounds the corners with a 24 pixel
        // radius, and all cache forms are kept on disk.
        options = new RequestOptions()
                .placeholder(ImageUtil.getImages(deviceInfo.getDevice_img()))
                .error(ImageUtil.getImages(deviceInfo.getDevice_img()))
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A non-empty custom image wins, and if it fails to load, the error drawable shows the
        // built-in image instead. With no custom image, the built-in image is loaded directly.
        if (!TextUtils.isEmpty(deviceInfo.getDevice_img_customize())) {
            Glide.with(context).load(deviceInfo.getDevice_img_customize()).apply(options).into(device_img);
        } else {
            Glide.with(context).load(ImageUtil.getImages(deviceInfo.getDevice_img())).apply(options).into(device_img);
        }
        tv_deviceName.setText(deviceInfo.getDevice_finally_name());
        tv_address.setText(deviceInfo.getDevice_address());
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_icon:
                break;

            // The dialog is shown before the lookups, and both fields are set on every open, so
            // the box starts from the stored name, not from earlier typing.
            case R.id.rel_name:
                editName_Dialog.show();
                TextView tv_title = (TextView) editName_Dialog.findViewById(R.id.tv_title);
                tv_title.setText(MyApplication.getInstance().getResources().getString(R.string.rename));

                EditText et_conent = (EditText) editName_Dialog.findViewById(R.id.et_conent);
                et_conent.setText(deviceInfo.getDevice_finally_name());
                break;
        }
    }

    /**
     * Called on the UI thread from the click handlers above, and OnChangeNameItemClick may receive
     * an empty string.
     */
    public interface OnChangeItemClickListener {
        void OnChangeNameItemClick(String changeName);

        void OnRemoveItemClick();
    }
}
