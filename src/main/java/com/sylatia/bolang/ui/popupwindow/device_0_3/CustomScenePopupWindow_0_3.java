/*
 * A full-screen popup that edits one custom lighting scene: a laser level, on/off switches, a
 * shared ripple speed and, for each of two modes, a colour list with its action and change rate,
 * all held in one CustomizeScenesInfo_0_3. ScenesCustomItem4Data points at the data of the current
 * mode, so every widget handler writes into the scene directly. setCustomizeScenes4Info loads or
 * resets the scene, pushes it into every widget while isRefreshView mutes outgoing commands, then
 * sends a full preview frame. After that, each edit sends a short hex command through sendBleData,
 * and save, delete and back report to the CustomizeSetting callback.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_0_3.CommandConfig_0_3;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfo_0_3;
import com.sylatia.bolang.domain.device_0_3.ScenesCustomItemData_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.ScenesCustomItemAdapter_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;
import com.sylatia.bolang.ui.view.device_0_3.RoundedRectangleView_0_3;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import java.util.ArrayList;
import java.util.List;

public class CustomScenePopupWindow_0_3 extends PopupWindow implements View.OnClickListener {
    /**
     * Item data of the mode on screen, either the IPL or the white-light object inside
     * customizeScenes4Info; it is re-pointed on every mode switch and in RefreshView, so edits
     * land in the scene without copying.
     */
    private ScenesCustomItemData_0_3 ScenesCustomItem4Data;
    private ScenesCustomItemAdapter_0_3 ScenesCustomItem4Adapter;
    /**
     * Replaced straight away by initAddData in the constructor, and later by
     * setCustomizeScenes4Info; the object built here is never shown.
     */
    private CustomizeScenesInfo_0_3 customizeScenes4Info = new CustomizeScenesInfo_0_3();

    private Activity context;
    private View root;
    private CustomizeSetting customizeSetting;
    private TextView tv_save;
    private RelativeLayout rel_del;
    private TextView tv_del;
    private TextView tv_back;
    private EditText tv_sceneName;
    private GradientCircleView_0_3 customize_scenes;
    private MyGridView gridViewIpl;
    private RoundedRectangleView_0_3 roundedRectangle4View;
    private SeekBar ipl_brightness_seekBar;
    private ToggleButton tb_ipl;
    private ToggleButton tb_laser;
    private RelativeLayout rel_laser_seekBar;
    private TextView tv_ipl, tv_white_light;
    private TextView tv_title;
    private TabLayout tab_layout_ipl, tab_layout_while;
    /**
     * Passed back unchanged on save; the delete button sets it to OPERATION_MARK_DELETE, and it
     * stays so until setCustomizeScenes4Info sets a new mark.
     */
    private int operation_mark = CommandConfig_0_3.OPERATION_MARK_ADD;
    private SeekBar rate_change_seekBar, laser_seekBar;
    private TextView iv_fast, iv_mediumSpeed, iv_slow, iv_stop;
    private RelativeLayout rel_3_2, rel_3_2_6, rel_3_2_7;
    private MyGridView gridView_while;
    /**
     * True while setCustomizeScenes4Info pushes stored values into the widgets and for 100 ms
     * after; the listeners that check it skip sending commands, so loading a scene does not replay
     * each field to the device.
     */
    private boolean isRefreshView = false;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * popup; it is used only to clear isRefreshView.
     */
    private Handler handler = new Handler();

    private BleService bleService;
    private String address;


    /**
     * Until both values are set, sendBleData drops every command, so the popup can be used
     * offline.
     */
    public void init(BleService bleService, String address) {
        this.bleService = bleService;
        this.address = address;

    }

    /**
     * The order matters: initAddData must run before initView, because initView reads the IPL item
     * data and its selected swatch, and initWindow must run first so that root is already the
     * content view.
     */
    public CustomScenePopupWindow_0_3(Activity context) {
        super(context);
        this.context = context;
        //实例化View
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_custom_scene_0_3, null);
        initAddData();
        initWindow();
        initView();
    }

    /**
     * Binds the widgets and listeners, attaches the adapter to the IPL data, and sets the initial
     * visibility and highlights; seek bars get their start values only after their listeners
     * exist.
     */
    private void initView() {
        tv_save = root.findViewById(R.id.tv_save);
        rel_del = root.findViewById(R.id.rel_del);
        tv_del = root.findViewById(R.id.tv_del);
        tv_back = root.findViewById(R.id.tv_back);
        tv_title = root.findViewById(R.id.tv_title);
        tv_sceneName = root.findViewById(R.id.tv_sceneName);
        customize_scenes = root.findViewById(R.id.customize_scenes);
        gridViewIpl = root.findViewById(R.id.gridView_ipl);
        roundedRectangle4View = root.findViewById(R.id.roundedRectangleView);
        ipl_brightness_seekBar = root.findViewById(R.id.ipl_brightness_seekBar);
        ipl_brightness_seekBar.setThumb(ImageUtil.getThumbDrawable(R.drawable.progress_bar_handle_0_3, 190));
        tb_ipl = root.findViewById(R.id.tb_ipl);
        rel_3_2 = root.findViewById(R.id.rel_3_2);
        tv_ipl = root.findViewById(R.id.tv_ipl);
        tv_white_light = root.findViewById(R.id.tv_white_light);
        tab_layout_ipl = root.findViewById(R.id.tab_layout_ipl);
        tb_laser = root.findViewById(R.id.tb_laser);
        rel_laser_seekBar = root.findViewById(R.id.rel_laser_seekBar);
        laser_seekBar = root.findViewById(R.id.laser_seekBar);
        laser_seekBar.setThumb(ImageUtil.getThumbDrawable(R.drawable.star_progress_handle_0_3, 190));
        rel_3_2_6 = root.findViewById(R.id.rel_3_2_6);
        rel_3_2_7 = root.findViewById(R.id.rel_3_2_7);
        iv_stop = root.findViewById(R.id.iv_stop);
        iv_slow = root.findViewById(R.id.iv_slow);
        iv_mediumSpeed = root.findViewById(R.id.iv_mediumSpeed);
        iv_fast = root.findViewById(R.id.iv_fast);
        rate_change_seekBar = root.findViewById(R.id.rate_change_seekBar);
        rate_change_seekBar.setThumb(ImageUtil.getThumbDrawable(R.drawable.progress_bar_handle_0_3, 190));


        tv_ipl.setOnClickListener(this);
        tv_white_light.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        tb_ipl.setOnClickListener(this);
        tb_laser.setOnClickListener(this);

        //适配器
        ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
        // The adapter shares the same item data object, so adding or deleting swatches below only
        // needs notifyDataSetChanged to show the change.
        ScenesCustomItem4Adapter = new ScenesCustomItemAdapter_0_3(context);
        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);

        initScenesCustomItem();
        gridViewIpl.setAdapter(ScenesCustomItem4Adapter);

        initCustomizeScenes();
        initRoundedRectangle4View();
        // Posted so the colour is set after the picker has been laid out; it shows the first
        // colour of the selected swatch.
        roundedRectangle4View.post(new Runnable() {
            @Override
            public void run() {
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
            }
        });
        initTabLayout();
        // Action 0 is the first tab, a single-colour scene: it forces showOne and hides the two
        // rows that the other tabs show.
        if (ScenesCustomItem4Data.getAction() == 0) {
            ScenesCustomItem4Data.setShowOne(true);
            rel_3_2_6.setVisibility(View.GONE);
            rel_3_2_7.setVisibility(View.GONE);
        }

        // Setting progress here runs the listeners, but the IPL listener acts only on user drags
        // and the rate listener just writes back the value it read.
        initSeekBar();

        iv_stop.setOnClickListener(this);
        iv_slow.setOnClickListener(this);
        iv_mediumSpeed.setOnClickListener(this);
        iv_fast.setOnClickListener(this);

        selectIplTextView(true);
        colorRefreshView(true);

    }

    /**
     * Builds the preview circle colours from the IPL item data of customizeScenes4Info; the null
     * test is on the current-mode field.
     */
    private void initCustomizeScenes() {
        //设置画布颜色
        List<Integer> list = new ArrayList<>();
        if (ScenesCustomItem4Data != null) {
            ScenesCustomItemData_0_3 scenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
            // Single-colour mode shows only the first swatch; otherwise up to the first three real
            // swatches are taken, stopping at the first add or delete placeholder. Example: [red,
            // blue, add] with showOne false gives red, then blue, then breaks at index 2, so the
            // circle gets [red, blue].
            if (scenesCustomItem4Data.isShowOne()) {
                int intColor = scenesCustomItem4Data.getScenesColor4List().get(0).getColorList().get(0);
                list.add(intColor);
            } else {
                for (int i = 0; i < 3; i++) {
                    if (scenesCustomItem4Data.getScenesColor4List().get(i).isShowDel() ||
                            scenesCustomItem4Data.getScenesColor4List().get(i).isShowAdd()) {
                        break;
                    }
                    int intColor = scenesCustomItem4Data.getScenesColor4List().get(i).getColorList().get(0);
                    list.add(intColor);
                }
            }
            customize_scenes.setColorListTopThree(list);
        }
    }

    /**
     * Picker callback: the picked colour replaces the colour list of the selected swatch; nothing
     * happens when no swatch is selected (-1).
     */
    private void initRoundedRectangle4View() {
        roundedRectangle4View.setRoundedRectangleViewColorChangeLister(new RoundedRectangleView_0_3.RoundedRectangleViewColorChangeLister() {
            @Override
            public void roundedRectangleViewColorChange(int color) {
                int selected = ScenesCustomItem4Data.getSelected();
                if (selected == -1)
                    return;

                List<Integer> list = new ArrayList<>();
                list.add(color);
                ScenesCustomItem4Data.getScenesColor4List().get(selected).setColorList(list);

                // false leaves the picker where it is, so the colour it just reported is not fed
                // back into it.
                colorRefreshView(false);

                // Sent only in IPL mode and not while loading: "1D" followed by the hex colour
                // (with its # removed) and the swatch lightness in hex, padded to two characters;
                // for example, a lightness of 100 gives toHexString "64".
                if (!isRefreshView && customizeScenes4Info.isIPL()) {
                    String strColor = ColorUtil.int2Hex(color).replace("#", "");
                    String strLightness = BleUtil.strToHighZeroPadding(Integer.toHexString(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness()), 2);
                    String value = "1D" + strColor + strLightness;
                    sendBleData(value);
                }
            }
        });
    }

    /**
     * Wires the three seek bars and then sets their start positions from the current mode's data.
     */
    private void initSeekBar() {
        ipl_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user count, so setProgress calls from swatch clicks, mode
                // switches or scene loads do not rewrite colours or send commands.
                if (fromUser) {
                    // A lightness of 0 is raised to 1, so the stored lightness and the brightness
                    // byte sent below never drop to 0 through a drag.
                    if (progress == 0) {
                        progress = 1;
                    }
                    ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).setLightness(progress);
                    int intColor = ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0);

                    //颜色转换成HSV格式
                    float[] hsvValues = new float[3];
                    Color.colorToHSV(intColor, hsvValues);
                    // The HSV value is replaced, not scaled, so repeated drags do not compound;
                    // hue and saturation carry over from the stored colour. Example: progress 50
                    // gives 0.3 + 0.35 = 0.65, and progress 100 gives 1.0.
                    hsvValues[2] = 0.3f + (progress * 0.007f);
                    // 转换回RGB颜色
                    int newRgbColor = Color.HSVToColor(hsvValues);

                    List<Integer> list = new ArrayList<>();
                    list.add(newRgbColor);
                    ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).setColorList(list);

                    colorRefreshView(false);
                    if (roundedRectangle4View != null) {
                        roundedRectangle4View.setLightness(progress);
                    }
                    if (ScenesCustomItem4Data.getSelected() == -1) {
                        return;
                    }

                    // Same "1D" command as the picker sends, built from the recomputed colour and
                    // the new lightness.
                    String strColor = ColorUtil.int2Hex(newRgbColor).replace("#", "");
                    String strLightness = BleUtil.strToHighZeroPadding(Integer.toHexString(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness()), 2);
                    String value = "1D" + strColor + strLightness;
                    sendBleData(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        // The change rate is only stored; it reaches the device only inside the preview frame
        // built by packagePreview.
        rate_change_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isRefreshView) {
                    return;
                }
                ScenesCustomItem4Data.setChangeRate(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        laser_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The level is stored even while loading, so the scene always matches the bar;
                // only the command is suppressed.
                customizeScenes4Info.setLaserLight_brightness(progress);

                if (isRefreshView) {
                    return;
                }
                // Command "1F" plus the level in hex, padded to two characters; for example,
                // progress 200 gives toHexString "c8".
                String strLightness = BleUtil.strToHighZeroPadding(Integer.toHexString(progress), 2);
                String laser = "1F" + strLightness;
                sendBleData(laser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Both bars start from the data of the current mode; the brightness bar uses the lightness
        // of the selected swatch.
        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());
    }

    /**
     * The tab position becomes the action of the current mode; position 0 means single colour and
     * hides the extra rows. Tab.select() in cutoverRefreshView also reaches onTabSelected when it
     * changes the tab, so mode switches keep these rows in step.
     */
    private void initTabLayout() {
        tab_layout_ipl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int action = tab.getPosition();
                ScenesCustomItem4Data.setShowOne(action == 0);
                ScenesCustomItem4Data.setAction(action);
                rel_3_2_6.setVisibility(action == 0 ? View.GONE : View.VISIBLE);
                rel_3_2_7.setVisibility(action == 0 ? View.GONE : View.VISIBLE);
                // false: a change of action does not move the picker.
                colorRefreshView(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Adapter callbacks for selecting, adding and deleting swatches. The list keeps real colours
     * first, then an add placeholder while there is room, then a delete placeholder once there are
     * more than two colours.
     */
    private void initScenesCustomItem() {
        ScenesCustomItem4Adapter.setScenesCustomItem4AdapterOnItemClickListener(new ScenesCustomItemAdapter_0_3.ScenesCustomItem4AdapterOnItemClickListener() {
            @Override
            public void scenesCustomItem4AdapterOnItemClickListener(int position) {
                if (position == -1) {
                    return;
                }
                ScenesCustomItemData_0_3.ScenesColor scenesColor = ScenesCustomItem4Data.getScenesColor4List().get(position);
                // Loads the clicked swatch into the picker and the brightness bar; the bar's
                // setProgress is not from the user, so no command is sent.
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(position).getColorList().get(0));
                ipl_brightness_seekBar.setProgress(scenesColor.getLightness());
            }

            @Override
            public void scenesCustomItem4AdapterOnItemClickAdd(int position) {
                // The new colour goes just before the placeholders: at size-1 when only the add
                // cell follows, at size-2 when the delete cell follows too. Example: [c0,c1,add]
                // gives index 2, then [c0,c1,new,add]; [c0,c1,c2,add,del] (size 5) gives index 3.
                int Add_Delete = ScenesCustomItem4Data.getScenesColor4List().size();
                int position2 = (Add_Delete - 1);
                if (ScenesCustomItem4Data.getScenesColor4List().size() > 3) {
                    position2 = (Add_Delete - 2);
                }

                ScenesCustomItemData_0_3.ScenesColor scenesColor = new ScenesCustomItemData_0_3.ScenesColor();
                List<Integer> list = new ArrayList<>();
                // A new swatch starts red in IPL mode and white in white-light mode.
                if (customizeScenes4Info.isIPL()) {
                    list.add(Color.RED);
                } else {
                    list.add(Color.WHITE);
                }
                scenesColor.setColorList(list);
                scenesColor.setShowAdd(false);
                scenesColor.setShowDel(false);

                // At size 9 (seven colours, add, delete) the add cell at index 7 is overwritten,
                // so the list tops out at eight colours plus the delete cell and no add cell.
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 9) {
                    ScenesCustomItem4Data.getScenesColor4List().set(position2, scenesColor);
                } else {
                    ScenesCustomItem4Data.getScenesColor4List().add(position2, scenesColor);
                }

                // Reaching size 4 means the third colour was just inserted after [c0,c1,add], so a
                // delete cell is appended to give [c0,c1,c2,add,del].
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                    ScenesCustomItemData_0_3.ScenesColor scenesColor_delete = new ScenesCustomItemData_0_3.ScenesColor();
                    List<Integer> list_delete = new ArrayList<>();
                    list_delete.add(Color.RED);
                    scenesColor_delete.setColorList(list_delete);
                    scenesColor_delete.setShowDel(true);
                    ScenesCustomItem4Data.getScenesColor4List().add(scenesColor_delete);
                }

                colorRefreshView(true);
            }

            @Override
            public void scenesCustomItem4AdapterOnItemClickDelete(int position) {
                if (position == -1) {
                    return;
                }

                // In a full list (size 9 with a real colour at index 7) entry 7 becomes the add
                // placeholder again and the size stays 9; otherwise the entry at the given
                // position is removed.
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 9 &&
                        !ScenesCustomItem4Data.getScenesColor4List().get(7).isShowAdd() &&
                        !ScenesCustomItem4Data.getScenesColor4List().get(7).isShowDel()) {
                    ScenesCustomItemData_0_3.ScenesColor scenesColor_add = new ScenesCustomItemData_0_3.ScenesColor();
                    List<Integer> list = new ArrayList<>();
                    list.add(Color.RED);
                    scenesColor_add.setColorList(list);
                    scenesColor_add.setShowAdd(true);
                    ScenesCustomItem4Data.getScenesColor4List().set(7, scenesColor_add);
                } else {
                    ScenesCustomItem4Data.getScenesColor4List().remove(position);
                }
                // Picks the last real colour: size-2, or size-3 when that cell is the add
                // placeholder. Example: [c0,c1,c2,add,del] has size 5, index 3 is add, so index 2
                // is selected.
                int delect = ScenesCustomItem4Data.getScenesColor4List().size();
                int delect2 = (delect - 2);

                if (ScenesCustomItem4Data.getScenesColor4List().get(delect2).isShowAdd()) {
                    delect2 = (delect - 3);
                }
                ScenesCustomItem4Data.setSelected(delect2);

                // Size 4 here can only be [c0,c1,add,del], so the delete cell at index 3 is
                // removed, leaving two colours and the add cell; the selection computed above (1)
                // still points at c1.
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                    ScenesCustomItem4Data.getScenesColor4List().remove(3);
                }

                colorRefreshView(true);
            }
        });
    }

    /**
     * Makes the popup fill the screen and take focus, so the scene-name field can get the
     * keyboard; the background drawable is set along with it.
     */
    private void initWindow() {
        // 设置显示的view
        this.setContentView(root);
        // 设置PopupWindow的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获取焦点
        this.setFocusable(true);
        // 设置PopupWindow的背景颜色
        ColorDrawable dw = new ColorDrawable(868686);
        // 为PopupWindow设置背景颜色
        this.setBackgroundDrawable(dw);
    }


    /**
     * One handler for every clickable view in the popup, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_back) {
            if (customizeSetting != null) {
                customizeSetting.customizeBack();
            }
            // The callback runs before dismiss, so the receiver still sees the popup while it is
            // showing.
            this.dismiss();

        } else if (i == R.id.tv_ipl) {
            selectIplTextView(true);
            // The item data is swapped before cutoverRefreshView so that every per-mode widget
            // reloads from the mode just chosen; the IPL flag also decides the colour given to new
            // swatches and whether picker changes are sent.
            ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
            customizeScenes4Info.setIPL(true);
            cutoverRefreshView();

        } else if (i == R.id.tv_white_light) {
            selectIplTextView(false);
            ScenesCustomItem4Data = customizeScenes4Info.getWhiteScenesCustomItem4Data();
            customizeScenes4Info.setIPL(false);
            cutoverRefreshView();

        } else if (i == R.id.iv_stop) {
            // Positions 0 to 3 are stop, slow, medium and fast, in that order.
            selectRipple(0);

        } else if (i == R.id.iv_slow) {
            selectRipple(1);

        } else if (i == R.id.iv_mediumSpeed) {
            selectRipple(2);

        } else if (i == R.id.iv_fast) {
            selectRipple(3);

        } else if (i == R.id.tv_del) {
            //删除
            operation_mark = CommandConfig_0_3.OPERATION_MARK_DELETE;
            String s = tv_sceneName.getText().toString();
            if (TextUtils.isEmpty(s)) {
                s = context.getString(R.string.new_scene);
            }
            customizeScenes4Info.setCustomizeScenes_name(s);
            if (customizeSetting != null) {
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);
            }

        } else if (i == R.id.tv_save) {
            //保存修改或者新增加的自定义场景
            String s = tv_sceneName.getText().toString();
            // An empty name falls back to the new_scene string before the scene is handed over.
            if (TextUtils.isEmpty(s)) {
                s = context.getString(R.string.new_scene);
            }
            customizeScenes4Info.setCustomizeScenes_name(s);
            if (customizeSetting != null) {
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);
            }

        } else if (i == R.id.tb_ipl) {
            // The colour-light switch sets the open flag of both modes together, so the two bits
            // below always match after a click.
            customizeScenes4Info.setColorLight_switch(tb_ipl.isChecked());
            if (tb_ipl.isChecked()) {
                customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(true);
                customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(true);

                rel_3_2.setVisibility(View.VISIBLE);

            } else {
                customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(false);
                customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(false);
                rel_3_2.setVisibility(View.GONE);
            }
            // Builds the control byte from three bits (laser, IPL open, white open) below five
            // zero bits. Example: laser off and colour on gives "00000011" = 3, toHexString "3",
            // padded to two characters, so the command is "1B" plus that byte.
            String s = "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) +
                    (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) +
                    (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            int i1 = Integer.parseInt("00000" + s, 2);
            String strIndex = BleUtil.strToHighZeroPadding(Integer.toHexString(i1), 2);
            String laser = "1B" + strIndex;
            sendBleData(laser);

        } else if (i == R.id.tb_laser) {
            customizeScenes4Info.setLaserLight_switch(tb_laser.isChecked());
            if (tb_laser.isChecked()) {
                rel_laser_seekBar.setVisibility(View.VISIBLE);
            } else {
                rel_laser_seekBar.setVisibility(View.GONE);
            }

            // The panel visibility still follows the switch; only the command is skipped while
            // loading.
            if (isRefreshView) {
                return;
            }

            // Same control byte as for the colour switch, now with the new laser bit first.
            String s = "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) +
                      (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) +
                      (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            int i1 = Integer.parseInt("00000" + s, 2);
            String strIndex = BleUtil.strToHighZeroPadding(Integer.toHexString(i1), 2);
            String laser = "1B" + strIndex;
            sendBleData(laser);
        }
    }

    /**
     * Highlights the chosen mode label; the picker and the brightness bar are shown only in IPL
     * mode.
     */
    private void selectIplTextView(boolean isIPL) {
        if (isIPL) {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_ipl.setBackgroundResource(R.mipmap.selected_box_0_3);

            tv_white_light.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_white_light.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));

            roundedRectangle4View.setVisibility(View.VISIBLE);
            ipl_brightness_seekBar.setVisibility(View.VISIBLE);
        } else {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_ipl.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));

            tv_white_light.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_white_light.setBackgroundResource(R.mipmap.selected_box_0_3);
            roundedRectangle4View.setVisibility(View.GONE);
            ipl_brightness_seekBar.setVisibility(View.GONE);

        }
    }

    /**
     * Highlights one of the four speed labels and clears the rest.
     */
    private void selectRipple(int i) {
        if (i == 0) {
            iv_stop.setBackgroundResource(R.mipmap.selection_box_0_3);
            iv_stop.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            iv_stop.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            iv_stop.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (i == 1) {
            iv_slow.setBackgroundResource(R.mipmap.selection_box_0_3);
            iv_slow.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            iv_slow.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            iv_slow.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (i == 2) {
            iv_mediumSpeed.setBackgroundResource(R.mipmap.selection_box_0_3);
            iv_mediumSpeed.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            iv_mediumSpeed.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            iv_mediumSpeed.setTextColor(Color.parseColor("#ABABAB"));
        }
        if (i == 3) {
            iv_fast.setBackgroundResource(R.mipmap.selection_box_0_3);
            iv_fast.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_white_ff));
        } else {
            iv_fast.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            iv_fast.setTextColor(Color.parseColor("#ABABAB"));
        }
        // The ripple index is written to both modes, so the speed is shared by IPL and white
        // light.
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setRipple(i);
        customizeScenes4Info.getIplScenesCustomItem4Data().setRipple(i);

        if (isRefreshView) {
            return;
        }

        // Either way the command is "1E" plus the index padded to two characters, unless a scene
        // is being loaded.
        if (customizeScenes4Info.isIPL()) {
            //ipl
            String string = "1E" + BleUtil.strToHighZeroPadding("" + i, 2);
            sendBleData(string);
        } else {
            //自定义白光
            String string = "1E" + BleUtil.strToHighZeroPadding("" + i, 2);
            sendBleData(string);
        }

    }

    /**
     * Redraws the preview circle and the swatch grid; with true it also sets the picker, after
     * layout, to the selected swatch colour.
     */
    private void colorRefreshView(boolean isViewPageChange) {
        initCustomizeScenes();
        if (isViewPageChange) {
            roundedRectangle4View.post(new Runnable() {
                @Override
                public void run() {
                    roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
                }
            });
        }
        if (ScenesCustomItem4Adapter != null)
            ScenesCustomItem4Adapter.notifyDataSetChanged();
    }

    /**
     * Brings every per-mode widget in line with ScenesCustomItem4Data: the action tab, the adapter
     * data, brightness, ripple and change rate. selectRipple sends its command here unless
     * isRefreshView is set, so a mode switch by the user re-sends the speed.
     */
    private void cutoverRefreshView() {
        TabLayout.Tab tab = tab_layout_ipl.getTabAt(ScenesCustomItem4Data.getAction());
        tab.select();
        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);
        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        selectRipple(ScenesCustomItem4Data.getRipple());

        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());
        colorRefreshView(true);
    }


    /**
     * Loads the scene-wide widgets: title and delete row from the mark, name, switches, mode,
     * laser level, then the per-mode part.
     */
    private void RefreshView() {
        ScenesCustomItem4Data = customizeScenes4Info.isIPL() ? customizeScenes4Info.getIplScenesCustomItem4Data() : customizeScenes4Info.getWhiteScenesCustomItem4Data();

        // Only the add and modify marks change the title and the delete row; any other mark leaves
        // them as they were.
        if (operation_mark == CommandConfig_0_3.OPERATION_MARK_ADD) {
            tv_title.setText(context.getResources().getString(R.string.create));
            rel_del.setVisibility(View.GONE);
        } else if (operation_mark == CommandConfig_0_3.OPERATION_MARK_MODIFY_CUSTOMIZE) {
            //编辑
            tv_title.setText(context.getResources().getString(R.string.modify));
            rel_del.setVisibility(View.VISIBLE);
        }

        tv_sceneName.setText(customizeScenes4Info.getCustomizeScenes_name());
        tb_ipl.setChecked(customizeScenes4Info.isColorLight_switch());
        // Switches changed with setChecked do not fire the click listener, so only the panel
        // visibility is set here.
        if (tb_ipl.isChecked()) {
            rel_3_2.setVisibility(View.VISIBLE);
        } else {
            rel_3_2.setVisibility(View.GONE);
        }
        selectIplTextView(customizeScenes4Info.isIPL());
        tb_laser.setChecked(customizeScenes4Info.isLaserLight_switch());
        laser_seekBar.setProgress(customizeScenes4Info.getLaserLight_brightness());

        cutoverRefreshView();
    }


    /**
     * Entry point for showing a scene: the mark chooses new defaults (add) or an edited copy
     * (modify).
     */
    public void setCustomizeScenes4Info(CustomizeScenesInfo_0_3 customizeScenes4Info, int mark) {
        // Raised before any widget is touched, so the listeners that check it store values but
        // send nothing during RefreshView.
        isRefreshView = true;
        operation_mark = mark;
        if (operation_mark == CommandConfig_0_3.OPERATION_MARK_ADD) {
           initAddData();
        } else if (operation_mark == CommandConfig_0_3.OPERATION_MARK_MODIFY_CUSTOMIZE) {
            //编辑
            Gson gson = new Gson();
            // A JSON round trip gives a deep copy, so edits change only this copy until save hands
            // it to the callback. For any mark other than add or modify the previous scene is
            // kept.
            String start = gson.toJson(customizeScenes4Info);
            this.customizeScenes4Info = gson.fromJson(start, CustomizeScenesInfo_0_3.class);
        }
        RefreshView();
        // Cleared after 100 ms and not at once, so the flag is still up while the widgets finish
        // updating.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);

        // Always sends "19" plus the full preview frame, whatever the mark, so the device shows
        // the loaded scene.
        String string1 = "19" + packagePreview();
        sendBleData(string1);
    }

    /**
     * Default scene: each mode selects swatch 0, is in single-colour mode with change rate 50, and
     * holds two colours followed by an add placeholder, red for IPL and white for white light.
     */
    private void initAddData() {
        customizeScenes4Info = new CustomizeScenesInfo_0_3();
        customizeScenes4Info.setCustomizeScenes_name(context.getString(R.string.new_scene));
        customizeScenes4Info.getIplScenesCustomItem4Data().setSelected(0);
        customizeScenes4Info.getIplScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getIplScenesCustomItem4Data().setChangeRate(50);

        List<ScenesCustomItemData_0_3.ScenesColor> scenesColor4List = new ArrayList<>();
        ScenesCustomItemData_0_3.ScenesColor color0 = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> list0 = new ArrayList<>();
        list0.add(Color.RED);
        color0.setColorList(list0);
        ScenesCustomItemData_0_3.ScenesColor color1 = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> list1 = new ArrayList<>();
        list1.add(Color.RED);
        color1.setColorList(list1);

        ScenesCustomItemData_0_3.ScenesColor color = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> list = new ArrayList<>();
        list.add(Color.RED);
        color.setColorList(list);
        color.setShowAdd(true);

        scenesColor4List.add(color0);
        scenesColor4List.add(color1);
        scenesColor4List.add(color);


        customizeScenes4Info.getIplScenesCustomItem4Data().setScenesColor4List(scenesColor4List);

        customizeScenes4Info.getWhiteScenesCustomItem4Data().setSelected(0);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setChangeRate(50);
        List<ScenesCustomItemData_0_3.ScenesColor> scenesColor4List1 = new ArrayList<>();
        ScenesCustomItemData_0_3.ScenesColor colorWhite0 = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> listWhite0 = new ArrayList<>();
        listWhite0.add(Color.WHITE);
        colorWhite0.setColorList(listWhite0);
        ScenesCustomItemData_0_3.ScenesColor colorWhite1 = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> listWhite1 = new ArrayList<>();
        listWhite1.add(Color.WHITE);
        colorWhite1.setColorList(listWhite1);

        ScenesCustomItemData_0_3.ScenesColor colorWhite = new ScenesCustomItemData_0_3.ScenesColor();
        List<Integer> listWhite = new ArrayList<>();
        listWhite.add(Color.WHITE);
        colorWhite.setColorList(listWhite);
        colorWhite.setShowAdd(true);

        scenesColor4List1.add(colorWhite0);
        scenesColor4List1.add(colorWhite1);
        scenesColor4List1.add(colorWhite);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setScenesColor4List(scenesColor4List1);
    }

    /**
     * Wraps the hex payload with BleDataUtil_0_3.blePackData and sends it to the bound address;
     * with no service or address the data is dropped.
     */
    public void sendBleData(String data) {
        if (bleService != null && address != null) {
            String value = BleDataUtil_0_3.blePackData(data);
            bleService.sendDataToDevice(value, address);
        }
    }


    /**
     * Builds the preview payload in a fixed order: control byte, laser level, breathing, ripple,
     * then the white block (action, count, one lightness per swatch, rate) and the IPL block
     * (action, count, colour and lightness per swatch, rate). Returns "" when no scene is set.
     */
    public String packagePreview() {
        String string = "";
        if (customizeScenes4Info != null) {
            String s = "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) +
                    (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) +
                    (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            int i1 = Integer.parseInt("00000" + s, 2);
            string += BleUtil.strToHighZeroPadding(Integer.toHexString(i1), 2);      //效果控制位
            string += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getLaserLight_brightness()), 2);
            string += (customizeScenes4Info.isLaserLight_breathing() ? "01" : "00"); //呼吸效果

            if (customizeScenes4Info.isIPL()) {
                // Ripple and action are written as "0" plus a decimal digit, which gives two
                // characters for the values 0 to 3 used here.
                string += "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getRipple();
            } else {
                string += "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getRipple();
            }

            string += "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getAction();

            // Only real colours are counted, and the loop takes the first count entries, which
            // works because add and delete keep placeholders after the colours. The count is
            // padded as a decimal string, not hex.
            int scenesColor4ListSize = getScenesColor4ListSize(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List());
            string += BleUtil.strToHighZeroPadding("" + scenesColor4ListSize, 2);
            for (int i = 0; i < scenesColor4ListSize; i++) {
                String hexString = Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List().get(i).getLightness());
                string += BleUtil.strToHighZeroPadding(hexString, 2);//亮度
            }
            string += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getChangeRate()), 2);//变化速率

            string += "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getAction();

            scenesColor4ListSize = getScenesColor4ListSize(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List());
            string += BleUtil.strToHighZeroPadding("" + scenesColor4ListSize, 2);
            for (int i = 0; i < scenesColor4ListSize; i++) {
                string +=
                        //色值
                        ColorUtil.int2Hex(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getColorList().get(0)).replace("#", "") +
                                //亮度
                                BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()), 2);
            }

            string += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getChangeRate()), 2);//变化速率
        }
        return string;
    }

    /**
     * Counts the entries that are neither add nor delete placeholders; null or empty gives 0.
     * Example: [c0,c1,c2,add,del] gives 5 - 2 = 3.
     */
    public int getScenesColor4ListSize(List<ScenesCustomItemData_0_3.ScenesColor> list) {
        int size = 0;
        if (list != null && list.size() != 0) {
            size = list.size();
            for (ScenesCustomItemData_0_3.ScenesColor scenesColor : list) {
                if (scenesColor.isShowAdd() || scenesColor.isShowDel()) {
                    size--;
                }
            }
        }
        return size;
    }


    /**
     * Without a receiver, save, delete and back still update the popup but report to nobody.
     */
    public void setCustomizeSetting(CustomizeSetting customizeSetting) {
        this.customizeSetting = customizeSetting;
    }

    /**
     * Receiver for the popup's results: customizeSetting gets the edited scene and the mark on
     * save or delete, and customizeBack is called on back just before dismiss.
     */
    public static abstract class CustomizeSetting {
        public abstract void customizeSetting(CustomizeScenesInfo_0_3 customizeScenesInfo, int mark);

        public abstract void customizeBack();
    }
}
