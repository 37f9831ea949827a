/*
 * Implements a full-screen popup that creates, edits or deletes a lighting scene and previews each
 * change live on a Bluetooth LE device. The constructor inflates the layout, builds default scene
 * data, sets up the window and binds the views. initData then supplies the BLE service and device
 * address that sendBleData needs, and setCustomizeScenes4Info loads a scene, refreshes every
 * control and sends a full preview packet built by packagePreview. A scene holds two color
 * datasets, IPL and white; ScenesCustomItem4Data points at the one picked by the mode buttons, so
 * the grid, sliders and tabs all edit that shared object in place. Control handlers send short hex
 * commands, muted by isRefreshView while controls are being set from stored data, and Save, Delete
 * and Back report through the CustomizeSetting callback.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_1;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfo_0_1;
import com.sylatia.bolang.domain.device_0_1.ScenesCustomItemData_0_1;
import com.sylatia.bolang.ui.adapter.device_0_1.ScenesCustomItemAdapter_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_1.CustomSeekBar_0_1;
import com.sylatia.bolang.ui.view.device_0_1.GradientCircleView_0_1;
import com.sylatia.bolang.ui.view.device_0_1.RoundedRectangleView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

import java.util.ArrayList;
import java.util.List;

/**
 * Customize the details of the scene
 */
public class CustomScenePopupWindow_0_1 extends PopupWindow implements View.OnClickListener {

    private Activity context;

    private View view;

    private TextView tv_back;

    private TextView tv_title;

    private TextView tv_save;

    private TextView tv_del;

    /**
     * Scene name input. Save and Delete replace an empty name with the new_scene string.
     */
    private EditText tv_sceneName;

    /**
     * Preview of up to three colors of the active dataset, filled by initCustomizeScenes.
     */
    private GradientCircleView_0_1 customize_scenes;

    /**
     * Grid of color cells, including the add and delete cells, backed by ScenesCustomItem4Adapter.
     */
    private MyGridView gridViewIpl;

    /**
     * Color picker. Its change listener writes the picked color into the selected cell and, in IPL
     * mode, sends it to the device.
     */
    private RoundedRectangleView_0_1 roundedRectangle4View;

    private View view_seekBar;

    /**
     * Container for the color-light settings, shown only while the master tb_ipl switch is on.
     */
    private RelativeLayout rel_3_2;

    private TextView tv_ipl;

    private TextView tv_white_light;

    private TabLayout tab_layout_ipl;

    /**
     * Brightness slider for the selected IPL cell; visible only in IPL mode.
     */
    private CustomSeekBar_0_1 ipl_brightness_seekBar;

    /**
     * Brightness slider for the selected white cell; visible only in white mode.
     */
    private CustomSeekBar_0_1 while_brightness_seekBar;

    private ToggleButton tb_laser;

    /**
     * Laser brightness row, visible only while the laser switch is on.
     */
    private RelativeLayout rel_laser_seekBar;

    private NumberSeekBar laser_seekBar;

    private ToggleButton tb_laserBreathe;

    /**
     * Rate rows, hidden while the first tab (single color, action 0) is selected.
     */
    private RelativeLayout rel_3_2_6;
    private RelativeLayout rel_3_2_7;
    private ImageView iv_stop;
    private ImageView iv_slow;
    private ImageView iv_mediumSpeed;
    private ImageView iv_fast;

    private NumberSeekBar rate_change_seekBar;

    /**
     * Master color-light switch; clicking it sets both inner switches and both datasets' open
     * flags.
     */
    private ToggleButton tb_ipl;

    /**
     * One adapter serves both datasets; cutoverRefreshView swaps the dataset it shows.
     */
    private ScenesCustomItemAdapter_0_1 ScenesCustomItem4Adapter;

    /**
     * Dataset under edit: the IPL or the white dataset of customizeScenes4Info itself, so every
     * edit writes straight into the scene.
     */
    private ScenesCustomItemData_0_1 ScenesCustomItem4Data;

    /**
     * Replaced by initAddData in the constructor, and by setCustomizeScenes4Info when a scene is
     * loaded.
     */
    private CustomizeScenesInfo_0_1 customizeScenes4Info = new CustomizeScenesInfo_0_1();

    private RelativeLayout rel_del;

    /**
     * Only 0 and 1 change the title and delete row in RefreshView; Delete sets -1 just before
     * reporting.
     */
    private int operation_mark=0;//  Operation sign    -1 Delete    0 New construction    1 Modification

    /**
     * True while controls are being set from stored data, so listeners update the model without
     * sending BLE commands; cleared 100 ms after a scene is loaded.
     */
    private boolean isRefreshView = false;

    /**
     * Bound to the constructing thread's looper; used only to clear isRefreshView after a delay.
     */
    private Handler handler = new Handler();

    private RelativeLayout rel_5;

    /**
     * Per-mode open switches; selectIplTextView shows only the one for the current mode.
     */
    private ToggleButton tb_inside_ipl;
    private ToggleButton tb_inside_while;

