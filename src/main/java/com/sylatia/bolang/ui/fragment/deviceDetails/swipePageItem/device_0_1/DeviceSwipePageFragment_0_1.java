/*
 * Shows a four-page swipe screen for the selected device, with a page title and four indicator
 * dots that follow the current page, plus a settings popup for renaming or removing the device.
 * setUpView builds the popup, fills fragmentList and attaches LazyPagerAdapter and a page listener
 * to the ViewPager. When the device's category number is 5, the first two pages use the rocket
 * variants. setUpData wires the back and settings buttons. Removal calls deleteDevice directly in
 * tourist mode, or goes through postUnbind, whose success callback getDataSuccess then calls
 * deleteDevice.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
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
import com.sylatia.bolang.databinding.FragmentSwipeBase01Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceLaserFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceMusicFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceScenesFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceWaterPatternFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket.DeviceLaserFragment_0_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket.DeviceWaterPatternFragment_0_1_1;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备fragment 0 和 1 的滑动界面
 */
public class DeviceSwipePageFragment_0_1 extends BaseFragment<FragmentSwipeBase01Binding> {
    public static boolean fragmentsUpdateFlag = true;
    /**
     * Filled only while empty, so running setUpView again on the same instance reuses the existing
     * pages; the insertion order fixes pages 0 to 3, which titleText and the indicator dots depend
     * on.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    /**
     * Drawable ids for the highlighted and plain indicator dots, set in setUpView before the page
     * listener can use them.
     */
    private int selectPoint;
    private int unSelectPoint;
    private LazyPagerAdapter lazyPagerAdapter;
    /**
     * String resource ids indexed by page position; entry 0 depends on the device category, like
     * the first page itself.
     */
    private int[] titleText = new int[4];

    /**
     * notifyDataSetChanged makes the adapter call getItemPosition for each attached page, and that
     * is where the pages get their refreshView calls; does nothing before setUpView creates the
     * adapter.
     */
    public void changeData() {
        if (lazyPagerAdapter != null) {
            lazyPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the selected device and the name view are checked because onResume can run with no
        // device selected.
        if (getSelectDeviceInfo() != null && getBinding().tvDeviceName != null) {
            getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        }
    }

    @Override
    protected void setUpView() {
        // The popup is built once with the device info current at setup; the settings click and
        // the rename callback call refreshDataView so it shows later values.
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String newName) {
                // The rename is applied to the selected device object and to the list entry with
                // the same address, and only the list is persisted, so both must change to stay in
                // step.
                getSelectDeviceInfo().setAnother_name(newName);
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(newName);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());

                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }

            @Override
            public void OnRemoveItemClick() {
                // In tourist mode there is no server binding, so the device is removed locally and
                // the unbind request is skipped.
                if (SettingSP.getInstance().getTouristModeEnable()) {
                    deleteDevice();
                    return;
                }
                // The result comes back through getDataSuccess or getDataFail, and both close the
                // loading dialog shown here.
                getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                showLoadingDialog();
            }
        });
        if (fragmentList.size() == 0) {
            // 类别 5 使用 rocket 页面
            if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getCategory_number() == 5) {
                fragmentList.add(new DeviceWaterPatternFragment_0_1_1());
                fragmentList.add(new DeviceLaserFragment_0_1_1());
            } else {
                fragmentList.add(new DeviceWaterPatternFragment_0_1());
                fragmentList.add(new DeviceLaserFragment_0_1());
            }
            fragmentList.add(new DeviceMusicFragment_0_1());
            fragmentList.add(new DeviceScenesFragment_0_1());
        }

        selectPoint = R.mipmap.indicator_select;
        unSelectPoint = R.mipmap.indicator_unselect;
        if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getCategory_number() == 5) {
            titleText[0] = R.string.nebula;
        } else {
            titleText[0] = R.string.ocean_wave;
        }
        titleText[1] = R.string.star;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        // Page 0's title is set here because the listener below only updates the title on later
        // page changes.
        getBinding().tvFragmentName.setText(titleText[0]);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(lazyPagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case shows that page's title, highlights its own dot and clears the other
                // three; positions outside 0 to 3 change nothing.
                switch (position) {
                    case 0:
                        getBinding().tvFragmentName.setText(titleText[0]);
                        getBinding().iv1.setBackgroundResource(selectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);

                        break;
                    case 1:
                        getBinding().tvFragmentName.setText(titleText[1]);
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(selectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 2:
                        getBinding().tvFragmentName.setText(titleText[2]);
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(selectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 3:
                        getBinding().tvFragmentName.setText(titleText[3]);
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

    /**
     * 定义一个设置ViewPager适配器
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Starts at -1 so the first setPrimaryItem call always counts as a page change.
         */
        int positionFragment = -1;
        private List<BaseFragment> mFragments;
        private List<String> tags = new ArrayList<>();
        private FragmentManager fragmentManager;

        /**
         * Removes every fragment whose tag is in tags from the manager, then swaps in the new list
         * and asks the pager to rebuild.
         */
        public void setFragments(List<BaseFragment> fragments) {
            if (tags != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    transaction.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                // executePendingTransactions runs the removal at once, so the old fragments are
                // gone before notifyDataSetChanged builds pages from the new list.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        public void setMyPrimaryItem(PrimaryItem primaryItem) {
            this.primaryItem = primaryItem;
        }

        private PrimaryItem primaryItem;

        public LazyPagerAdapter(FragmentManager fm, List<BaseFragment> mFragments) {
            super(fm);
            this.fragmentManager = fm;
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Each recognised page gets refreshView, then the default result from the base adapter
            // is returned. That result means unchanged, so pages are kept rather than recreated,
            // and notifyDataSetChanged acts only as a refresh signal.
            Log.d("TAG", "getItemPosition(" + object.getClass().getSimpleName() + ")");
            if (object instanceof DeviceWaterPatternFragment_0_1) {
                ((DeviceWaterPatternFragment_0_1) object).refreshView();
            } else if (object instanceof DeviceLaserFragment_0_1) {
                ((DeviceLaserFragment_0_1) object).refreshView();
            } else if (object instanceof DeviceMusicFragment_0_1) {
                ((DeviceMusicFragment_0_1) object).refreshView();
            } else if (object instanceof DeviceScenesFragment_0_1) {
                ((DeviceScenesFragment_0_1) object).refreshView();
            } else if (object instanceof DeviceWaterPatternFragment_0_1_1) {
                ((DeviceWaterPatternFragment_0_1_1) object).refreshView();
            } else if (object instanceof DeviceLaserFragment_0_1_1) {
                ((DeviceLaserFragment_0_1_1) object).refreshView();
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Optional hook registered through setMyPrimaryItem and called on every setPrimaryItem
         * pass.
         */
        public abstract static class PrimaryItem {
            public abstract void PrimaryItemChange(ViewGroup container, int position, Object object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls setPrimaryItem many times while it lays out and scrolls, so this
            // guard acts only when the position differs from the last one seen. Going from page 3
            // to the music page (2) calls sendNonScenes. Going from page 2 to the scenes page (3)
            // calls newSendScenes. A move such as 1 to 2 only records the new position.
            if (positionFragment != position) {
                if (object instanceof DeviceMusicFragment_0_1) {
                    if (positionFragment == 3)
                        ((DeviceMusicFragment_0_1) object).sendNonScenes();
                } else if (object instanceof DeviceScenesFragment_0_1) {
                    if (positionFragment == 2)
                        ((DeviceScenesFragment_0_1) object).newSendScenes();
                }
                positionFragment = position;
            }
            if (primaryItem != null) {
                primaryItem.PrimaryItemChange(container, position, object);
            }
            // The base call lets FragmentPagerAdapter mark this fragment as the current page, so
            // it must run even when the guard above does nothing.
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    protected void setUpData() {

        getBinding().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes straight to the home fragment.
                getMainActivity().showHomeFragment();
            }
        });
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refreshed right before showing because the selected device's data may have
                // changed since the popup was built.
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }


    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();
    }

    /**
     * 删除设备
     */
    public void deleteDevice() {
        // The steps run in order: drop the device's handler, disconnect it, remove it from the
        // list, persist the list, sync the removal, clear the selection and navigate home. Every
        // step before setSelectDeviceInfo(null) still reads the selected device, so clearing it
        // must stay last.
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                // The selected address is trimmed before it is compared with each stored address.
                if (getSelectDeviceInfo().getDevice_address().trim().equals(getDeviceInfoList().get(i).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }

        //清除本地存储
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        // Uses the selected device info, so it has to run before the selection is cleared below.
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());

        setSelectDeviceInfo(null);
        getMainActivity().showHomeFragment();
        // The settings popup is dismissed 100 ms after the switch to the home fragment rather than
        // straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }


    @Override
    public void getDataFail(ApiException ex) {
        dissLoadingDialog();
        // MyException.CodeToMSG turns the error code into a string resource id, and that message
        // is shown in a prompt dialog after the loading dialog closes.
        getMainActivity().showPromptDialog(MyApplication.getInstance()
                .getString(MyException.CodeToMSG(ex.getCode())), null);
    }

    @Override
    public void refreshView() {

    }


}
