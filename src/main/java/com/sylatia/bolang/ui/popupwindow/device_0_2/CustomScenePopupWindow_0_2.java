/*
 * Edits one custom scene in a full-screen popup. The scene has a colour-light section and a
 * white-light section, each a list of colours with lightness, a gradient/jump action, a ripple
 * speed and a change rate, plus laser on/off, brightness and breathing. Both sections live in one
 * CustomizeScenesInfo_0_2, and ScenesCustomItem4Data points at whichever section the header tabs
 * select, so listeners edit that section and colorRefreshView redraws the circle, the
 * rounded-rectangle preview and the grid. Many edits also go to the device at once as hex strings
 * through sendBleData, which does nothing until init supplies a BleService and address.
 * setCustomizeScenes4Info loads a scene, rebuilds the views with most sends held back for 100 ms,
 * then sends the whole scene packed by packagePreview; save, delete and back are reported through
 * CustomizeSetting.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_2;

import android.app.Activity;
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
import com.sylatia.bolang.config.device_0_2.CommandConfig_0_2;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfo_0_2;
import com.sylatia.bolang.domain.device_0_2.ScenesCustomItemData_0_2;
import com.sylatia.bolang.ui.adapter.device_0_2.ScenesCustomItemAdapter_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_2.CustomSeekBar_0_2;
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;
import com.sylatia.bolang.ui.view.device_0_2.RoundedRectangleView_0_2;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能: 自定义情景 多彩渐变自定义设置
 */
public class CustomScenePopupWindow_0_2 extends PopupWindow implements View.OnClickListener {

    /**
     * The inflated layout. It becomes the popup content and is where every view is looked up, so
     * it must be set before initWindow and initView run.
     */
    private View root;
    private Activity context;
    private BleService bleService;
    private String address;
    private TextView tv_title;
    private TextView tv_save;
    private TextView tv_back;
    private TextView tv_del;
    private RelativeLayout rel_del;
    private EditText tv_sceneName;
    private GradientCircleView_0_2 customize_scenes;
    private MyGridView gridViewIpl;
    private RoundedRectangleView_0_2 roundedRectangle4View;
    private View view_seekBar;
    /**
     * The colour and white sections each have their own lightness bar. selectIplTextView shows
     * only the bar for the active section, and both bars write into the selected item of
     * ScenesCustomItem4Data.
     */
    private CustomSeekBar_0_2 ipl_brightness_seekBar, while_brightness_seekBar;
    /**
     * tb_ipl is the master switch for both light sections. tb_inside_ipl and tb_inside_while
     * switch one section each, and only the toggle for the active section is visible.
     */
    private ToggleButton tb_ipl, tb_inside_ipl, tb_inside_while;
    private RelativeLayout rel_3_2;
    private TextView tv_ipl;
    private TextView tv_white_light;
    private TabLayout tab_layout_ipl, tab_layout_while;
    private ToggleButton tb_laser, tb_laserBreathe;
    private RelativeLayout rel_laser_seekBar;
    private NumberSeekBar laser_seekBar;
    private RelativeLayout rel_3_2_6;
    private RelativeLayout rel_3_2_7;
    private ImageView iv_stop, iv_slow, iv_mediumSpeed, iv_fast;
    private NumberSeekBar rate_change_seekBar;
    private MyGridView gridView_while;
    // 多彩渐变自定义基础类
    // 包括R.id.gridView_ipl 颜色数据 自定义项列表，添加，删除等
    private ScenesCustomItemData_0_2 ScenesCustomItem4Data;
    // 多彩渐变自定义适配器 适配R.id.gridView_ipl 每项数据
    private ScenesCustomItemAdapter_0_2 ScenesCustomItem4Adapter;
    /**
     * customizeScenes4Info：多彩渐变完整自定义基础类
     * ScenesCustomItem4Data：多彩渐变自定义基础类
     */
    private CustomizeScenesInfo_0_2 customizeScenes4Info = new CustomizeScenesInfo_0_2();
    /**
     * Receives back, save and delete events. It may stay null; back still dismisses, and save and
     * delete then only change local state.
     */
    private CustomizeSetting customizeSetting;
    /**
     * Set by setCustomizeScenes4Info and overwritten with the delete mark when tv_del is clicked.
     * RefreshView picks the title and the delete row from it, and save passes it to the callback
     * unchanged.
     */
    private int operation_mark = CommandConfig_0_2.OPERATION_MARK_ADD;// 模式标记 操作标记（0:新增（默认），1:修改，-1:删除）
    /**
     * True while controls are filled from loaded data. Most listeners still update the model but
     * skip sendBleData, so programmatic setProgress and refresh calls do not send messages. It is
     * cleared 100 ms after setCustomizeScenes4Info.
     */
    private boolean isRefreshView = false;
    /**
     * Created on the thread that builds the popup, so the delayed reset of isRefreshView runs on
     * that thread's looper.
     */
    private Handler handler = new Handler();


    /**
     * 构造函数
     */
    public CustomScenePopupWindow_0_2(Activity context) {
        super(context);
        this.context = context;
        // Inflated with a null parent because the view becomes the PopupWindow content rather than
        // a child of an existing layout.
        View view = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_custom_scene_0_2, null);

        this.root = view;

