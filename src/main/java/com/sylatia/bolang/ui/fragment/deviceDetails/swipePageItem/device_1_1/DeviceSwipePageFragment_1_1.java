/*
 * A four-page swipe screen for one selected lighting device, with a settings popup for renaming
 * and removing that device. setUpView builds the pages, the pager adapter and the page-change
 * listener that updates the title and indicator dots. setUpData queries the device over Bluetooth
 * and wires the back and settings buttons. Removal runs through deleteDevice, either directly in
 * tourist mode or after the presenter's unbind request succeeds, signalled by getDataSuccess.
 * changeData makes the adapter call getItemPosition, which refreshes each page in place.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeBase11Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem.DeviceColoredLightsFragment_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem.DeviceCustomizeLightFragment_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem.DeviceMusicLightFragment_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem.DeviceWhiteLightFragment_1_1;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;

import java.util.ArrayList;
import java.util.List;

public class DeviceSwipePageFragment_1_1 extends BaseFragment<FragmentSwipeBase11Binding> {
    /**
     * Kept on the instance and filled only when empty, so running setUpView again does not add a
     * second set of pages.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    private LazyPagerAdapter lazyPagerAdapter;
    /**
     * Title string resources by page index; the page listener reads only the entry for the last
     * page.
     */
    private int[] titleText = new int[4];
    private int selectPoint;
    private int unSelectPoint;
    private Handler handler = new Handler();

    public static boolean fragmentsUpdateFlag = true;

    /**
     * notifyDataSetChanged makes the pager call getItemPosition for each attached page; that
     * override calls refreshView on each one and keeps the page in place.
     */
    public void changeData() {
        if (lazyPagerAdapter != null) {
            lazyPagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the displayed name on every resume, skipping the update when no device is
        // selected or the name view is missing.
        if (getSelectDeviceInfo() != null && getBinding().tvDeviceName != null) {
            getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        }
    }

    @Override
    protected void setUpView() {
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String name) {
                // The rename is written to both the selected object and the list entry with the
                // same address, so the list persisted on the next line also carries the new name.
                getSelectDeviceInfo().setAnother_name(name);
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(name);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }

            @Override
            public void OnRemoveItemClick() {
                //判断是否是游客模式登陆
                boolean touristModeEnable = SettingSP.getInstance().getTouristModeEnable();
                // A tourist has no server binding to drop, so the device is removed locally at
                // once; otherwise removal waits for the unbind response in getDataSuccess or
                // getDataFail.
                if (touristModeEnable) {
                    deleteDevice();
                } else {
                    getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                    // The loading dialog stays up until getDataSuccess or getDataFail dismisses
                    // it.
                    showLoadingDialog();
                }


            }
        });
        if (fragmentList.size() == 0) {
            fragmentList.add(new DeviceColoredLightsFragment_1_1());
            fragmentList.add(new DeviceWhiteLightFragment_1_1());
            fragmentList.add(new DeviceMusicLightFragment_1_1());
            fragmentList.add(new DeviceCustomizeLightFragment_1_1());
        }

        // Indicator drawables; onPageSelected gives the selected one to the dot matching the page
        // and the unselected one to the other three.
        selectPoint = R.mipmap.device2_indicator_select;
        unSelectPoint = R.mipmap.device2_indicator_unselect;
        titleText[0] = R.string.ocean_wave;
        titleText[1] = R.string.star;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        // The pager starts on page 0, so the title is set here to that page's title.
        getBinding().tvFragmentName.setText(getString(R.string.colour));
        getBinding().rel1.setBackgroundResource(0);


        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);
        // The adapter's getItem returns these same instances, so pages are not recreated from
        // scratch.
        getBinding().viewPager.setAdapter(lazyPagerAdapter);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets the title and lights exactly one of the four dots: e.g. position
                // 2 gives the music title, with iv3 selected and iv1, iv2 and iv4 unselected.
                switch (position) {
                    case 0:
                        getBinding().tvFragmentName.setText(getString(R.string.colour));
                        getBinding().iv1.setBackgroundResource(selectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 1:
                        getBinding().tvFragmentName.setText(getString(R.string.white_light));
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(selectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 2:
                        getBinding().tvFragmentName.setText(getString(R.string.music));
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(selectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 3:
                        getBinding().tvFragmentName.setText(getString(titleText[3]));
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(selectPoint);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void setUpData() {
        // Queued on the fragment's handler, so the command is sent after setUpData returns; it is
        // skipped when no device is selected.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getSelectDeviceInfo() != null) {
                    getmService().sendDataToDevice(BleDataUtil_1_1.blePackData("18"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMainActivity().showHomeFragment();
            }
        });
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                // Anchors the popup to the activity's decor view; it is refreshed first so it
                // shows the current name.
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), 49, 0, 0);
            }
        });

    }

    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();
    }

    public void deleteDevice() {
        //蓝牙连接解绑
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        //从设备列表中移除
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            // Drops every list entry whose address matches the trimmed address of the selected
            // device.
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                if (getSelectDeviceInfo().getDevice_address().trim().equals(((DeviceInfo) getDeviceInfoList().get(i)).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }
        //设置保存
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        //就数据库删除数据
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        setSelectDeviceInfo(null);

        //返回首页
        getMainActivity().showHomeFragment();

        // The popup is dismissed 100 ms after navigating home instead of straight away.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);

    }

    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        // MyException.CodeToMSG maps the API error code to a string resource id, which is resolved
        // through the application context.
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);

    }

    @Override
    public void refreshView() {
    }

    /**
     * Holds one fragment instance per page for as long as the pages stay attached.
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;
        private List<BaseFragment> mFragments;
        private List<String> tags = new ArrayList<>();

        /**
         * Removes every fragment whose tag is recorded in tags, in one transaction. Pending
         * transactions run at once so the removal is complete before the new list is installed and
         * the pager is told to rebuild. commitAllowingStateLoss lets this commit even after the
         * host's state has been saved.
         */
        public void setFragments(List<BaseFragment> mFragments) {
            if (tags != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            this.mFragments = mFragments;
            notifyDataSetChanged();
        }

        public LazyPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            mFragments = list;
        }


        @Override
        public int getItemPosition(@NonNull Object object) {

            Log.d("TAG", "getItemPosition(" + object.getClass().getSimpleName() + ")");
            // Each page type is refreshed in place here, so a notifyDataSetChanged updates the
            // visible pages without rebuilding them.
            if (object instanceof DeviceColoredLightsFragment_1_1) {
                ((DeviceColoredLightsFragment_1_1) object).refreshView();
            } else if (object instanceof DeviceWhiteLightFragment_1_1) {
                ((DeviceWhiteLightFragment_1_1) object).refreshView();
            } else if (object instanceof DeviceMusicLightFragment_1_1) {
                ((DeviceMusicLightFragment_1_1) object).refreshView();
            } else if (object instanceof DeviceCustomizeLightFragment_1_1) {
                ((DeviceCustomizeLightFragment_1_1) object).refreshView();
            }
            // The base PagerAdapter returns POSITION_UNCHANGED, so the pager keeps each existing
            // fragment where it is.
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager has no fragment for the
            // position yet; later visits reuse that fragment.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the list, so the indicator code in onPageSelected covers only
            // positions 0 to 3.
            return mFragments.size();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
