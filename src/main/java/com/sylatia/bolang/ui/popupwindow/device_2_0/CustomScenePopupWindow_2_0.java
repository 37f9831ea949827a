/*
 * Full-screen popup that lists a device's custom scenes and the built-in default scenes, sends the
 * chosen scene to the device over Bluetooth, and opens a second popup to add, modify or delete
 * custom scenes. updateView loads the device's stored custom list and its remembered selection,
 * then passes both to the two grid adapters. It must run before any click, because the list,
 * device and service fields stay null until then. Each pick writes the category and index into the
 * device's DeviceInfo_2_0, sends a command and updates the highlight in both adapters. The edit
 * popup reports back through a callback that changes the list, saves it, reselects, resends and
 * refreshes the view.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_2_0.CommandConfig_2_0;
import com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenesInfoList_2_0;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.adapter.device_2_0.CustomScenesAdapter_2_0;
import com.sylatia.bolang.ui.adapter.device_2_0.DefaultScenesItemAdapter_2_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.DataProcessUtil;

//自定义场景弹窗
public class CustomScenePopupWindow_2_0 extends PopupWindow implements View.OnClickListener {
    private MainActivity context;
    private View root;
    private TextView tv_add_scenes;
    private MyGridView customize_scenes,default_scenes;
    private CustomizeScenesInfoList_2_0 customizeScenesInfoList3;
    private DeviceInfo deviceInfo;
    private BleService bleService;
    //新增，修改场景的弹窗
    private ModifyCustomScenePopupWindows_2_0 modifyCustomScenePopupWindows;
    //记录处于选中的场景类别和item编号
    private int sort = -2;
    /**
     * sort is -2 before anything is loaded, -1 for the custom list and 0 for default scenes.
     * select is an index into that list, or -1 when no custom item is chosen.
     */
    private int select = -1;

    private RelativeLayout rel_addScenes;

    /**
     * Both adapters always receive the same sort/select pair, so their highlights stay in step.
     */
    private CustomScenesAdapter_2_0 customScenes3Adapter;
    private DefaultScenesItemAdapter_2_0 defaultScenesItem3Adapter;
    private View.OnClickListener onClickListener;

    /**
     * Builds the view once; the device, service and scene list arrive later through updateView.
     */
    public CustomScenePopupWindow_2_0(MainActivity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener=onClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.fragment_swipe_view_2_0_3, null);
        initWindow();
        initView();
    }

    public void updateView(DeviceInfo deviceInfo, BleService bleService) {
        this.deviceInfo = deviceInfo;
        this.bleService = bleService;
        //初始化数据
        customizeScenesInfoList3 = SettingSP.getInstance().getDeviceCustomScene3(deviceInfo.getDevice_address());
        //规则数据填充
        customScenes3Adapter.setData(customizeScenesInfoList3);
        //记录上一次选中的档位，选中框初始化
        sort = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getSelect_scenes_sort();//获取某个设备档位大类
        select = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getSelect_scenes_item();//获取某个设备档位
        // Restores the highlight from the values the click handlers saved on the same device
        // object, so an earlier choice still shows when the popup is reopened.
        customScenes3Adapter.setSelect(sort, select);
        defaultScenesItem3Adapter.setSelect(sort, select);

        // INVISIBLE hides the add hint but keeps its layout space once at least one custom scene
        // exists.
        if (customizeScenesInfoList3.getCustomizeScenes3List().size() > 0) {
            tv_add_scenes.setVisibility(View.INVISIBLE);
        } else {
            tv_add_scenes.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Back goes to the caller's listener, not to this class's onClick.
        root.findViewById(R.id.tv_back).setOnClickListener(onClickListener);


        rel_addScenes = (RelativeLayout) root.findViewById(R.id.rel_addScenes);
        tv_add_scenes = (TextView) root.findViewById(R.id.tv_add_scenes);

        customize_scenes = (MyGridView) root.findViewById(R.id.customize_scenes);
        default_scenes = (MyGridView) root.findViewById(R.id.default_scenes);

        // Both the container and the hint text start the add flow in onClick.
        rel_addScenes.setOnClickListener(this);
        tv_add_scenes.setOnClickListener(this);

        //自定义场景类型适配
        customScenes3Adapter = new CustomScenesAdapter_2_0(context, new CustomScenesAdapter_2_0.CustomScenesAdapterOnItemClickListener() {
            @Override
            public void customScenesAdapterOnItemClickListener(int i) {
                // Custom taps use sort -1, and the tapped position indexes the custom list
                // directly in the get(i) below.
                sort = -1;
                select = i;
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_sort(sort);//记录用户使用的档位大类
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_item(select);//记录用户使用的档位
                //使用用户选中的档位
                bleService.sendDataToDevice(DataProcessUtil.PackageBasicScenesOrPreviewData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), customizeScenesInfoList3.getCustomizeScenes3List().get(i),"0A"), deviceInfo.getDevice_address());//发送蓝牙指令

                customScenes3Adapter.setSelect(sort, select);
                defaultScenesItem3Adapter.setSelect(sort, select);

            }

            @Override
            public void customScenesAdapterOnItemClickModifyListener(int i) {
                // The modify action only moves the selection. Saving it to the device object and
                // sending a command happen in the edit callback, and only if that callback fires.
                sort = -1;
                select = i;
                //弹出修改的窗口
                modifyCustomScenePopupWindows.setDataAndIsAdd(bleService,customizeScenesInfoList3.getCustomizeScenes3List().get(i), deviceInfo,CommandConfig_2_0.OPERATION_MARK_MODIFY_CUSTOMIZE,i);
                modifyCustomScenePopupWindows.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        customize_scenes.setAdapter(customScenes3Adapter);

        //默认场景模式
        defaultScenesItem3Adapter = new DefaultScenesItemAdapter_2_0(context, new DefaultScenesItemAdapter_2_0.DefaultScenesItemAdapterOnItemClickListener() {
            @Override
            public void OnItemClickListener(int i) {
                // Default scenes use sort 0. The sort and item are set on the device object before
                // the packet is built from that same object, with a different packaging call and
                // "09" in place of the custom "0A".
                sort = 0;
                select = i;

                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_sort(sort);//记录用户使用的档位大类
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_item(select);//记录用户使用的档位
                //使用用户选中的档位
                bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "09"), deviceInfo.getDevice_address());//发送蓝牙指令

                customScenes3Adapter.setSelect(sort, select);
                defaultScenesItem3Adapter.setSelect(sort, select);
            }
        });
        // Default scene data comes from a shared config singleton and is set once here. The custom
        // list, by contrast, is reloaded on every updateView.
        defaultScenesItem3Adapter.setData(DefaultDataConfig_2_0.getInstance().getScenesInfo3());
        default_scenes.setAdapter(defaultScenesItem3Adapter);

        //弹窗设置
        modifyCustomScenePopupWindows = new ModifyCustomScenePopupWindows_2_0(context, new ModifyCustomScenePopupWindows_2_0.Customize3Setting() {
            @Override
            public void customizeSetting(CustomizeScenes_2_0 customizeScenes3, int is_add, int select_custom) {
                // is_add carries the operation. Example delete: with 3 scenes and select_custom 1,
                // index 1 is removed, size becomes 2 and select becomes 1, the new last item.
                // Deleting the only scene leaves select at -1, so no command is sent.
                if(is_add==CommandConfig_2_0.OPERATION_MARK_DELETE) {//删除一个设定值
                    // An out-of-range index removes nothing, but the selection still moves to the
                    // last item.
                    if (select_custom >= 0 && customizeScenesInfoList3.getCustomizeScenes3List().size() > select_custom) {//防止列表数据被意外修改
                        customizeScenesInfoList3.getCustomizeScenes3List().remove(select_custom);
                    }
                    //设置选中设定模式
                    if (customizeScenesInfoList3.getCustomizeScenes3List().size() > 0) {
                        select = customizeScenesInfoList3.getCustomizeScenes3List().size() - 1;
                    } else {
                        select = -1;
                    }
                }else if(is_add==CommandConfig_2_0.OPERATION_MARK_MODIFY_CUSTOMIZE){//修改一个设定值
                    // Modify replaces the item in place with no bounds check, so select_custom
                    // must be a valid index.
                    customizeScenesInfoList3.getCustomizeScenes3List().set(select_custom,customizeScenes3);
                    select = select_custom;//设置选中设定模式
                }else  if(is_add==CommandConfig_2_0.OPERATION_MARK_ADD) {//添加一个设定值
                    // Add appends: with 2 scenes the new one lands at index 2, and select becomes
                    // 2. Any is_add value outside these three leaves the list and select unchanged
                    // but still runs the steps below.
                    customizeScenesInfoList3.getCustomizeScenes3List().add(customizeScenes3);
                    select = customizeScenesInfoList3.getCustomizeScenes3List().size() - 1;//设置选中设定模式
                }
                // Every outcome ends on the custom category, even if a default scene was selected
                // before.
                sort = -1;//设置选中设定模式大类的，序号

                // The list is saved before updateView, so the reload inside it reads back the
                // changed list.
                SettingSP.getInstance().setDeviceCustomScene3(deviceInfo.getDevice_address(), customizeScenesInfoList3);//保存到本地
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_sort(sort);//记录用户使用的档位大类
                ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setSelect_scenes_item(select);//记录用户使用的档位
                //使用用户选中的档位
                if (select != -1) {//防止意外，数组越界
                    // After delete, select is -1 only when the list is empty, so get(select) stays
                    // in range.
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicScenesOrPreviewData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), customizeScenesInfoList3.getCustomizeScenes3List().get(select),"0A"), deviceInfo.getDevice_address());//发送蓝牙指令
                }
                //更新列表
                updateView(deviceInfo, bleService);
                // The edit popup closes only after the list and highlights are refreshed.
                modifyCustomScenePopupWindows.dismiss();

            }
        });
    }

    private void initWindow() {
        //设置contentView
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window fills its parent in both directions and takes focus, so it receives key and
        // touch input.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        setBackgroundDrawable(dw);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_scenes:
            case R.id.rel_addScenes:
                // Custom scenes are capped at 8. At 8 or more a toast is shown and no popup opens.
                if(customizeScenesInfoList3.getCustomizeScenes3List().size()>=8){
                    MyToast.myToast(context, MyApplication.getInstance().getString(R.string.custom_color_exceeds_maximum));
                    break;
                }
                Log.e("点击添加场景", "sort " + sort + " select " + select);
                // The add popup gets a starting point from the current selection. A selected
                // custom scene is passed as a template with its index, a default selection passes
                // null with the default index, and anything else passes null and -1. Every branch
                // uses the add mark.
                if (sort == -1) {//按照自定义的档位切换
                    if (select == -1) {
                        //弹出修改的窗口
                        modifyCustomScenePopupWindows.setDataAndIsAdd(bleService, null, deviceInfo,CommandConfig_2_0.OPERATION_MARK_ADD,-1);
                    } else {
                        //弹出修改的窗口
                        modifyCustomScenePopupWindows.setDataAndIsAdd(bleService,customizeScenesInfoList3.getCustomizeScenes3List().get(select), deviceInfo,CommandConfig_2_0.OPERATION_MARK_ADD,select);
                    }
                } else if (sort == 0) {//按照默认场景档位切换
                    //弹出修改的窗口
                    modifyCustomScenePopupWindows.setDataAndIsAdd(bleService, null, deviceInfo,CommandConfig_2_0.OPERATION_MARK_ADD,select);
                } else {
                    //弹出修改的窗口
                    modifyCustomScenePopupWindows.setDataAndIsAdd(bleService, null, deviceInfo,CommandConfig_2_0.OPERATION_MARK_ADD,-1);
                }
                modifyCustomScenePopupWindows.showAsDropDown(context.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}