        // initAddData must run before initView, because initView reads the selected colour of the
        // colour-light list that initAddData fills with two colours and an add placeholder.
        initAddData();
        initWindow();
        initView();
    }

    /**
     * Until both values are set, sendBleData drops every message. This includes the sends fired
     * while the constructor sets the initial seek bar positions.
     */
    public void init(BleService bleService, String address) {
        this.bleService = bleService;
        this.address = address;
    }

    /**
     * 初始化控件
     */
    private void initView() {

        tv_save = (TextView) root.findViewById(R.id.tv_save);
        rel_del = (RelativeLayout) root.findViewById(R.id.rel_del);
        tv_del = (TextView) root.findViewById(R.id.tv_del);
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_title = (TextView) root.findViewById(R.id.tv_title);
        tv_sceneName = (EditText) root.findViewById(R.id.tv_sceneName);
        customize_scenes = (GradientCircleView_0_2) root.findViewById(R.id.customize_scenes);
        gridViewIpl = (MyGridView) root.findViewById(R.id.gridView_ipl);
        roundedRectangle4View = (RoundedRectangleView_0_2) root.findViewById(R.id.roundedRectangleView);
        view_seekBar = root.findViewById(R.id.view_seekBar);
        ipl_brightness_seekBar = (CustomSeekBar_0_2) root.findViewById(R.id.ipl_brightness_seekBar);
        while_brightness_seekBar = (CustomSeekBar_0_2) root.findViewById(R.id.while_brightness_seekBar);
        tb_ipl = (ToggleButton) root.findViewById(R.id.tb_ipl);
        rel_3_2 = (RelativeLayout) root.findViewById(R.id.rel_3_2);
        tv_ipl = (TextView) root.findViewById(R.id.tv_ipl);
        tv_white_light = (TextView) root.findViewById(R.id.tv_white_light);
        tab_layout_ipl = (TabLayout) root.findViewById(R.id.tab_layout_ipl);
        tb_laser = (ToggleButton) root.findViewById(R.id.tb_laser);
        rel_laser_seekBar = (RelativeLayout) root.findViewById(R.id.rel_laser_seekBar);
        laser_seekBar = (NumberSeekBar) root.findViewById(R.id.laser_seekBar);
        tb_laserBreathe = (ToggleButton) root.findViewById(R.id.tb_laserBreathe);
        rel_3_2_6 = (RelativeLayout) root.findViewById(R.id.rel_3_2_6);
        rel_3_2_7 = (RelativeLayout) root.findViewById(R.id.rel_3_2_7);
        iv_stop = (ImageView) root.findViewById(R.id.iv_stop);
        iv_slow = (ImageView) root.findViewById(R.id.iv_slow);
        iv_mediumSpeed = (ImageView) root.findViewById(R.id.iv_mediumSpeed);
        iv_fast = (ImageView) root.findViewById(R.id.iv_fast);
        rate_change_seekBar = (NumberSeekBar) root.findViewById(R.id.rate_change_seekBar);
        tb_inside_ipl = (ToggleButton) root.findViewById(R.id.tb_inside_ipl);
        tb_inside_while = (ToggleButton) root.findViewById(R.id.tb_inside_while);

        // 添加点击事件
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
        // 多彩渐变自定义项初始化
        ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
        ScenesCustomItem4Adapter = new ScenesCustomItemAdapter_0_2(context);
        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);
        initScenesCustomItem();
        gridViewIpl.setAdapter(ScenesCustomItem4Adapter);
        // 初始化自定义渐变组件
        initCustomizeScenes();
        initRoundedRectangle4View();
        // Posted to the view's queue, so the preview colour is applied after the current setup
        // work rather than in the middle of it; colorRefreshView uses the same pattern.
        roundedRectangle4View.post(new Runnable() {
            @Override
            public void run() {
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
            }
        });
        initTabLayout();
        // Action 0 is gradient: only the first colour is drawn in the circle, and the ripple and
        // rate rows are hidden. Action 1 (jump) shows those rows, as the tab listener also does.
        if (ScenesCustomItem4Data.getAction() == 0) {
            // 渐变
            ScenesCustomItem4Data.setShowOne(true);
            rel_3_2_6.setVisibility(View.GONE);
            rel_3_2_7.setVisibility(View.GONE);
        }
        // initSeekBar attaches the listeners before setting the initial positions, so those
        // setProgress calls can already run them. bleService is still null at this point, so
        // nothing is sent.
        initSeekBar();
        iv_stop.setOnClickListener(this);
        iv_slow.setOnClickListener(this);
        iv_mediumSpeed.setOnClickListener(this);
        iv_fast.setOnClickListener(this);
        // Starts on the colour-light tab, then draws the circle, preview and grid from the default
        // data.
        selectIplTextView(true);
        colorRefreshView();
    }

    /**
     * 初始化自定义渐变组件数据
     * 根据彩光自定义项里的数据显示到组件上
     */
    private void initCustomizeScenes() {
        // Collects up to three colours for the gradient circle. They always come from the
        // colour-light section, even when the white section is active.
        List<Integer> list = new ArrayList<>();
        if (ScenesCustomItem4Data != null) {
            ScenesCustomItemData_0_2 scenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
            // In show-one mode only index 0 is used. That is a real colour in lists shaped by
            // initAddData and by the add and delete handlers, which never let placeholders move to
            // the front.
            if (scenesCustomItem4Data.isShowOne()) {
                // 只显示第一个颜色
                list.add(scenesCustomItem4Data.getScenesColor4List().get(0).getColorList().get(0));
            } else {
                // Walks indices 0 to 2 and stops at the first add or delete placeholder. With the
                // default list [colour, colour, add], the circle gets two colours.
                for (int i = 0; i < 3; i++) {
                    if (!scenesCustomItem4Data.getScenesColor4List().get(i).isShowDel()
                            && !scenesCustomItem4Data.getScenesColor4List().get(i).isShowAdd()) {
                        // 最多显示三个 setColorListTopThree
                        list.add(scenesCustomItem4Data.getScenesColor4List().get(i).getColorList().get(0));
                    } else {
                        break;
                    }
                }
            }
            customize_scenes.setColorListTopThree(list);
        }
    }

    /**
     * 初始化 自定义渐变属性组件 事件监听
     * 用户点击 或 拖动 组件 实时 监听，得到人对组件的操作指令
     */
    private void initRoundedRectangle4View() {

        // Fires when the user picks or drags a colour on the rounded rectangle.
        roundedRectangle4View.setRoundedRectangleViewColorChangeLister(new RoundedRectangleView_0_2.RoundedRectangleViewColorChangeLister() {
            @Override
            public void roundedRectangleViewColorChange(int color) {
                // RoundedRectangleView 颜色变化 监听
                // 当前用户选中项 索引
                int index = ScenesCustomItem4Data.getSelected();

                // -1 means no item is selected, so there is nothing to recolour.
                if (index == -1) {
                    return;
                }
                // ScenesCustomItem4设置颜色 当前用户选中项 第一个颜色
                List<Integer> list = new ArrayList<Integer>();
                list.add(color);
                // Replaces the selected item's colour list with a one-element list; every reader
                // in this class uses only element 0.
                ScenesCustomItem4Data.getScenesColor4List().get(index).setColorList(list);
                // 刷新视图
                colorRefreshView();
                // Only colour-light edits are sent live, and not while a loaded scene is being
                // applied. The message is "1D", then the ColorUtil.int2Hex value without its
                // leading #, then the selected item's lightness in hex through
                // strToHighZeroPadding(…, 2). For example, lightness 80 becomes
                // Integer.toHexString "50".
                if (!isRefreshView) {
                    if (customizeScenes4Info.isIPL()) {
                        // 颜色 RGB 值 + 当前选中项亮度
                        sendBleData("1D" + ColorUtil.int2Hex(color).replace("#", "")
                                + BleUtil.strToHighZeroPadding(Integer.toHexString(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness()), 2));
                    }
                }
            }
        });
    }

    /**
     * 初始化 亮度 、变化速率 滑动条 事件监听
     * 用户拖动 组件 实时 监听，得到人对组件的操作指令
     */
    private void initSeekBar() {

        // 颜色 拖动 条 事件触发监听
        // 重点：修改 ScenesCustomItem4Data 数据即可
        ipl_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0 is stored as lightness 1, so the model never holds 0, even
                // though the bar itself may show 0.
                if (progress == 0) {
                    progress = 1;
                }
                // This bar only updates the model and the preview rectangle. Unlike the white bar,
                // it sends nothing to the device.
                ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).setLightness(progress);
                if (roundedRectangle4View != null) {
                    roundedRectangle4View.setColorAndLightness(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 变化速率 拖动 条 事件触发监听
        rate_change_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a refresh the loaded rate is not written back, since it already equals
                // the model value. The change rate reaches the device only inside packagePreview.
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
        // 亮度 拖动 条 事件触发监听
        while_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    progress = 1;
                }
                // Same clamp and preview update as the colour bar. When not refreshing, it then
                // sends "1C" with the lightness in hex; for example, progress 100 gives hex "64".
                ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).setLightness(progress);
                if (roundedRectangle4View != null) {
                    roundedRectangle4View.setColorAndLightness(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0), progress);
                }
                if (isRefreshView) {
                    return;
                }
                sendBleData("1C"+BleUtil.strToHighZeroPadding(Integer.toHexString(progress), 2));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 激光亮度 拖动 条 事件触发监听
        laser_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brightness is stored even during a refresh. It is sent as "1F" plus its hex
                // value only when not refreshing.
                customizeScenes4Info.setLaserLight_brightness(progress);
                if (isRefreshView) {
                    return;
                }
                sendBleData("1F"+BleUtil.strToHighZeroPadding(Integer.toHexString(progress), 2));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Initial positions come from the selected item of the active section and its change rate.
        // The laser bar keeps its layout default until RefreshView sets it.
        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());
    }

    /**
     * 初始化 渐变、跳变 事件监听
     * 用户点击 组件 实时 监听，得到人对组件的操作指令
     */
    private void initTabLayout() {

        tab_layout_ipl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is gradient: show-one is on and the ripple and rate rows are hidden. Tab 1
                // is jump. cutoverRefreshView uses the stored action index to select the matching
                // tab again.
                int position = tab.getPosition();
                // position 	0：渐变，1：跳变
                ScenesCustomItem4Data.setShowOne(position == 0);
                // 0：渐变，1：跳变；
                ScenesCustomItem4Data.setAction(position);
                rel_3_2_6.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                rel_3_2_7.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // Nothing is sent here; the action reaches the device only through packagePreview.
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
     * 初始化 多彩渐变自定义项 事件监听
     * 1.数据对象改变，刷新组件
     * 2.用户点击 组件 实时 监听，得到人对组件的操作指令
     */
    private void initScenesCustomItem() {

        ScenesCustomItem4Adapter.setScenesCustomItem4AdapterOnItemClickListener(
                new ScenesCustomItemAdapter_0_2.ScenesCustomItem4AdapterOnItemClickListener() {
                    @Override
                    public void scenesCustomItem4AdapterOnItemClickListener(int position) {
                        // Shows the clicked item's colour on the preview and its lightness on both
                        // bars. Setting the bars runs their listeners, so the white bar may also
                        // send its "1C" message.
                        if (position == -1) {
                            return;
                        }
                        // 被点击的颜色项
                        ScenesCustomItemData_0_2.ScenesColor scenesColor = ScenesCustomItem4Data.getScenesColor4List().get(position);
                        //更新StackRectangle圆角矩形颜色
                        roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(position).getColorList().get(0));
                        //更新亮度滑动条
                        ipl_brightness_seekBar.setProgress(scenesColor.getLightness());
                        while_brightness_seekBar.setProgress(scenesColor.getLightness());
                    }

                    @Override
                    public void scenesCustomItem4AdapterOnItemClickAdd(int position) {
                        //添加一个色值 点击事件
                        int insertionPosition = ScenesCustomItem4Data.getScenesColor4List().size() - 1;

                        if (ScenesCustomItem4Data.getScenesColor4List().size() > 3) {
                            // 插入到add的上方
                            insertionPosition--;
                        }
                        // 设置默认值
                        ScenesCustomItemData_0_2.ScenesColor scenesColor = new ScenesCustomItemData_0_2.ScenesColor();
                        List<Integer> list = new ArrayList<>();
                        // A new item defaults to opaque red in the colour section and to white in
                        // the white section.
                        if (customizeScenes4Info.isIPL()) {
                            list.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
                        } else {
                            list.add(Color.WHITE);
                        }
                        scenesColor.setColorList(list);
                        scenesColor.setShowAdd(false);
                        scenesColor.setShowDel(false);
                        // Nine entries is the cap. At [7 colours, add, del] the add placeholder at
                        // index 7 is replaced, giving [8 colours, del]. With no add placeholder
                        // left, no more colours can be added.
                        if (ScenesCustomItem4Data.getScenesColor4List().size() == 9) {
                            // 已经到上限了 替换 add 项
                            ScenesCustomItem4Data.getScenesColor4List().set(insertionPosition, scenesColor);
                        } else {
                            // 没到上限
                            ScenesCustomItem4Data.getScenesColor4List().add(insertionPosition, scenesColor);
                        }
                        // Size 4 means the list just grew from [c,c,add] to [c,c,c,add]. A delete
                        // placeholder is appended, so deleting is offered only once three colours
                        // exist.
                        if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                            // 添加可点击删除按钮
                            ScenesCustomItemData_0_2.ScenesColor scenesColorDel = new ScenesCustomItemData_0_2.ScenesColor();
                            List<Integer> listDel = new ArrayList<>();
                            listDel.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
                            scenesColorDel.setColorList(listDel);
                            scenesColorDel.setShowDel(true);
                            ScenesCustomItem4Data.getScenesColor4List().add(scenesColorDel);
                        }

                        // The selection is not moved to the new item.
                        colorRefreshView();

                    }

                    @Override
                    public void scenesCustomItem4AdapterOnItemClickDelete(int position) {
                        if (position == -1) {
                            return;
                        }
                        // With nine entries and a colour at index 7, the list is [8 colours, del].
                        // Instead of removing the clicked item, index 7 becomes an add placeholder
                        // again, giving [7 colours, add, del] and keeping the size at nine. Any
                        // other shape removes the clicked position.
                        if (ScenesCustomItem4Data.getScenesColor4List().size() == 9) {
                            if (!ScenesCustomItem4Data.getScenesColor4List().get(7).isShowAdd()
                                    && !ScenesCustomItem4Data.getScenesColor4List().get(7).isShowDel()) {
                                // 将索引 7 的位置变为可点击添加
                                ScenesCustomItemData_0_2.ScenesColor scenesColorAdd = new ScenesCustomItemData_0_2.ScenesColor();
                                List<Integer> listAdd = new ArrayList<>();
                                listAdd.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
                                scenesColorAdd.setColorList(listAdd);
                                scenesColorAdd.setShowAdd(true);
                                ScenesCustomItem4Data.getScenesColor4List().set(7, scenesColorAdd);
                            } else {
                                // 直接删除该项
                                ScenesCustomItem4Data.getScenesColor4List().remove(position);
                            }
                        } else {
                            // 直接删除该项
                            ScenesCustomItem4Data.getScenesColor4List().remove(position);
                        }
                        // Moves the selection to the last colour. size-2 is the entry just before
                        // the delete placeholder, and it steps back once more if that entry is the
                        // add placeholder. For example, [c,c,c,add,del] after a delete is
                        // [c,c,add,del]; index 2 is add, so the selection becomes 1.
                        int selected = ScenesCustomItem4Data.getScenesColor4List().size() - 2;
                        // 判断 size - 2 是否为 add 项，如果是，再减一，目的为了找到颜色
                        if (ScenesCustomItem4Data.getScenesColor4List().get(selected).isShowAdd()) {
                            selected -= 1;
                        }
                        ScenesCustomItem4Data.setSelected(selected);

                        // Back at two colours, the delete placeholder at index 3 is dropped,
                        // leaving [c,c,add] with no delete button.
                        if (ScenesCustomItem4Data.getScenesColor4List().size() == 4) {
                            ScenesCustomItem4Data.getScenesColor4List().remove(3);
                        }
                        colorRefreshView();
                    }
                });
    }

    /**
     * Function: 初始化窗口
     */
    private void initWindow() {

        // MATCH_PARENT in both directions makes the popup cover the screen, and focusable lets the
        // scene-name EditText take input.
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back reports to the callback and then dismisses. In modify mode the edits were made on a
        // Gson copy, so the caller's object is untouched.
        if (id == R.id.tv_back) {
            // 返回事件
            if (customizeSetting != null) {
                customizeSetting.customizeBack();
            }
            this.dismiss();
        } else if (id == R.id.tv_ipl) {
            // A section switch restyles the tabs and repoints ScenesCustomItem4Data at the other
            // section. It records the choice in isIPL, which packagePreview and the colour
            // listener read, then reloads every control from the newly active section.
            selectIplTextView(true);
            ScenesCustomItem4Data = customizeScenes4Info.getIplScenesCustomItem4Data();
            customizeScenes4Info.setIPL(true);
            cutoverRefreshView();
        } else if (id == R.id.tv_white_light) {
            selectIplTextView(false);
            ScenesCustomItem4Data = customizeScenes4Info.getWhiteScenesCustomItem4Data();
            customizeScenes4Info.setIPL(false);
            cutoverRefreshView();
        } else if (id == R.id.iv_stop) {
            selectRipple(0);
        } else if (id == R.id.iv_slow) {
            selectRipple(1);
        } else if (id == R.id.iv_mediumSpeed) {
            selectRipple(2);
        } else if (id == R.id.iv_fast) {
            selectRipple(3);
        } else if (id == R.id.tv_del) {
            // 删除场景
            // 操作标记（0:新增（默认），1:修改，-1:删除）
            operation_mark = CommandConfig_0_2.OPERATION_MARK_DELETE;
            String customizeScenes_name = tv_sceneName.getText().toString();
            if (TextUtils.isEmpty(customizeScenes_name)) {
                // name 为空时设置为默认 new scene
                customizeScenes_name = context.getString(R.string.new_scene);
            }
            customizeScenes4Info.setCustomizeScenes_name(customizeScenes_name);
            if (customizeSetting != null) {
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);
            }
        } else if (id == R.id.tv_save) {
            // 保存场景
            String name = tv_sceneName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                // name 为空时设置为默认 new scene
                name = context.getString(R.string.new_scene);
            }
            customizeScenes4Info.setCustomizeScenes_name(name);
            if (customizeSetting != null) {
                customizeSetting.customizeSetting(customizeScenes4Info, operation_mark);
            }
        } else if (id == R.id.tb_ipl) {
            // Master switch: it forces both section switches and open flags to match and shows or
            // hides the section controls. Unlike the inner toggles, it sends even while
            // isRefreshView is set.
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
            // The three switches are packed as the low bits of a binary string in the order laser,
            // colour, white. For example, laser off, colour on and white on gives "00000011",
            // which parses base 2 to 3 and hex "3" before strToHighZeroPadding(…, 2). The
            // ternaries mix "1" and int 0, and both concatenate as a digit character.
            sendBleData("1B"+BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(
                    "00000" + (customizeScenes4Info.isLaserLight_switch() ? "1" : 0)
                            + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? "1" : 0)
                            + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? "1" : 0),2))), 2));
        } else if (id == R.id.tb_inside_ipl) {
            // Updates this section's open flag. If both section toggles are now off, the master
            // switch is cleared and the section controls hidden; then the same switch byte is
            // sent.
            customizeScenes4Info.getIplScenesCustomItem4Data().setOpen(tb_inside_ipl.isChecked());
            if (isRefreshView) {
                return;
            }
            if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                customizeScenes4Info.setColorLight_switch(false);
                tb_ipl.setChecked(false);
                rel_3_2.setVisibility(View.GONE);
            }
            sendBleData("1B"+BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(
                    "00000" + (customizeScenes4Info.isLaserLight_switch() ? "1" : 0)
                            + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? "1" : 0)
                            + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? "1" : 0),2))), 2));
        } else if (id == R.id.tb_inside_while) {
            // Same handling as the colour-section toggle, applied to the white section's open
            // flag.
            customizeScenes4Info.getWhiteScenesCustomItem4Data().setOpen(tb_inside_while.isChecked());
            if (isRefreshView) {
                return;
            }
            if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                customizeScenes4Info.setColorLight_switch(false);
                tb_ipl.setChecked(false);
                rel_3_2.setVisibility(View.GONE);
            }
            sendBleData("1B"+BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(
                    "00000" + (customizeScenes4Info.isLaserLight_switch() ? "1" : 0)
                            + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? "1" : 0)
                            + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? "1" : 0),2))), 2));
        } else if (id == R.id.tb_laser) {
            // Laser and breathing are kept consistent: turning the laser off here clears breathing
            // and hides the brightness row, and turning breathing on below forces the laser on.
            customizeScenes4Info.setLaserLight_switch(tb_laser.isChecked());
            if (tb_laser.isChecked()) {
                rel_laser_seekBar.setVisibility(View.VISIBLE);
            } else {
                rel_laser_seekBar.setVisibility(View.GONE);
                tb_laserBreathe.setChecked(false);
                customizeScenes4Info.setLaserLight_breathing(tb_laserBreathe.isChecked());
            }
            if (isRefreshView) {
                return;
            }
            sendBleData("1B"+BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(
                    "00000" + (customizeScenes4Info.isLaserLight_switch() ? "1" : 0)
                            + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? "1" : 0)
                            + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? "1" : 0),2))), 2));
        } else if (id == R.id.tb_laserBreathe) {
            customizeScenes4Info.setLaserLight_breathing(tb_laserBreathe.isChecked());
            if (isRefreshView) {
                return;
            }
            // Turning breathing on sets the laser switch in the model and view. The only message
            // sent is the breathing one, "2001" for on or "2000" for off.
            if (tb_laserBreathe.isChecked()) {
                tb_laser.setChecked(true);
                customizeScenes4Info.setLaserLight_switch(tb_laser.isChecked());
                rel_laser_seekBar.setVisibility(View.VISIBLE);
            }
            sendBleData("200"+(tb_laserBreathe.isChecked() ? "1" : 0));
        }
    }

    /**
     * 选中 彩光/白光 显示隐藏
     *
     * @param selectIpl 是否选择彩光
     */
    private void selectIplTextView(boolean selectIpl) {
        // Colour mode shows the preview rectangle, its seek bar row and the colour lightness bar.
        // White mode hides them and shows the white lightness bar. Each mode shows only its own
        // section toggle.
        if (selectIpl) {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_ipl.setBackgroundResource(R.drawable.shape_green2);
            tv_white_light.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_white_light.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tb_inside_ipl.setVisibility(View.VISIBLE);
            tb_inside_while.setVisibility(View.GONE);

            roundedRectangle4View.setVisibility(View.VISIBLE);
            view_seekBar.setVisibility(View.VISIBLE);
            ipl_brightness_seekBar.setVisibility(View.VISIBLE);
            while_brightness_seekBar.setVisibility(View.GONE);
        } else {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_ipl.setBackgroundColor(Color.argb(0, 0, 0, 0));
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
     * 选中 滴答 显示隐藏
     *
     * @param mark 滴答样式
     */
    private void selectRipple(int mark) {
        // Mark 0 to 3 highlights stop, slow, medium or fast and is stored in both sections, so the
        // ripple is shared. When not refreshing it is sent as "1E" plus the mark; for example, 2
        // gives "1E" + strToHighZeroPadding("2", 2).
        iv_stop.setBackgroundResource(mark == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_slow.setBackgroundResource(mark == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_mediumSpeed.setBackgroundResource(mark == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_fast.setBackgroundResource(mark == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setRipple(mark);
        customizeScenes4Info.getIplScenesCustomItem4Data().setRipple(mark);
        if (isRefreshView) {
            return;
        }
        if (customizeScenes4Info.isIPL()) {
            sendBleData("1E"+BleUtil.strToHighZeroPadding(mark + "",2));
        } else {
            sendBleData("1E"+BleUtil.strToHighZeroPadding(mark + "",2));
        }

    }

    /**
     * 刷新视图
     */
    private void colorRefreshView() {

        // 初始化多彩渐变
        initCustomizeScenes();
        // The redraw reads the selected item's first colour, so getSelected must be a valid index
        // in the active list when this runs.
        roundedRectangle4View.post(new Runnable() {
            @Override
            public void run() {
                //设置StackRectangle圆角矩形颜色
                roundedRectangle4View.setColor(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getColorList().get(0));
            }
        });
        if (ScenesCustomItem4Adapter != null) {
            ScenesCustomItem4Adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新视图
     * 切换彩光白光
     */
    private void cutoverRefreshView() {

        // Runs after ScenesCustomItem4Data has been repointed; every following line reads that
        // field, so the order matters.
        tb_inside_ipl.setChecked(customizeScenes4Info.getIplScenesCustomItem4Data().isOpen());
        tb_inside_while.setChecked(customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen());

        // 渐变/跳变，follow ScenesCustomItem4Data
        tab_layout_ipl.getTabAt(ScenesCustomItem4Data.getAction()).select();
        ScenesCustomItem4Adapter.setScenesCustomItem4Data(ScenesCustomItem4Data);
        ipl_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(ScenesCustomItem4Data.getScenesColor4List().get(ScenesCustomItem4Data.getSelected()).getLightness());
        // 滴答
        selectRipple(ScenesCustomItem4Data.getRipple());
        // 变化速率 seekBar
        rate_change_seekBar.setProgress(ScenesCustomItem4Data.getChangeRate());
        colorRefreshView();
    }

    /**
     * Fills every control from customizeScenes4Info after a load. ScenesCustomItem4Data is
     * repointed first because cutoverRefreshView, and the listeners it triggers, read it.
     */
    private void RefreshView() {
        // 包含多彩渐变自定义基础类
        ScenesCustomItem4Data = customizeScenes4Info.isIPL() ? customizeScenes4Info.getIplScenesCustomItem4Data()
                : customizeScenes4Info.getWhiteScenesCustomItem4Data();
        // Only the add and modify marks change the title; any other mark leaves the title and the
        // delete row as they were.
        if (operation_mark == CommandConfig_0_2.OPERATION_MARK_ADD) {
            tv_title.setText(context.getResources().getString(R.string.create));
            rel_del.setVisibility(View.GONE);
        } else if (operation_mark == CommandConfig_0_2.OPERATION_MARK_MODIFY_CUSTOMIZE) {
            tv_title.setText(context.getResources().getString(R.string.modify));
            rel_del.setVisibility(View.VISIBLE);
        }
        tv_sceneName.setText(customizeScenes4Info.getCustomizeScenes_name());
        // setChecked does not invoke an OnClickListener, so these calls set the toggles without
        // running the sends in onClick.
        tb_ipl.setChecked(customizeScenes4Info.isColorLight_switch());
        if (tb_ipl.isChecked()) {
            rel_3_2.setVisibility(View.VISIBLE);
        } else {
            rel_3_2.setVisibility(View.GONE);
        }
        selectIplTextView(customizeScenes4Info.isIPL());
        tb_laser.setChecked(customizeScenes4Info.isLaserLight_switch());
        // The laser bar listener stores this value and, because isRefreshView is set, does not
        // send it.
        laser_seekBar.setProgress(customizeScenes4Info.getLaserLight_brightness());
        tb_laserBreathe.setChecked(customizeScenes4Info.isLaserLight_breathing());
        cutoverRefreshView();
    }

    /**
     * 设置多彩渐变自定义完整数据，刷新页面
     *
     * @param customizeScenes4Info ： 多彩渐变完整自定义基础类
     * @param operation_mark       ： 模式标记 操作标记（0:新增（默认），1:修改，-1:删除）
     */
    public void setCustomizeScenes4Info(CustomizeScenesInfo_0_2 customizeScenes4Info,int operation_mark) {
        // Set first so the listeners fired by RefreshView skip their sends. The posted Runnable
        // clears it 100 ms later, and one whole-scene message is sent instead.
        isRefreshView = true;
        this.operation_mark = operation_mark;
        // 当前 准备进行的 操作，新增，还是修改
        if (operation_mark == CommandConfig_0_2.OPERATION_MARK_ADD) {
            // Add mode ignores the passed object and starts from the defaults.
            initAddData();
        } else if (operation_mark == CommandConfig_0_2.OPERATION_MARK_MODIFY_CUSTOMIZE) {
            // 深拷贝一份，避免在点击回退时，数据丢失
            Gson gson = new Gson();
            // The Gson round trip yields an independent copy, so edits made here do not touch the
            // caller's object unless it takes back the copy passed to customizeSetting.
            this.customizeScenes4Info = gson.fromJson(gson.toJson(customizeScenes4Info), CustomizeScenesInfo_0_2.class);
        }
        RefreshView();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
        // Sends "19" followed by the full packed scene. This is sent even though isRefreshView is
        // still true.
        sendBleData("19"+packagePreview());
    }

    /**
     * 初始化 添加 数据
     */
    private void initAddData() {
        // 创建数据
        customizeScenes4Info = new CustomizeScenesInfo_0_2();
        // 场景 name
        customizeScenes4Info.setCustomizeScenes_name(context.getString(R.string.new_scene));
        // 第一次打开该界面，默认为只显示一个颜色

        customizeScenes4Info.getIplScenesCustomItem4Data().setSelected(0);
        // Defaults for a new scene: name new_scene, first item selected, show-one on and change
        // rate 50. Each section gets two colours plus an add placeholder, red for colour light and
        // white for white light. customizeScenes4Info is a new object, so ScenesCustomItem4Data
        // must be repointed afterwards, which RefreshView does.
        customizeScenes4Info.getIplScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getIplScenesCustomItem4Data().setChangeRate(50);
        // 颜色数量

        List<ScenesCustomItemData_0_2.ScenesColor> scenesColor4List = new ArrayList<>();
        ScenesCustomItemData_0_2.ScenesColor scenesColor1 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> list1 = new ArrayList<>();
        list1.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
        scenesColor1.setColorList(list1);
        ScenesCustomItemData_0_2.ScenesColor scenesColor2 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> list2 = new ArrayList<>();
        list2.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
        scenesColor2.setColorList(list2);
        ScenesCustomItemData_0_2.ScenesColor scenesColor3 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> list3 = new ArrayList<>();
        list3.add(Color.argb(0xFF, 0xFF, 0x00, 0x00));
        scenesColor3.setColorList(list3);
        // The third entry is the add placeholder, not a colour; getScenesColor4ListSize leaves it
        // out, so a new scene reports two colours.
        scenesColor3.setShowAdd(true);
        scenesColor4List.add(scenesColor1);
        scenesColor4List.add(scenesColor2);
        scenesColor4List.add(scenesColor3);

        // 颜色
        customizeScenes4Info.getIplScenesCustomItem4Data().setScenesColor4List(scenesColor4List);

        // The white section gets the same defaults, with white colours.
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setSelected(0);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setShowOne(true);
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setChangeRate(50);
        // 颜色数量

        List<ScenesCustomItemData_0_2.ScenesColor> scenesColorWhite4List = new ArrayList<>();
        ScenesCustomItemData_0_2.ScenesColor scenesColorWhite1 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> listWhite1 = new ArrayList<>();
        listWhite1.add(Color.WHITE);
        scenesColorWhite1.setColorList(listWhite1);
        ScenesCustomItemData_0_2.ScenesColor scenesColorWhite2 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> listWhite2 = new ArrayList<>();
        listWhite2.add(Color.WHITE);
        scenesColorWhite2.setColorList(listWhite2);
        ScenesCustomItemData_0_2.ScenesColor scenesColorWhite3 = new ScenesCustomItemData_0_2.ScenesColor();
        List<Integer> listWhite3 = new ArrayList<>();
        listWhite3.add(Color.WHITE);
        scenesColorWhite3.setColorList(listWhite3);
        scenesColorWhite3.setShowAdd(true);
        scenesColorWhite4List.add(scenesColorWhite1);
        scenesColorWhite4List.add(scenesColorWhite2);
        scenesColorWhite4List.add(scenesColorWhite3);
        // 颜色
        customizeScenes4Info.getWhiteScenesCustomItem4Data().setScenesColor4List(scenesColorWhite4List);

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 发送 message 命令
     *
     * @param message 命令
     */
    public void sendBleData(String message) {

        // Drops the message when init has not supplied both values. Otherwise
        // BleDataUtil_0_2.blePackData frames the hex string and it is sent to the stored address.
        if (bleService != null && address != null) {
            bleService.sendDataToDevice(BleDataUtil_0_2.blePackData(message), address);
        }
    }

    /**
     * 设备自定义预览数据
     */
    public String packagePreview() {
        if (customizeScenes4Info == null) {
            return "";
        }
        // Field order: switch byte, laser brightness, breathing 00/01, ripple of the active
        // section. Then comes the white section (action, count, one lightness per colour, change
        // rate), then the colour section (action, count, colour hex plus lightness per colour,
        // change rate).
        String s = "";
        // 开关状态
        s += BleUtil.strToHighZeroPadding(Integer.toHexString(
                Integer.valueOf(Integer.parseInt("00000"
                        + (customizeScenes4Info.isLaserLight_switch() ? "1" : 0)
                        + (customizeScenes4Info.getIplScenesCustomItem4Data().isOpen() ? "1" : 0)
                        + (customizeScenes4Info.getWhiteScenesCustomItem4Data().isOpen() ? "1" : 0),2))), 2);
        // 激光亮度
        s += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getLaserLight_brightness()), 2);
        // 激光呼吸（0/1 => false/true）
        s += customizeScenes4Info.isLaserLight_breathing() ? "01" : "00";
        // "0" plus the ripple gives two characters for ripples 0 to 3; for example, 2 becomes
        // "02".
        if (customizeScenes4Info.isIPL()) {
            // 滴答（00：停闪，01：缓慢，02：适中，03：迅速；）
            s += "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getRipple();
        } else {
            // 滴答（00：停闪，01：缓慢，02：适中，03：迅速；）
            s += "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getRipple();
        }
        // 白光 渐变/跳变，0/1
        s += "0" + customizeScenes4Info.getWhiteScenesCustomItem4Data().getAction();
        // The count is written as a decimal string, not hex; for the at most eight colours the
        // digits are the same. The loops read only the first count items, which are the colours
        // because placeholders stay at the end of the list.
        int scenesColor4ListSize = getScenesColor4ListSize(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List());
        s += BleUtil.strToHighZeroPadding(scenesColor4ListSize + "",2);
        // 颜色列表
        for (int i = 0; i < scenesColor4ListSize; i++) {
            // 亮度
            s += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()), 2);
        }
        // 变化速率
        s += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getWhiteScenesCustomItem4Data().getChangeRate()), 2);
        // 多彩渐变 start
        // 渐变/跳变，0/1
        s += "0" + customizeScenes4Info.getIplScenesCustomItem4Data().getAction();
        scenesColor4ListSize = getScenesColor4ListSize(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List());
        s += BleUtil.strToHighZeroPadding(scenesColor4ListSize + "",2);
        // 颜色列表
        for (int i = 0; i < scenesColor4ListSize; i++) {
            // Each colour is the ColorUtil.int2Hex string with # removed, followed directly by
            // that item's lightness in hex.
            s += ColorUtil.int2Hex(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getColorList().get(0)).replace("#", "");
            // 亮度
            s += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()), 2);
        }
        // 变化速率
        s += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenes4Info.getIplScenesCustomItem4Data().getChangeRate()), 2);
        // 多彩渐变 end
        return s;
    }

    /**
     * 获取颜色列表中颜色的数量
     *
     * @param scenesColor4List
     */
    public int getScenesColor4ListSize(List<ScenesCustomItemData_0_2.ScenesColor> scenesColor4List) {
        // Counts real colours by subtracting each add or delete placeholder; for example,
        // [c,c,c,add,del] gives 3, and a null or empty list gives 0.
        if (scenesColor4List == null || scenesColor4List.size() == 0) {
            return 0;
        }
        int size = scenesColor4List.size();
        for (ScenesCustomItemData_0_2.ScenesColor item : scenesColor4List) {
            if (item.isShowAdd() || item.isShowDel()) {
                size--;
            }
        }
        return size;
    }

    /**
     * 为popupWindow设置自定义数值、参数改变事件监听
     *
     * @param customizeSetting
     */
    public void setCustomizeSetting(CustomizeSetting customizeSetting) {
        // Replaces any earlier listener; passing null turns the callbacks off.
        this.customizeSetting = customizeSetting;
    }

    /**
     * 自定义数值、参数改变 事件监听 类
     */
    public abstract static class CustomizeSetting {
        /**
         * Called when back is pressed, just before the popup dismisses itself.
         */
        public abstract void customizeBack();

        /**
         * Called on save and on delete with this popup's scene object, which is a Gson copy in
         * modify mode, and with the current operation mark.
         */
        public abstract void customizeSetting(CustomizeScenesInfo_0_2 customizeScenes4Info, int operation_mark);
    }

}
