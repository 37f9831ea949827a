/*
 * Shows a four-page ViewPager for the selected device (water pattern, laser, music and scenes
 * pages) and keeps a title and four indicator dots in step with the current page. The last page
 * viewed is saved for each device address and restored on setup. A settings popup can rename the
 * device or remove it: in tourist mode removal happens locally at once, otherwise an unbind
 * request is posted and deleteDevice runs from getDataSuccess. The nested adapter saves each
 * primary-page change through a callback and sends scene or non-scene commands when the user moves
 * between the music and scenes pages.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeBase02Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceLaserFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceMusicFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceScenesFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceWaterPatternFragment_0_2;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceSwipePageFragment_0_2 extends BaseFragment<FragmentSwipeBase02Binding> {
    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public static boolean fragmentsUpdateFlag = true;
    private LazyPagerAdapter lazyPagerAdapter;

    private int selectPoint, unSelectPoint;
    /**
     * String resource ids for the page titles, indexed by page position 0 to 3; filled in
     * setUpView.
     */
    private int titleText[] = new int[4];

    /**
     * notifyDataSetChanged makes the ViewPager call getItemPosition for each attached page, which
     * calls that page's refreshView. The null check covers calls made before setUpView has created
     * the adapter.
     */
    public void changeData() {
        if (lazyPagerAdapter != null) {
            lazyPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getSelectDeviceInfo() != null) {
            if (getBinding().tvDeviceName != null) {
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }
        }
    }


    @Override
    protected void setUpView() {
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String name) {
                // The new name is written both to the selected DeviceInfo and to the list entry
                // with the same address, because the list is what gets persisted.
                getSelectDeviceInfo().setAnother_name(name);
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(name);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());

            }

            @Override
            public void OnRemoveItemClick() {
                if (SettingSP.getInstance().getTouristModeEnable()) {//游客模式
                    deleteDevice();
                } else {//正常模式
                    // The loading dialog is dismissed in getDataSuccess or getDataFail when the
                    // unbind result arrives.
                    getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                    showLoadingDialog();
                }
            }
        });
        // Guards against adding duplicate pages if setUpView runs again on this instance. The
        // order here sets page positions, and these must match titleText and the iv1 to iv4 dots.
        if (fragmentList.size() == 0) {
            fragmentList.add(new DeviceWaterPatternFragment_0_2());
            fragmentList.add(new DeviceLaserFragment_0_2());
            fragmentList.add(new DeviceMusicFragment_0_2());
            fragmentList.add(new DeviceScenesFragment_0_2());
        }
        selectPoint = R.mipmap.indicator_select;
        unSelectPoint = R.mipmap.indicator_unselect;
        titleText[0] = R.string.ocean_wave;
        titleText[1] = R.string.star;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        getBinding().tvFragmentName.setText(titleText[0]);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);
        lazyPagerAdapter.setMyPrimaryItem(new LazyPagerAdapter.PrimaryItem() {
            @Override
            public void PrimaryItemChange(ViewGroup container, int position, Object object) {
                if (getSelectDeviceInfo() != null) {
                    // Runs on every setPrimaryItem call, not only on real page changes, and keys
                    // the saved position by device address so reopening the device restores it.
                    SettingSP.getInstance().setViewLastPageVisited(getSelectDeviceInfo().getDevice_address(), position);
                }
            }
        });
        getBinding().viewPager.setAdapter(lazyPagerAdapter);
        //设置viewpager监听，实时跟换title内容，自定义的指示点
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 3 are handled; each case highlights one dot and resets the
                // other three.
                switch (position) {
                    case 0:
                        getBinding().tvFragmentName.setText(titleText[0]);
                        //设置点点
                        getBinding().iv1.setBackgroundResource(selectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 1:
                        getBinding().tvFragmentName.setText(titleText[1]);
                        //设置点点
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(selectPoint);
                        getBinding().iv3.setBackgroundResource(unSelectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 2:
                        getBinding().tvFragmentName.setText(titleText[2]);
                        //设置点点
                        getBinding().iv1.setBackgroundResource(unSelectPoint);
                        getBinding().iv2.setBackgroundResource(unSelectPoint);
                        getBinding().iv3.setBackgroundResource(selectPoint);
                        getBinding().iv4.setBackgroundResource(unSelectPoint);
                        break;
                    case 3:
                        getBinding().tvFragmentName.setText(titleText[3]);
                        //设置点点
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

        if (getSelectDeviceInfo() != null) {
            // If the saved page is 0, ViewPager does not fire onPageSelected, so the title set to
            // titleText[0] above stays correct.
            getBinding().viewPager.setCurrentItem(SettingSP.getInstance().getViewLastPageVisited(getSelectDeviceInfo().getDevice_address()));
        }
    }


    @Override
    protected void setUpData() {
        getBinding().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().showHomeFragment();
            }
        });
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the popup with the current device before showing it, since the name or
                // selection may have changed since construction.
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * 设置页面适配器
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> mFragments;
        private List<String> tags = new ArrayList<>();
        private FragmentManager fragmentManager;

        /**
         * Removes each fragment found under a recorded tag, then swaps the list.
         * executePendingTransactions runs the removal synchronously, so notifyDataSetChanged sees
         * the old fragments already gone.
         */
        public void setFragments(List<BaseFragment> fragments) {

            if (tags != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
                    ft.remove(fragment);
                }
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            mFragments = fragments;
            notifyDataSetChanged();
        }

        public void setMyPrimaryItem(PrimaryItem primaryItem) {
            this.primaryItem = primaryItem;
        }

        public LazyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            fragmentManager = fm;
            this.mFragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for the
            // position. It returns the prebuilt instance rather than creating a new one.
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            Log.d("TAG", "getItemPosition(" + object.getClass().getSimpleName() + ")");
            // Each known page type is refreshed in place. The superclass result is then returned,
            // so the pages are not marked as changed and are kept rather than recreated.
            if (object instanceof DeviceWaterPatternFragment_0_2) {
                ((DeviceWaterPatternFragment_0_2) object).refreshView();
            } else if (object instanceof DeviceLaserFragment_0_2) {
                ((DeviceLaserFragment_0_2) object).refreshView();
            } else if (object instanceof DeviceMusicFragment_0_2) {
                ((DeviceMusicFragment_0_2) object).refreshView();
            } else if (object instanceof DeviceScenesFragment_0_2) {
                ((DeviceScenesFragment_0_2) object).refreshView();
            }

            return super.getItemPosition(object);

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        private PrimaryItem primaryItem;


        /**
         * -1 means no primary page has been recorded yet, so the first call never triggers a send,
         * because -1 matches neither 2 nor 3.
         */
        int positionFragment = -1;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            // setPrimaryItem is called repeatedly during layout and scrolling, so commands are
            // sent only when the position differs from the last one. Example: going from scenes
            // (3) to music (2) calls sendNonScenes, and going from music (2) to scenes (3) calls
            // newSendScenes. Jumping straight from page 0 to page 3 sends nothing.
            if (positionFragment != position) {
                if (object instanceof DeviceMusicFragment_0_2) {
                    if (positionFragment == 3) {
                        ((DeviceMusicFragment_0_2) object).sendNonScenes();
                    }
                } else if (object instanceof DeviceScenesFragment_0_2) {
                    if (positionFragment == 2) {
                        ((DeviceScenesFragment_0_2) object).newSendScenes();
                    }
                }
                positionFragment = position;
            }
            if (primaryItem != null) {
                primaryItem.PrimaryItemChange(container, position, object);
            }
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Callback that the outer fragment supplies to observe every primary-item call.
         */
        public abstract static class PrimaryItem {
            public abstract void PrimaryItemChange(ViewGroup container, int position, Object object);
        }
    }


    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();
    }

    public void deleteDevice() {
        // The order matters: every step reads getSelectDeviceInfo, so all of them must stay before
        // setSelectDeviceInfo(null). The device's handler is removed and its connection closed
        // before the device leaves the stored list.
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                // The selected address is trimmed but each list entry's address is compared as
                // stored.
                if (getSelectDeviceInfo().getDevice_address().trim().equals(((DeviceInfo) getDeviceInfoList().get(i)).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        // Persists the shortened list, then asks the cloud sync utility to drop this device's
        // data.
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());

        // Resets the saved page so a re-added device with the same address opens on the first
        // page.
        SettingSP.getInstance().setViewLastPageVisited(getSelectDeviceInfo().getDevice_address(), 0);
        setSelectDeviceInfo(null);
        getMainActivity().showHomeFragment();
        // The popup is dismissed 100 ms after navigating home, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }

    @Override
    public void getDataFail(ApiException apiException) {
        dissLoadingDialog();
        // Turns the API error code into a string resource id through MyException.CodeToMSG and
        // shows that text in a prompt dialog.
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(apiException.getCode())), null);
    }

    @Override
    public void refreshView() {

    }
}
