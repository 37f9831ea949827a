/*
 * Shows the selected device's detail screen: a ViewPager of four child fragments, with a title and
 * four indicator dots that follow the current page, plus a settings popup for renaming or removing
 * the device. A rename is written to the selected device and to its entry in the device list, and
 * then the list is saved. Removal goes through the presenter's unbind request unless tourist mode
 * is on. Either way it ends in deleteDevice, which disconnects the device, drops it from the list,
 * saves the list and returns to the home fragment. The inner adapter tells the music and scenes
 * pages when the user swipes directly between them.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0;

import android.os.Handler;
import android.os.Looper;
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
import com.sylatia.bolang.databinding.FragmentSwipeBase00Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceLaserFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceMusicFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceScenesFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceWaterPatternFragment;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceSwipePageFragment_0_0 extends BaseFragment<FragmentSwipeBase00Binding> {


    /**
     * Drawable ids for the current-page dot and the other dots, assigned in setUpView.
     */
    private int selectPoint;
    private int unSelectPoint;
    /**
     * Filled only while empty, so rebuilding the view reuses the same four instances in the same
     * order; onPageSelected and setPrimaryItem rely on index 2 being music and index 3 being
     * scenes.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private LazyPagerAdapter lazyPagerAdapter;
    /**
     * String ids of the page titles, indexed by ViewPager position.
     */
    private int[] titleText = new int[4];

    private DeviceSettingPopupWindow deviceSettingPopupWindow;

    public static boolean fragmentsUpdateFlag = true;

    /**
     * notifyDataSetChanged makes the adapter call getItemPosition for each attached page, and that
     * call refreshes the page in place.
     */
    public void changeData() {
        if (lazyPagerAdapter != null) {

            lazyPagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the selected device's display name each time the fragment resumes; skipped when
        // no device is selected.
        if (getSelectDeviceInfo() != null) {
            if (getBinding().tvDeviceName != null) {
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }
        }

    }

    @Override
    protected void setUpView() {

        // The popup receives the selected device and the service when it is created; its listener
        // below handles rename and remove.
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String name) {
                //刷新页面缓存 展示  数据库
                getSelectDeviceInfo().setAnother_name(name);
                // The new name goes to both the selected object and the list entry with the same
                // address, because the list is what setUserBindDevice saves.
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(name);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }

            @Override
            public void OnRemoveItemClick() {
                //解绑设备
                if (SettingSP.getInstance().getTouristModeEnable()) {
                    deleteDevice();
                } else {

                    getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                    showLoadingDialog();
                }


            }
        });


        if (fragmentList.size() == 0) {

            fragmentList.add(new DeviceWaterPatternFragment());
            fragmentList.add(new DeviceLaserFragment());
            fragmentList.add(new DeviceMusicFragment());
            fragmentList.add(new DeviceScenesFragment());
        }
        selectPoint = R.mipmap.indicator_select;
        unSelectPoint = R.mipmap.indicator_unselect;


        titleText[0] = R.string.ocean_wave;
        titleText[1] = R.string.star;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        getBinding().tvFragmentName.setText(titleText[0]);

        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(lazyPagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case shows that page's title and marks only its own dot; for example,
                // position 2 shows titleText[2] and gives iv3 selectPoint while the others get
                // unSelectPoint.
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
                // Refreshed before showing so the popup reflects the selected device as it is now.
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


    }

    @Override
    public void refreshView() {

    }


    /**
     * Pager adapter over the shared fragment list; it remembers the previous primary page so it
     * can notify the music and scenes pages on a move between them.
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {
        /**
         * -1 until the first setPrimaryItem call, so the first page shown matches neither 2 nor 3
         * and triggers no notification.
         */
        int positionFragment = -1;
        private FragmentManager fragmentManager;
        private List<String> tags = new ArrayList<String>();
        private List<BaseFragment> mFragments;
        /**
         * Removes every fragment named in tags in one transaction, runs it at once, then swaps in
         * the new list and notifies the pager; with an empty tags list nothing is removed and only
         * the list is replaced.
         */
        public void setFragments(List<BaseFragment> fragments) {
            if (tags != null ) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for(int i=0; i<tags.size(); i++) {
                    ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        public LazyPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }


        /**
         * Each attached page of the four known types is told to refreshView; returning the
         * superclass result, POSITION_UNCHANGED, keeps the pages in place instead of recreating
         * them.
         */
        @Override
        public int getItemPosition(Object object) {
            Log.d("TAG", "getItemPosition(" + object.getClass().getSimpleName() + ")");


            if (object instanceof DeviceWaterPatternFragment) {
                ((DeviceWaterPatternFragment) object).refreshView();
            } else if (object instanceof DeviceLaserFragment) {
                ((DeviceLaserFragment) object).refreshView();
            } else if (object instanceof DeviceMusicFragment) {
                ((DeviceMusicFragment) object).refreshView();
            } else if (object instanceof DeviceScenesFragment) {
                ((DeviceScenesFragment) object).refreshView();
            }


            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        /**
         * ViewPager calls this repeatedly for the same page, so the position check acts only on a
         * change. Going from page 3 to page 2 makes the music fragment call sendNonScenes, going
         * from 2 to 3 makes the scenes fragment call newSendScenes, and going from 0 to 2 triggers
         * neither.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            if (positionFragment != position) {


                if (object instanceof DeviceMusicFragment) {
                    if (positionFragment == 3) {
                        ((DeviceMusicFragment) object).sendNonScenes();
                    }

                } else if (object instanceof DeviceScenesFragment) {

                    if (positionFragment == 2) {

                        ((DeviceScenesFragment) object).newSendScenes();
                    }
                }


                // Recorded after the checks, because they compare the new page against the
                // previous one.
                positionFragment = position;

            }
            super.setPrimaryItem(container, position, object);
        }
    }


    /**
     * The unbind request is the only presenter call made in this fragment, so a success result
     * leads straight to removing the device locally.
     */
    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();

    }

    /**
     * Order matters: the handler and connection are closed while the selected device is still set.
     * Then list entries whose address equals the selected address after trimming are dropped, the
     * list is saved and the device's other cloud data is removed. Only after that is the selection
     * cleared.
     */
    public void deleteDevice() {
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());

        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int x = 0; x < getDeviceInfoList().size(); x++) {
                if (getSelectDeviceInfo().getDevice_address().trim().equals(getDeviceInfoList().get(x).getDevice_address())) {
                    getDeviceInfoList().remove(x);
                }
            }
        }

        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        setSelectDeviceInfo(null);

        getMainActivity().showHomeFragment();
        // The settings popup is dismissed on the main thread 100 ms after the switch to the home
        // fragment has been requested.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);


    }

    /**
     * MyException.CodeToMSG maps the error code to a string resource, which is shown in the main
     * activity's prompt dialog after the loading dialog closes.
     */
    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }


}