    /**
     * Order matters. context is set first because initAddData reads a string resource, and
     * initAddData must run before initView, which reads the IPL dataset's colors and selected
     * index to fill the grid, picker and sliders.
     */
    public CustomScenePopupWindow_0_1(Activity activity) {
        super(activity);
        this.context = activity;
        view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_custom_scene_0_1, null);

        initAddData();

        initWindow();

        initView();

    }

    /**
     * Must be called before commands can reach the device; until bleService and address are both
     * set, sendBleData does nothing. category_number 5 makes setCustomizeScenes4Info hide the
     * white-light controls.
     */
    public void initData(BleService bleService, String address, int category_number) {
        this.bleService = bleService;
        this.address = address;
        this.category_number = category_number;
    }

    /**
     * Binds all views and wires listeners, then fills the grid, picker, tabs and sliders from the
     * IPL dataset, because the popup opens in IPL mode.
     */
    private void initView() {

        tv_save = view.findViewById(R.id.tv_save);

        rel_del = view.findViewById(R.id.rel_del);

        tv_del = view.findViewById(R.id.tv_del);

        tv_back = view.findViewById(R.id.tv_back);

        tv_title = view.findViewById(R.id.tv_title);

        tv_sceneName = view.findViewById(R.id.tv_sceneName);

        customize_scenes = view.findViewById(R.id.customize_scenes);

        gridViewIpl = view.findViewById(R.id.gridView_ipl);

        roundedRectangle4View = view.findViewById(R.id.roundedRectangleView);

        view_seekBar = view.findViewById(R.id.view_seekBar);

        ipl_brightness_seekBar = view.findViewById(R.id.ipl_brightness_seekBar);

        while_brightness_seekBar = view.findViewById(R.id.while_brightness_seekBar);

        tb_ipl = view.findViewById(R.id.tb_ipl);

        rel_3_2 = view.findViewById(R.id.rel_3_2);

        tv_ipl = view.findViewById(R.id.tv_ipl);

        tv_white_light = view.findViewById(R.id.tv_white_light);

        tab_layout_ipl = view.findViewById(R.id.tab_layout_ipl);

        tb_laser = view.findViewById(R.id.tb_laser);

        rel_laser_seekBar = view.findViewById(R.id.rel_laser_seekBar);

        laser_seekBar = view.findViewById(R.id.laser_seekBar);

        tb_laserBreathe = view.findViewById(R.id.tb_laserBreathe);

        rel_3_2_6 = view.findViewById(R.id.rel_3_2_6);
        rel_3_2_7 = view.findViewById(R.id.rel_3_2_7);
        iv_stop = view.findViewById(R.id.iv_stop);
        iv_slow = view.findViewById(R.id.iv_slow);
        iv_mediumSpeed = view.findViewById(R.id.iv_mediumSpeed);
        iv_fast = view.findViewById(R.id.iv_fast);
        rate_change_seekBar = view.findViewById(R.id.rate_change_seekBar);

        tb_inside_ipl = view.findViewById(R.id.tb_inside_ipl);
        tb_inside_while = view.findViewById(R.id.tb_inside_while);

        rel_5 = view.findViewById(R.id.rel_5);

        tv_ipl.setOnClickListener(this);
        tv_white_light.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        tb_ipl.setOnClickListener(this);
        tb_inside_ipl.setOnClickListener(this);
        tb_inside_while.setOnClickListener(this);
        tb_laser.setOnClickListener(this);
        tb_laserBreathe.setOnClickListener(this);

        /**
         * Color picker interface
         */

        ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
        // The adapter starts on the IPL dataset; the item listeners are attached before the
        // adapter is set on the grid.
        ScenesCustomItem4Adapter = new ScenesCustomItemAdapter_0_1(context);
        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);

        //Color picker click, add and delete
        initScenesCustomItem();

        gridViewIpl.setAdapter(ScenesCustomItem4Adapter);

        //Initializing the scene Color Mixing Interface
        initCustomizeScenes();

        //RoundedRectangleView
        initRoundedRectangle4View();

        // Set the color once the view has been laid out
        roundedRectangle4View.post(new Runnable() {
            @Override
            public void run() {
                // Reads the first color of the selected cell, so selected must index an entry that
                // has a color list.
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
            }
        });

        //Tab initialize
        initTabLayout();

        // Action 0 is the single-color arrangement, matching the first tab: it forces showOne and
        // hides the rate rows.
        if (ScenesCustomItem4Data.getAction() == 0) {
            ScenesCustomItem4Data.setShowOne(true);

            rel_3_2_6.setVisibility(View.GONE);
            rel_3_2_7.setVisibility(View.GONE);
        }

        //Color bar Bright brightness adjustment bar Moving or stopping brightness adjustment bar
        initSeekBar();

        iv_stop.setOnClickListener(this);
        iv_slow.setOnClickListener(this);
        iv_mediumSpeed.setOnClickListener(this);
        iv_fast.setOnClickListener(this);

        // Starts in IPL mode.
        selectIplTextView(true);

        colorRefreshView();
    }

    /**
     * Builds the preview color list. With showOne set it takes only the first color; otherwise it
     * takes the leading entries, at most three, and stops at the first add or delete cell, so
     * [red, blue, add] gives [red, blue]. The entries are read from the IPL dataset whichever mode
     * is active.
     */
    private void initCustomizeScenes() {
        List<Integer> integers = new ArrayList<>();

        if (ScenesCustomItem4Data != null) {

            ScenesCustomItemData_0_1 scenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();

            if (scenesCustomItem4Data.isShowOne()) {
                integers.add(scenesCustomItem4Data.getScenesColor4List().get(0).getColorList().get(0));
            } else {
                for (int i = 0; i < 3; i++) {
                    if (!scenesCustomItem4Data.getScenesColor4List().get(i).isShowDel() && !scenesCustomItem4Data.getScenesColor4List().get(i).isShowAdd()) {
                        integers.add(scenesCustomItem4Data.getScenesColor4List().get(i).getColorList().get(0));

                    } else {
                        break;
                    }
                }

            }

            customize_scenes.setColorListTopThree(integers);
        }
    }

    /**
     * Each picked color becomes the selected cell's one-element color list. The preview is then
     * refreshed, and in IPL mode command 1D is sent with the color hex (without '#') and the
     * cell's brightness in two hex digits, e.g. brightness 100 gives '64'.
     */
    private void initRoundedRectangle4View() {
        roundedRectangle4View.setRoundedRectangleViewColorChangeLister(new RoundedRectangleView_0_1.RoundedRectangleViewColorChangeLister() {
            @Override
            public void roundedRectangleViewColorChange(int color) {

                int selected = ScenesCustomItem4Data.getSelected();

                if (selected == -1) {//If the index is not selected, the method is directly returned.
                    return;
                } else {
                    List<Integer> integers = new ArrayList<>();
                    integers.add(color);
                    ScenesCustomItem4Data.getScenesColor4List().get(selected).setColorList(integers);

                    //Refresh interface
                    colorRefreshView();

                    //IPL Sending data
                    if (!isRefreshView) {
                        // Only IPL colors are sent live; in white mode a pick only updates the
                        // model.
                        if (customizeScenes4Info.isIPL()) {
                            String d_color = ColorUtil.int2Hex(color).replace("#", "");
                            String d_brightness = BleUtil.strToHighZeroPadding(Integer.toHexString(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness()), 2);
                            sendBleData("1D" + d_color + d_brightness);
                        }
                    }
                }
            }

        });

    }

    /**
     * Wires the four sliders to the dataset, then sets their starting positions. The listeners are
     * attached first, and setProgress may fire them, so the IPL and white listeners also store the
     * current lightness back.
     */
    private void initSeekBar() {

        ipl_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                int p = progress;

                // Lightness is kept at 1 or more, so a slider at 0 stores and shows 1.
                if (p == 0)
                    p = 1;

                // Writes into whichever cell is selected; this slider updates only the model and
                // the picker and sends no command.
                ScenesCustomItemData_0_1.Scenes4Color color = ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected());

                color.setLightness(p);

                if (roundedRectangle4View != null) {
                    roundedRectangle4View.setColorAndLightness(color.getColorList().get(0), p);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        rate_change_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isRefreshView)
                    return;

                // The change rate is only stored; it reaches the device in the preview packet.
                ScenesCustomItem4Data.setChangeRate(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        while_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int p = progress;

                if (p == 0)
                    p = 1;

                ScenesCustomItemData_0_1.Scenes4Color scenes4Color = ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected());

                scenes4Color.setLightness(p);

                if (roundedRectangle4View != null) {
                    roundedRectangle4View.setColorAndLightness(scenes4Color.getColorList().get(0), p);
                }

                if (isRefreshView)
                    return;

                // e.g. p = 200 gives hex 'c8', sent as '1Cc8'; p = 5 gives '5', which is padded to
                // two characters.
                String s = BleUtil.strToHighZeroPadding(Integer.toHexString(p), 2);
                sendBleData(new StringBuilder().append("1C").append(s).toString());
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
                // Stored before the refresh check, so values loaded into the slider still reach
                // the model.
                customizeScenes4Info.setLaserLight_brightness(progress);

                if (isRefreshView)
                    return;

                String s = BleUtil.strToHighZeroPadding(Integer.toHexString(progress), 2);
                sendBleData("1F" + s);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both sliders start at the selected cell's lightness; selectIplTextView decides which one
        // is visible.
        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());

        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());

    }

    /**
     * Tab position is stored as the dataset's action. Position 0 means a single color (showOne)
     * and hides the rate rows; other positions show them. Reselecting the current tab does
     * nothing, so select() in cutoverRefreshView fires this only when the tab changes.
     */
    private void initTabLayout() {

        tab_layout_ipl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ScenesCustomItem4Data.setShowOne(position == 0 ? true : false);
                ScenesCustomItem4Data.setAction(position);

                rel_3_2_6.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                rel_3_2_7.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                colorRefreshView();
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
     * Handles the grid's tap, add and delete events. A list holds color cells, then one add cell,
     * then a delete cell once there are three or more colors, e.g. [c, c, add] or [c, c, c, add,
     * del]. At most eight colors fit, and then the add cell is gone: [c×8, del].
     */
    private void initScenesCustomItem() {

        ScenesCustomItem4Adapter.setScenesCustomItem4AdapterOnItemClickListener(new ScenesCustomItemAdapter_0_1.ScenesCustomItem4AdapterOnItemClickListener() {
            @Override
            public void scenesCustomItem4AdapterOnItemClickListener(int position) {

                // -1 means no cell was hit.
                if (position == -1)
                    return;

                ScenesCustomItemData_0_1.Scenes4Color scenes4Color = ScenesCustomItem4Data.getScenesColor4List().get(position);

                // Moves the picker and both brightness sliders to the tapped cell.
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(position).getColorList().get(0));

                //RoundedRectangle  brightness
                ipl_brightness_seekBar.setProgress(scenes4Color.getLightness());
                while_brightness_seekBar.setProgress(scenes4Color.getLightness());

            }

            @Override
            public void scenesCustomItem4AdapterOnItemClickAdd(int position) {

                // New colors go just before the add cell. Without a delete cell the add cell is
                // last, so size - 1; once size exceeds 3 a delete cell is last, so size - 2. E.g.
                // [c, c, c, add, del] has size 5, so the new cell is inserted at 3.
                int d_position = ScenesCustomItem4Data.getScenesColor4List().size() - 1;

                if (ScenesCustomItem4Data.getScenesColor4List().size() > 3) {
                    d_position = ScenesCustomItem4Data.getScenesColor4List().size() - 2;
                }

                ScenesCustomItemData_0_1.Scenes4Color scenes4Color = new ScenesCustomItemData_0_1.Scenes4Color();

                List<Integer> integers_ = new ArrayList<>();

                // New cells start opaque red in IPL mode and opaque white in white mode.
                if (customizeScenes4Info.isIPL()) {
                    integers_.add(0xffff0000);
                } else {
                    integers_.add(0xffffffff);
                }
                scenes4Color.setColorList(integers_);

                scenes4Color.setShowAdd(false);
                scenes4Color.setShowDel(false);

                if (ScenesCustomItem4Data.getScenesColor4List().size() == 9) {
                    // At nine entries ([c×7, add, del]) d_position is 7, the add cell, which is
                    // overwritten rather than shifted, giving [c×8, del].
                    ScenesCustomItem4Data.getScenesColor4List().set(d_position, scenes4Color);
                } else {
                    ScenesCustomItem4Data.getScenesColor4List().add(d_position, scenes4Color);
                }

                /**
                 * Add Delete  icon
                 */
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                    // Reached when the list has just grown to [c, c, c, add]; a delete cell is
                    // appended, and later insertions keep it last.
                    ScenesCustomItemData_0_1.Scenes4Color scenes4Color_ = new ScenesCustomItemData_0_1.Scenes4Color();

                    List<Integer> integers = new ArrayList<>();

                    integers.add(0xffff0000);
                    scenes4Color_.setColorList(integers);
                    scenes4Color_.setShowDel(true);

                    ScenesCustomItem4Data.getScenesColor4List().add(scenes4Color_);
                }

                colorRefreshView();

            }

            @Override
            public void scenesCustomItem4AdapterOnItemClickDelete(int position) {
                if (position == -1)
                    return;

                // When the grid is full ([c×8, del]), entry 7 is a color; it is turned back into
                // an add cell instead of removing the tapped position. Otherwise the tapped entry
                // is removed.
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 9) {
                    if (!ScenesCustomItem4Data.getScenesColor4List().get(7).isShowAdd() && !ScenesCustomItem4Data.getScenesColor4List().get(7).isShowDel()) {
                        ScenesCustomItemData_0_1.Scenes4Color scenes4Color = new ScenesCustomItemData_0_1.Scenes4Color();
                        List<Integer> integers = new ArrayList<>();
                        integers.add(0xffff0000);
                        scenes4Color.setColorList(integers);
                        scenes4Color.setShowAdd(true);
                        ScenesCustomItem4Data.getScenesColor4List().set(7, scenes4Color);
                    } else {
                        ScenesCustomItem4Data.getScenesColor4List().remove(position);
                    }
                } else {
                    ScenesCustomItem4Data.getScenesColor4List().remove(position);
                }

                //Set selected
                int size = ScenesCustomItem4Data.getScenesColor4List().size();

                // Selects the last color: size - 2 skips the trailing delete cell, and if that
                // lands on the add cell, size - 3. E.g. [c, c, add, del] has size 4: index 2 is
                // the add cell, so index 1 is selected.
                int d_position = size - 2;

                if (ScenesCustomItem4Data.getScenesColor4List().get(d_position).isShowAdd()) {
                    d_position = size - 3;
                }

                ScenesCustomItem4Data.setSelected(d_position);

                /**
                 *  Remove the Delete icon
                 */
                if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                    // Down to two colors ([c, c, add, del]), the delete cell at index 3 is
                    // removed, leaving [c, c, add].
                    ScenesCustomItem4Data.getScenesColor4List().remove(3);
                }

                colorRefreshView();

            }
        });

    }

    /**
     * Fills the screen and is focusable, so it takes input ahead of the activity. The background
     * drawable is set explicitly.
     */
    private void initWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View clickedView) {
        int i = clickedView.getId();
        if (i == R.id.tv_back) {

            if (customizeSetting != null)
                customizeSetting.customizeBack();

            // Reports back first, then closes the popup.
            CustomScenePopupWindow_0_1.this.dismiss();

        } else if (i == R.id.tv_ipl) {
            selectIplTextView(true);

            // Switches the edited dataset before cutoverRefreshView, which reads
            // ScenesCustomItem4Data to re-sync the tabs, grid and sliders.
            ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
            customizeScenes4Info.setIPL(true);

            //Refresh interface
            cutoverRefreshView();

        } else if (i == R.id.tv_white_light) {
            selectIplTextView(false);

            ScenesCustomItem4Data = customizeScenes4Info.getWhiteScenesCustomItem4Data();
            customizeScenes4Info.setIPL(false);

            //Refresh interface
            cutoverRefreshView();

        } else if (i == R.id.iv_stop) {
            selectRipple(0);

        } else if (i == R.id.iv_slow) {
            selectRipple(1);

        } else if (i == R.id.iv_mediumSpeed) {
            selectRipple(2);

        } else if (i == R.id.iv_fast) {
            selectRipple(3);

        } else if (i == R.id.tv_del) {
            // Marks the scene for deletion and hands it to the callback; the popup does not
            // dismiss itself here.
            operation_mark = -1;

            String s = tv_sceneName.getText().toString();

            s = TextUtils.isEmpty(s) ? context.getString(R.string.new_scene) : s;

            customizeScenes4Info.setCustomizeScenes_name(s);

            if (customizeSetting != null)
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);

        } else if (i == R.id.tv_save) {

            // Reports the scene with the current mark (0 new, 1 modify); closing is left to the
            // callback.
            String s = tv_sceneName.getText().toString();

            s = TextUtils.isEmpty(s) ? context.getString(R.string.new_scene) : s;

            customizeScenes4Info.setCustomizeScenes_name(s);

            if (customizeSetting != null)
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);

        } else if (i == R.id.tb_ipl) {
            // The master switch opens or closes both datasets together and shows or hides the
            // color settings, then sends the flag byte.
            customizeScenes4Info.setColorLight_switch(tb_ipl.isChecked());
            if (tb_ipl.isChecked()) {
                tb_inside_ipl.setChecked(true);
                customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(true);

                tb_inside_while.setChecked(true);
                customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(true);

                rel_3_2.setVisibility(View.VISIBLE);
            } else {
                tb_inside_ipl.setChecked(false);
                customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(false);

                tb_inside_while.setChecked(false);
                customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(false);

                rel_3_2.setVisibility(View.GONE);
            }

            // 00000 is the int 0, so v is '0' plus three bits: laser, IPL open, white open. E.g.
            // laser on, IPL open, white closed gives '0110', which parses as binary 6 and is sent
            // as '1B06'.
            String v = 00000 + "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) + "" + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) + "" + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            String d_ipl_light_v = BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(v, 2))), 2);
            String data = "1B" + d_ipl_light_v;
            sendBleData(data);

        } else if (i == R.id.tb_inside_ipl) {
            // Stored before the refresh check so loaded states still reach the model.
            customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(tb_inside_ipl.isChecked());

            if (isRefreshView)
                return;

            // Turning off both inner switches also turns off the master switch and hides its
            // settings.
            if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                customizeScenes4Info.setColorLight_switch(false);
                tb_ipl.setChecked(false);
                rel_3_2.setVisibility(View.GONE);
            }

            String v = 00000 + "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) + "" + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) + "" + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            String d_ipl_light_v = BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(v, 2))), 2);
            String data = "1B" + d_ipl_light_v;
            sendBleData(data);

        } else if (i == R.id.tb_inside_while) {
            customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(tb_inside_while.isChecked());

            if (isRefreshView)
                return;

            if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                customizeScenes4Info.setColorLight_switch(false);
                tb_ipl.setChecked(false);
                rel_3_2.setVisibility(View.GONE);
            }

            String v = 00000 + "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) + "" + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) + "" + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            String d_ipl_light_v = BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(v, 2))), 2);
            String data = "1B" + d_ipl_light_v;
            sendBleData(data);

        } else if (i == R.id.tb_laser) {
            // Turning the laser off also clears breathing, in the toggle and in the model.
            customizeScenes4Info.setLaserLight_switch(tb_laser.isChecked());
            if (tb_laser.isChecked()) {
                rel_laser_seekBar.setVisibility(View.VISIBLE);
            } else {
                rel_laser_seekBar.setVisibility(View.GONE);
                tb_laserBreathe.setChecked(false);
                customizeScenes4Info.setLaserLight_breathing(tb_laserBreathe.isChecked());
            }

            if (isRefreshView)
                return;

            String v = 00000 + "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) + "" + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) + "" + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            String d_ipl_light_v = BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(v, 2))), 2);
            String data = "1B" + d_ipl_light_v;
            sendBleData(data);

        } else if (i == R.id.tb_laserBreathe) {
            // Stored before the refresh check so loaded states still reach the model.
            customizeScenes4Info.setLaserLight_breathing(tb_laserBreathe.isChecked());

            if (isRefreshView)
                return;

            // Breathing needs the laser, so turning breathing on also turns the laser on and shows
            // its slider.
            if (tb_laserBreathe.isChecked()) {
                tb_laser.setChecked(true);
                customizeScenes4Info.setLaserLight_switch(tb_laser.isChecked());
                rel_laser_seekBar.setVisibility(View.VISIBLE);
            }

            // Checked sends '2001', unchecked '2000'.
            String breathe = tb_laserBreathe.isChecked() ? "1" : "0";
            sendBleData("200" + breathe);

        }

    }

    /**
     * Styles the IPL or the white mode button as selected and shows only that mode's open switch
     * and brightness slider; the picker and its slider row are shown only in IPL mode.
     */
    private void selectIplTextView(boolean is_ipl) {
        if (is_ipl) {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_ipl.setBackgroundResource(R.drawable.shape_green2);
            tv_white_light.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_white_light.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));

            tb_inside_ipl.setVisibility(View.VISIBLE);
            tb_inside_while.setVisibility(View.GONE);

            roundedRectangle4View.setVisibility(View.VISIBLE);
            view_seekBar.setVisibility(View.VISIBLE);

            ipl_brightness_seekBar.setVisibility(View.VISIBLE);
            while_brightness_seekBar.setVisibility(View.GONE);
        } else {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_ipl.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            tv_white_light.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_white_light.setBackgroundResource(R.drawable.shape_green2);

            tb_inside_ipl.setVisibility(View.GONE);
            tb_inside_while.setVisibility(View.VISIBLE);

            roundedRectangle4View.setVisibility(View.GONE);
            view_seekBar.setVisibility(View.GONE);

            ipl_brightness_seekBar.setVisibility(View.GONE);
            while_brightness_seekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks ripple speed v (0 stop to 3 fast) as selected and writes it into both datasets. When
     * not refreshing it sends 1E with v in two digits, e.g. 2 gives '1E02'; both modes send the
     * same command.
     */
    private void selectRipple(int v) {
        iv_stop.setBackgroundResource(v == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_slow.setBackgroundResource(v == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_mediumSpeed.setBackgroundResource(v == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_fast.setBackgroundResource(v == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);

        customizeScenes4Info.getWhiteScenesCustomItem4Data().setRipple(v);
        customizeScenes4Info.getIplScenesCustomItem4Data().setRipple(v);

        if (isRefreshView)
            return;

        if (customizeScenes4Info.isIPL()) {
            String s = BleUtil.strToHighZeroPadding("" + v, 2);
            sendBleData("1E" + s);
        } else {
            String s = BleUtil.strToHighZeroPadding("" + v, 2);
            sendBleData("1E" + s);
        }
    }

    /**
     * Re-syncs the preview circle, picker and grid with the current dataset. The picker's color is
     * set in a post to the view's queue, so it runs later, after the view has been laid out.
     */
    private void colorRefreshView() {
        initCustomizeScenes();
        // Set the color once the view has been laid out
        roundedRectangle4View.post(new Runnable() {

            @Override
            public void run() {
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
            }
        });

        if (ScenesCustomItem4Adapter != null)
            ScenesCustomItem4Adapter.notifyDataSetChanged();
    }

    /**
     * Aligns every control with ScenesCustomItem4Data after it has been swapped or loaded: open
     * switches, tab, adapter data, both brightness sliders, ripple, change rate and colors.
     */
    private void cutoverRefreshView() {

        tb_inside_ipl.setChecked(customizeScenes4Info.getIplScenesCustomItem4Data().isOpen());
        tb_inside_while.setChecked(customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen());

        // The dataset's action must be a valid tab index.
        tab_layout_ipl.getTabAt(ScenesCustomItem4Data.getAction()).select();

        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);

        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());

        // On a mode switch isRefreshView is normally false, so this also resends command 1E.
        selectRipple(ScenesCustomItem4Data.getRipple());

        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());

        colorRefreshView();

    }

    /**
     * Loads every control from customizeScenes4Info. It first picks the dataset for the stored
     * mode, sets the title and delete row from operation_mark, and ends with cutoverRefreshView.
     */
    private void RefreshView() {


        ScenesCustomItem4Data = customizeScenes4Info.isIPL() ? customizeScenes4Info.getIplScenesCustomItem4Data() : customizeScenes4Info.getWhiteScenesCustomItem4Data();

        if (operation_mark == 0) {
            tv_title.setText(context.getResources().getString(R.string.create));
            rel_del.setVisibility(View.GONE);
        } else if (operation_mark == 1) {
            tv_title.setText(context.getResources().getString(R.string.modify));
            rel_del.setVisibility(View.VISIBLE);
        }

        tv_sceneName.setText(customizeScenes4Info.getCustomizeScenes_name());

        tb_ipl.setChecked(customizeScenes4Info.isColorLight_switch());
        if (tb_ipl.isChecked()) {
            rel_3_2.setVisibility(View.VISIBLE);
        } else {
            rel_3_2.setVisibility(View.GONE);
        }

        selectIplTextView(customizeScenes4Info.isIPL());

        tb_laser.setChecked(customizeScenes4Info.isLaserLight_switch());
        laser_seekBar.setProgress(customizeScenes4Info.getLaserLight_brightness());
        tb_laserBreathe.setChecked(customizeScenes4Info.isLaserLight_breathing());

        cutoverRefreshView();
    }

    /**
     * Loads a scene for editing. Mark 0 discards the argument and builds fresh defaults, mark 1
     * edits a copy, and any other mark keeps the current scene. isRefreshView stays true while the
     * controls are filled and for 100 ms after, so listeners fired by programmatic changes send
     * nothing. A full preview packet is then sent.
     */
    public void setCustomizeScenes4Info(CustomizeScenesInfo_0_1 customizeScenes4Info, int operation_mark) {
        isRefreshView = true;

        this.operation_mark = operation_mark;

        if (operation_mark == 0) {
            initAddData();
        } else if (operation_mark == 1) {
            Gson gson = new Gson();
            // A Gson JSON round trip gives a separate object, so edits that are never saved leave
            // the caller's scene untouched.
            this.customizeScenes4Info = gson.fromJson(gson.toJson(customizeScenes4Info), CustomizeScenesInfo_0_1.class);
        }
        RefreshView();

        // Posted rather than cleared at once so that listener calls queued by the refresh still
        // see the flag set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);

        // Command 19 carries the whole scene; see packagePreview.
        String data = "19" + packagePreview();
        sendBleData(data);

        if (category_number == 5) {
            rel_5.setVisibility(View.GONE);
        }

        //When there is a mark for this device
        //category_number==5
        if (category_number == 5) {
            // For category 5 the white mode button and the IPL open switch become invisible, and
            // the white dataset is closed in the model. This happens after the preview packet has
            // been sent.
            tv_white_light.setVisibility(View.INVISIBLE);
            tb_inside_ipl.setVisibility(View.INVISIBLE);
            this.customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(false);
        }

    }

    /**
     * Builds the defaults for a new scene: for each mode, selected 0, single-color arrangement,
     * change rate 50, and two color cells plus an add cell. IPL cells are opaque red and white
     * cells opaque white.
     */
    private void initAddData() {

        customizeScenes4Info = new CustomizeScenesInfo_0_1();
        customizeScenes4Info.setCustomizeScenes_name(context.getString(R.string.new_scene));
        customizeScenes4Info.getIplScenesCustomItem4Data().setSelected(0);
        customizeScenes4Info.getIplScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getIplScenesCustomItem4Data().setChangeRate(50);
        {
            List<ScenesCustomItemData_0_1.Scenes4Color> scenes4Colors = new ArrayList<>();

            ScenesCustomItemData_0_1.Scenes4Color d1 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers1 = new ArrayList<>();
            integers1.add(0xffff0000);
            d1.setColorList(integers1);

            ScenesCustomItemData_0_1.Scenes4Color d2 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers2 = new ArrayList<>();
            integers2.add(0xffff0000);
            d2.setColorList(integers2);

            ScenesCustomItemData_0_1.Scenes4Color d3 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers3 = new ArrayList<>();
            integers3.add(0xffff0000);
            d3.setColorList(integers3);
            d3.setShowAdd(true);

            scenes4Colors.add(d1);
            scenes4Colors.add(d2);
            scenes4Colors.add(d3);

            customizeScenes4Info.getIplScenesCustomItem4Data().setScenesColor4List(scenes4Colors);
        }

        customizeScenes4Info.getWhiteScenesCustomItem4Data().setSelected(0);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setChangeRate(50);
        {

            List<ScenesCustomItemData_0_1.Scenes4Color> scenes4Colors = new ArrayList<>();

            ScenesCustomItemData_0_1.Scenes4Color d1 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers1 = new ArrayList<>();
            integers1.add(0xffffffff);
            d1.setColorList(integers1);

            ScenesCustomItemData_0_1.Scenes4Color d2 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers2 = new ArrayList<>();
            integers2.add(0xffffffff);
            d2.setColorList(integers2);

            ScenesCustomItemData_0_1.Scenes4Color d3 = new ScenesCustomItemData_0_1.Scenes4Color();
            List<Integer> integers3 = new ArrayList<>();
            integers3.add(0xffffffff);
            d3.setColorList(integers3);
            d3.setShowAdd(true);

            scenes4Colors.add(d1);
            scenes4Colors.add(d2);
            scenes4Colors.add(d3);
            customizeScenes4Info.getWhiteScenesCustomItem4Data().setScenesColor4List(scenes4Colors);
        }

    }

    /**
     * Wraps the hex command with BleDataUtil_0_1.blePackData and sends it to the stored address;
     * does nothing until initData has supplied both the service and the address.
     */
    public void sendBleData(String data) {
        if (bleService != null && address != null) {
            bleService.sendDataToDevice(BleDataUtil_0_1.blePackData(data), address);
        }
    }

    /**
     * Builds the hex payload of the preview command 19. In order: the flag byte, laser brightness,
     * laser breathing (01 or 00), the active mode's ripple, the white action, the white color
     * count, each white lightness, the white change rate, the IPL action, the IPL color count,
     * each IPL color with its lightness, and the IPL change rate. Returns an empty string when no
     * scene is set.
     */
    public String packagePreview() {
        if (customizeScenes4Info != null) {

            //0x19        data1
            String data = "";

            //data2
            //  Board light switch 0 off 1 on
            String v = 00000 + "" + (customizeScenes4Info.isLaserLight_switch() ? 1 : 0) + "" + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? 1 : 0) + "" + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? 1 : 0);
            // Same flag byte as the 1B command: '0' plus the laser, IPL-open and white-open bits,
            // e.g. '0101' gives '05'.
            String d_ipl_light_v = BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(v, 2))), 2);
            data = data + d_ipl_light_v;

            //data3
            //  Laser light brightness
            data = data + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getLaserLight_brightness()),2);

            //data4
            //  Laser light breathing light
            data = data + (customizeScenes4Info.isLaserLight_breathing() ? "01" : "00");

            //data5
            //  Ripple, then white light arrangement method
            if (customizeScenes4Info.isIPL()) {
                // '0' plus a single digit makes two hex characters; ripple is 0 to 3 as set by
                // selectRipple.
                data = data + "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getRipple();
            } else {
                data = data + "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getRipple();
            }
            // The white action is always sent here, whichever mode is active.
            data = data + "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getAction(); // white

            //data6
            //White light group
            int scenesCustomItem4Size1 = getScenesColor4ListSize(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List());
            // The count is written in decimal and padded; the grid holds at most eight colors, so
            // decimal and hex agree.
            data = data + BleUtil.strToHighZeroPadding("" + scenesCustomItem4Size1, 2);

            //Group data
            //white light
            //Each group of white light color displays brightness
            for (int i = 0; i < scenesCustomItem4Size1; i++) {
                // Only lightness is sent for white cells, no color, e.g. lightness 100 gives '64'.
                data = data + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()), 2);
            }
            //White light produces speed
            data = data + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getChangeRate()), 2);

            //data7
            //IPL light color arrangement method
            data = data + "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getAction();

            //data8
            //ipl light group
            int scenesCustomItem4Size2 = getScenesColor4ListSize(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List());
            // Counts only real colors; add and delete cells are left out.
            data = data + BleUtil.strToHighZeroPadding("" + scenesCustomItem4Size2, 2);

            //Group data
            //IPL light group color & Each group of IPL light color brightness
            for (int i = 0; i < scenesCustomItem4Size2; i++) {
                // The first i entries are taken as colors, which holds because add and delete
                // cells always come after the colors in the list.
                String data_rgb = ColorUtil.int2Hex(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getColorList().get(0)).replace("#", "");
                String data_brightness = BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()), 2);

                data = data + data_rgb + data_brightness;
            }

            //Data Speed of IPL light production
            data = data + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getChangeRate()), 2);

            return data;
        }

        return "";
    }

    /**
     * Counts real color cells: size minus each add or delete cell, e.g. [c, c, c, add, del] gives
     * 5 - 2 = 3. A null or empty list gives 0.
     */
    public int getScenesColor4ListSize(List<ScenesCustomItemData_0_1.Scenes4Color> scenes4ColorList) {

        int result = 0;

        if (scenes4ColorList == null || scenes4ColorList.size() == 0)
            return result;

        result = scenes4ColorList.size();

        for (ScenesCustomItemData_0_1.Scenes4Color scenes4Color : scenes4ColorList) {
            if (scenes4Color.isShowAdd() || scenes4Color.isShowDel())
                result--;
        }

        return result;

    }

    /**
     * Receiver of Save, Delete and Back; every call site checks it for null, so it is optional.
     */
    private CustomizeSetting customizeSetting;

    public void setCustomizeSetting(CustomizeSetting customizeSetting) {
        this.customizeSetting = customizeSetting;
    }

    /**
     * Callback for the host. customizeSetting receives the edited scene with -1 for delete, or 0
     * or 1 for save; customizeBack is called just before the popup closes itself.
     */
    public static abstract class CustomizeSetting {
        public abstract void customizeSetting(CustomizeScenesInfo_0_1 customizeScenesInfo, int operation_mark);

        public abstract void customizeBack();

    }

    /**
     * Set by initData; sendBleData needs it to be non-null.
     */
    private BleService bleService;

    /**
     * Target device address, set by initData; sendBleData needs it to be non-null.
     */
    private String address;

    /**
     * Device category from initData; setCustomizeScenes4Info checks for 5.
     */
    private int category_number;

}
