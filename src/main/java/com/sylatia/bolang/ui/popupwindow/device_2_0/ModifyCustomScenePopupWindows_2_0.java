/*
 * Edits one custom lighting scene in a full-screen popup. The constructor inflates the view
 * binding, sets up the window and wires every control to onClick. setDataAndIsAdd then loads the
 * scene, and each click changes the working copy and redraws through refreshView. The swatch grid,
 * the colour wheel and the tick boxes share customizeScenes and selectColor, and the wheel writes
 * into whichever store the colour model points at. Preview sends the copy to the device over
 * BleService, while save and delete only report to Customize3Setting. In this code only the back
 * control calls dismiss.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_2_0.CommandConfig_2_0;
import com.sylatia.bolang.databinding.PopupEditCustomeScene20Binding;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.ui.adapter.device_2_0.CustomScenesItemAdapter_2_0;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.ui.view.device_2_0.ColorWheelCircleView_2_0;
import com.sylatia.bolang.util.DataProcessUtil;

//新增，修改自定义场景的弹窗
public class ModifyCustomScenePopupWindows_2_0 extends PopupWindow implements View.OnClickListener {
    /**
     * Full-screen editor of one custom scene. It works on a copy, so nothing changes in the
     * caller's list until save or delete reports through Customize3Setting. Solid colour (model 0)
     * edits a list of up to MAX_NUMBER_SCENES_COLOR colours shown static (action 0, first colour
     * only), jumping (1) or gradient (2); colourful (model 1) paints the 16 cells of the bar.
     */
    private Activity context;
    private PopupEditCustomeScene20Binding binding;
    private Customize3Setting customize3Setting;
    private BleService bleService;
    private DeviceInfo deviceInfo;
    /**
     * Working copy; setDataAndIsAdd replaces it on each call, so edits from an earlier opening are
     * dropped.
     */
    private CustomizeScenes_2_0 customizeScenes;
    //0:添加 1:修改
    private int is_add;
    //修改的场景在用户场景列表中的序号
    private int select_custom;
    //颜色列表中选中的颜色
    private int selectColor;

    /**
     * Shows the solid-mode colour list; its highlight follows selectColor.
     */
    private CustomScenesItemAdapter_2_0 colorAdapter;
    /**
     * Index i in checkBoxes, in colorfulViews and in the scene's colorfulArray refers to the same
     * bar cell.
     */
    private CheckBox[] checkBoxes;
    /**
     * Cells 5 and 10 are the two semicircle views, so those slots stay null.
     */
    private TextView[] colorfulViews;
    /**
     * Built on the first preview and reused afterwards.
     */
    private PreviewCustomizeScenesPopupWindow_2_0 previewPopupWindow;

    public ModifyCustomScenePopupWindows_2_0(Activity context, Customize3Setting customize3Setting) {
        super(context);
        this.context = context;
        this.customize3Setting = customize3Setting;
        // Inflated first, because initWindow and initView both read binding.
        binding = PopupEditCustomeScene20Binding.inflate(LayoutInflater.from(context));
        initWindow();
        initView();
    }

    private void initView() {
        // Array order is the cell order: cb1 to cb16 stand for cells 0 to 15.
        checkBoxes = new CheckBox[]{binding.cb1, binding.cb2, binding.cb3, binding.cb4, binding.cb5, binding.cb6, binding.cb7, binding.cb8,
                binding.cb9, binding.cb10, binding.cb11, binding.cb12, binding.cb13, binding.cb14, binding.cb15, binding.cb16};
        colorfulViews = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, null, binding.tv7, binding.tv8,
                binding.tv9, binding.tv10, null, binding.tv12, binding.tv13, binding.tv14, binding.tv15, binding.tv16};

        binding.tvBack.setOnClickListener(this);
        binding.tvSolidColor.setOnClickListener(this);
        binding.tvColorful.setOnClickListener(this);
        binding.tvStatic.setOnClickListener(this);
        binding.tvJump.setOnClickListener(this);
        binding.tvGradient.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivSubtract.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        binding.tbTransition.setOnClickListener(this);
        binding.cbSelectAll.setOnClickListener(this);
        binding.relPreview.setOnClickListener(this);
        binding.relSave.setOnClickListener(this);

        colorAdapter = new CustomScenesItemAdapter_2_0(context, new CustomScenesItemAdapter_2_0.ColorItem3AdapterOnItemClickListener() {
            @Override
            public void colorItem3AdapterOnClickListener(int position) {
                // A tapped swatch becomes the wheel's target, and the wheel jumps to its colour.
                selectColor = position;
                binding.colorWheelCircleView.setColor(customizeScenes.getColorList().get(position));
            }
        });
        binding.colorMyGridView.setAdapter(colorAdapter);

        binding.colorWheelCircleView.setPositionChangeListener(new ColorWheelCircleView_2_0.PositionChangeListener() {
            @Override
            public void positionChangeListener(int color) {
                // The wheel recolours the selected swatch in solid mode, and every ticked cell in
                // colourful mode.
                if (customizeScenes.getColorModel() == 0) {
                    // Only the copy changes; nothing reaches the device until preview.
                    customizeScenes.getColorList().set(selectColor, color);
                    colorAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < checkBoxes.length; i++) {
                        // Unticked cells keep their colour, so with no box ticked the wheel
                        // changes nothing in colourful mode.
                        if (checkBoxes[i].isChecked()) {
                            customizeScenes.getColorfulArray()[i] = color;
                        }
                    }
                    refreshColorful();
                }
            }
        });
    }

    /**
     * Must run before the window is shown. is_add 0 adds a scene, starting from a copy of the
     * given one or, with null, from a new scene; 1 changes the scene at select_custom.
     */
    public void setDataAndIsAdd(BleService bleService, CustomizeScenes_2_0 customizeScenes, DeviceInfo deviceInfo, int is_add, int select_custom) {
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        this.is_add = is_add;
        this.select_custom = select_custom;
        if (customizeScenes == null) {
            // A null scene becomes a new one holding two starting colours.
            this.customizeScenes = new CustomizeScenes_2_0();
            this.customizeScenes.getColorList().add(CommandConfig_2_0.CUSTOM_SCENE_COLOR_1);
            this.customizeScenes.getColorList().add(CommandConfig_2_0.CUSTOM_SCENE_COLOR_2);
        } else {
            // The JSON round trip builds new objects throughout, so the colour list and the
            // colourful array are not shared with the caller's scene.
            Gson gson = new Gson();
            this.customizeScenes = gson.fromJson(gson.toJson(customizeScenes), CustomizeScenes_2_0.class);
        }
        // Reset because the previous scene's index may lie past the end of this scene's list.
        selectColor = 0;
        binding.etName.setText(this.customizeScenes.getName());
        // Only an existing scene can be deleted.
        binding.ivDel.setVisibility(is_add == CommandConfig_2_0.OPERATION_MARK_MODIFY_CUSTOMIZE ? View.VISIBLE : View.GONE);
        refreshView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_solid_color:
                // Switching model keeps both the colour list and the colourful array, so switching
                // back loses nothing.
                customizeScenes.setColorModel(0);
                refreshView();
                break;
            case R.id.tv_colorful:
                customizeScenes.setColorModel(1);
                refreshView();
                break;
            case R.id.tv_static:
                // Choosing static also makes refreshView force selectColor back to 0.
                customizeScenes.setColor_action(0);
                refreshView();
                break;
            case R.id.tv_jump:
                customizeScenes.setColor_action(1);
                refreshView();
                break;
            case R.id.tv_gradient:
                customizeScenes.setColor_action(2);
                refreshView();
                break;
            case R.id.iv_add:
                // At the cap a toast is shown and the list stays as it is.
                if (customizeScenes.getColorList().size() >= CommandConfig_2_0.MAX_NUMBER_SCENES_COLOR) {
                    MyToast.myToast(context, MyApplication.getInstance().getString(R.string.custom_color_exceeds_maximum));
                    break;
                }
                customizeScenes.getColorList().add(CommandConfig_2_0.CUSTOM_SCENE_COLOR_1);
                // The new colour is appended and selected; with 2 colours it lands at index 2, and
                // the wheel edits it next.
                selectColor = customizeScenes.getColorList().size() - 1;
                refreshView();
                break;
            case R.id.iv_subtract:
                // The scene packet reads the first colour, so the last one cannot be removed.
                if (customizeScenes.getColorList().size() <= 1) {
                    MyToast.myToast(context, MyApplication.getInstance().getString(R.string.at_least_one_color));
                    break;
                }
                // selectColor is an int, so List.remove(int) removes by index, not by value.
                customizeScenes.getColorList().remove(selectColor);
                // Clamps the selection: removing index 2 of 3 colours leaves 2 colours, so the
                // selection moves to index 1.
                selectColor = Math.min(selectColor, customizeScenes.getColorList().size() - 1);
                refreshView();
                break;
            case R.id.iv_del:
                // Reports with the stored index; the popup stays open and the listener decides
                // what follows.
                customize3Setting.customizeSetting(customizeScenes, CommandConfig_2_0.OPERATION_MARK_DELETE, select_custom);
                break;
            case R.id.tb_transition:
                // Only the copy's flag changes; refreshView reads it back into the toggle.
                customizeScenes.setColorTransition(binding.tbTransition.isChecked());
                break;
            case R.id.cb_select_all:
                // Copies the select-all state to every cell; ticking single cells later does not
                // update select-all.
                for (CheckBox checkBox : checkBoxes) {
                    checkBox.setChecked(binding.cbSelectAll.isChecked());
                }
                break;
            case R.id.rel_preview:
                showPreview();
                break;
            case R.id.rel_save:
                String name = binding.etName.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces is refused too and nothing
                // is reported.
                if (name.isEmpty()) {
                    MyToast.myToast(context, MyApplication.getInstance().getString(R.string.device2_scenes_name_no_null));
                    break;
                }
                customizeScenes.setName(name);
                // The popup is not dismissed here; the listener gets the copy with its new name.
                customize3Setting.customizeSetting(customizeScenes, is_add, select_custom);
                break;
        }
    }

    /**
     * Plays the edited scene on the lamp ("0B") under the preview window; when the preview ends,
     * by back or after its countdown, the lamp's own state is sent again ("0C").
     */
    private void showPreview() {
        if (previewPopupWindow == null) {
            // The cancel callback is bound once, with the window. It reads bleService and
            // deviceInfo only when it fires, so it uses the values from the latest
            // setDataAndIsAdd.
            previewPopupWindow = new PreviewCustomizeScenesPopupWindow_2_0(context, new PreviewCustomizeScenesPopupWindow_2_0.CancelPreviewOnClickListener() {
                @Override
                public void cancelPreviewOnClickListener() {
                    previewPopupWindow.dismiss();
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "0C"), deviceInfo.getDevice_address());
                }
            });
        }
        // The preview is given the current copy each time, so edits made since the last preview
        // are shown.
        previewPopupWindow.updateData(customizeScenes);
        previewPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // deviceInfo's object info must be a DeviceInfo_2_0, or the cast throws
        // ClassCastException.
        bleService.sendDataToDevice(DataProcessUtil.PackageBasicScenesOrPreviewData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), customizeScenes, "0B"), deviceInfo.getDevice_address());
    }

    private void refreshView() {
        // model and action are read once, so the posted wheel update uses the model from this
        // refresh.
        int model = customizeScenes.getColorModel();
        int action = customizeScenes.getColor_action();
        // Selected tabs get white text and the rest grey, through setSelected.
        setSelected(binding.tvSolidColor, model == 0);
        setSelected(binding.tvColorful, model != 0);
        binding.relSolidColor.setVisibility(model == 0 ? View.VISIBLE : View.GONE);
        binding.relColorful.setVisibility(model != 0 ? View.VISIBLE : View.GONE);

        setSelected(binding.tvStatic, action == 0);
        setSelected(binding.tvJump, action == 1);
        setSelected(binding.tvGradient, action == 2);
        // Static shows only the first colour, so there is nothing to add or remove.
        binding.relAddDel.setVisibility(action == 0 ? View.INVISIBLE : View.VISIBLE);
        if (action == 0) {
            // Forcing index 0 keeps the highlight and the wheel on the one colour that static mode
            // uses.
            selectColor = 0;
        }
        // Rebound on every refresh, because add and remove change the list's size.
        colorAdapter.setData(customizeScenes.getColorList());
        colorAdapter.setSelect(selectColor, action == 0);

        binding.tbTransition.setChecked(customizeScenes.isColorTransition());
        // The cells are redrawn too, so a newly loaded scene shows its colourful array.
        refreshColorful();

        // Placed after layout, when the wheel knows its size.
        binding.colorWheelCircleView.post(new Runnable() {
            @Override
            public void run() {
                // selectColor is read when the runnable runs; in colourful mode the wheel shows
                // cell 0's colour.
                binding.colorWheelCircleView.setColor(model == 0 ? customizeScenes.getColorList().get(selectColor) : customizeScenes.getColorfulArray()[0]);
            }
        });
    }

    private void setSelected(TextView textView, boolean selected) {
        textView.setTextColor(context.getResources().getColor(selected ? R.color.text_white_ff : R.color.text_gray_77));
    }

    private void refreshColorful() {
        int[] colorfulArray = customizeScenes.getColorfulArray();
        binding.semicircleView6.setColor(colorfulArray[5]);
        binding.semicircleView11.setColor(colorfulArray[10]);
        for (int i = 0; i < colorfulViews.length; i++) {
            // Each cell's background must be a GradientDrawable for the cast; setColor changes
            // that drawable in place.
            if (colorfulViews[i] != null) {
                ((GradientDrawable) colorfulViews[i].getBackground()).setColor(colorfulArray[i]);
            }
        }
    }

    private void initWindow() {
        setContentView(binding.getRoot());
        // The window matches its parent in both directions; being focusable lets the name field
        // take typing.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    /**
     * is_add is 0 for add, 1 for change and -1 for delete; select_custom is the scene's index in
     * the user list.
     */
    public static abstract class Customize3Setting {
        /**
         * Called on save and on delete; implementations dismiss the popup if it should close.
         */
        public abstract void customizeSetting(CustomizeScenes_2_0 customizeScenes3, int is_add, int select_custom);
    }
}
