/*
 * Shows a four-page swipe pager for the selected device (water pattern, laser, music and scenes),
 * with a title and page image that follow the current page. setUpView builds the settings popup,
 * the page list and the adapter, then restores the last page stored for the device address.
 * setUpData wires the back and settings buttons. A rename writes the new name into both the
 * selected device and the persisted bound-device list. An unbind either deletes locally in tourist
 * mode or posts a server request, and getDataSuccess finishes that request by calling
 * deleteDevice. The nested adapter reports each primary page so its index is saved, and it
 * triggers the music and scene sends when the user moves between pages 2 and 3.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3;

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
import com.sylatia.bolang.databinding.FragmentSwipeBase03Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceLaserFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceMusicFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceScenesFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceWaterPatternFragment_0_3;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.ui.view.MyViewPager;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceSwipePageFragment_0_3 extends BaseFragment<FragmentSwipeBase03Binding> {
    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    /**
     * Filled only while empty, so a later setUpView run reuses the same page instances instead of
     * adding four more.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * String resource ids indexed by pager position: 0 water pattern, 1 laser, 2 music, 3 scenes.
     */
    private int[] titleText = new int[4];
    private int selectPoint, unSelectPoint;

    private LazyPagerAdapter lazyPagerAdapter;
    public static boolean fragmentsUpdateFlag = true;

    public MyViewPager getViewPager() {
        return getBinding().viewPager;
    }

    /**
     * notifyDataSetChanged makes the pager call getItemPosition for each attached page, and the
     * adapter uses that call to refresh each page. The null check covers calls made before
     * setUpView has created the adapter.
     */
    public void changeData() {
        if(lazyPagerAdapter!=null){
            lazyPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the header name on every resume, so a name changed while this fragment was
        // hidden is shown again.
        if (getSelectDeviceInfo() != null && getBinding().tvDeviceName != null) {
            getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        }
    }

    @Override
    protected void setUpView() {
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(),
                getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String s) {
                //修改设备名称
                getSelectDeviceInfo().setAnother_name(s);
                // The matching entry in the device list, found by address, must also change,
                // because that list, not the selected object, is what gets persisted on the next
                // line.
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(s);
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
            fragmentList.add(new DeviceWaterPatternFragment_0_3());
            fragmentList.add(new DeviceLaserFragment_0_3());
            fragmentList.add(new DeviceMusicFragment_0_3());
            fragmentList.add(new DeviceScenesFragment_0_3());
        }

        selectPoint = R.mipmap.indicator_select;
        unSelectPoint = R.mipmap.indicator_unselect;

        titleText[0] = R.string.nebula;
        titleText[1] = R.string.Star_NightLight;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        getBinding().tvFragmentName.setText(titleText[0]);

        // The child fragment manager is used because the pages are nested inside this fragment.
        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);

        // Saves the current page per device address, so the next setUpView for the same device can
        // reopen it.
        lazyPagerAdapter.setMyPrimaryItem(new LazyPagerAdapter.PrimaryItem() {
            @Override
            public void PrimaryItemChange(ViewGroup container, int position, Object object) {
                if (getSelectDeviceInfo() != null) {
                    SettingSP.getInstance().setViewLastPageVisited(getSelectDeviceInfo().getDevice_address(),
                            position);
                }
            }
        });
        getBinding().viewPager.setAdapter(lazyPagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 leave the title and image unchanged.
                switch (position) {
                    case 0:
                        getBinding().tvFragmentName.setText(titleText[0]);
                        getBinding().ivPage.setBackgroundResource(R.mipmap.page_0_3_1);
                        break;
                    case 1:
                        getBinding().tvFragmentName.setText(titleText[1]);
                        getBinding().ivPage.setBackgroundResource(R.mipmap.page_0_3_2);
                        break;
                    case 2:
                        getBinding().tvFragmentName.setText(titleText[2]);
                        getBinding().ivPage.setBackgroundResource(R.mipmap.page_0_3_3);
                        break;
                    case 3:
                        getBinding().tvFragmentName.setText(titleText[3]);
                        getBinding().ivPage.setBackgroundResource(R.mipmap.page_0_3_4);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the adapter and page listener are attached, so a restored index other than
        // 0 fires onPageSelected and updates the title and image. For index 0 the title was
        // already set above.
        if (getSelectDeviceInfo() != null) {
            getBinding().viewPager.setCurrentItem(
                    SettingSP.getInstance().getViewLastPageVisited(getSelectDeviceInfo().getDevice_address()));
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
                // Refreshed before each showing because the popup was built with the device
                // selected when setUpView ran.
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(),
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }


    @Override
    public void refreshView() {
    }

    /**
     * Called when the presenter request succeeds; the only request made here is the unbind.
     */
    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();
    }

    /**
     * Stops the device's timed tasks and closes its connection before it leaves the list. It then
     * removes the list entries whose address equals the trimmed selected address and persists the
     * list. The selected device is cleared only after its cloud data is removed, because that step
     * still reads it.
     */
    public void deleteDevice() {
        //停止定时执行
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        if (getDeviceInfoList() != null) {
            if (getDeviceInfoList().size() != 0) {
                for (int i = 0; i < getDeviceInfoList().size(); i++) {
                    if (getSelectDeviceInfo().getDevice_address().trim().equals(getDeviceInfoList().get(i).getDevice_address())) {
                        getDeviceInfoList().remove(i);
                    }
                }
            }
        }
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        setSelectDeviceInfo(null);
        getMainActivity().showHomeFragment();
        // Dismisses the popup 100 ms after switching to the home fragment, on a Handler bound to
        // the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }

    /**
     * Maps the error code to a string resource and shows it as a prompt, after hiding the loading
     * dialog that postUnbind opened.
     */
    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        BaseFragment baseFragment = this;
        baseFragment.getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }

    /**
     * A FragmentPagerAdapter over a fixed list of pages. It refreshes the pages on
     * notifyDataSetChanged and reacts to changes of the primary page.
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mFragments;
        private FragmentManager fragmentManager;
        private List<String> tags = new ArrayList<>();
        private PrimaryItem primaryItem;

        /**
         * Removes and synchronously commits the fragments recorded in tags before swapping in the
         * new list, so the pager then rebuilds its pages from the new list.
         */
        public void setFragments(List<BaseFragment> mFragments) {
            if (tags != null) {
                FragmentTransaction ft = this.fragmentManager.beginTransaction();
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

        public void setMyPrimaryItem(PrimaryItem primaryItem) {
            this.primaryItem = primaryItem;
        }

        /**
         * The manager is kept so setFragments can remove tagged fragments from it.
         */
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
        public int getItemPosition(Object object) {
            String tag = object.getClass().getSimpleName();
            Log.d("TAG", "getItemPosition(" + tag + ")");
            if (object instanceof DeviceWaterPatternFragment_0_3) {
                ((DeviceWaterPatternFragment_0_3) object).refreshView();
            } else if (object instanceof DeviceLaserFragment_0_3) {
                ((DeviceLaserFragment_0_3) object).refreshView();
            } else if (object instanceof DeviceMusicFragment_0_3) {
                ((DeviceMusicFragment_0_3) object).refreshView();
            } else if (object instanceof DeviceScenesFragment_0_3) {
                ((DeviceScenesFragment_0_3) object).refreshView();
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Position of the last primary page. It starts at -1 so the first setPrimaryItem call
         * counts as a change.
         */
        int positionFragment = -1;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            // ViewPager calls setPrimaryItem on every layout pass, so this check limits the sends
            // to real page changes. Swiping from scenes (3) to music (2) calls sendNonScenes, and
            // swiping from music (2) to scenes (3) calls newSendScenes. A jump from 0 to 2 sends
            // nothing.
            if (positionFragment != position) {
                if (object instanceof DeviceMusicFragment_0_3) {
                    if (positionFragment == 3) {
                        ((DeviceMusicFragment_0_3) object).sendNonScenes();
                    }
                } else if (object instanceof DeviceScenesFragment_0_3) {
                    if (positionFragment == 2) {
                        ((DeviceScenesFragment_0_3) object).newSendScenes();
                    }
                }
                positionFragment = position;
            }
            // Called on every pass, not only on a change, so the saved page index is rewritten
            // each time with the same value.
            if (primaryItem != null) {
                primaryItem.PrimaryItemChange(container, position, object);
            }
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Callback that the fragment supplies to observe the primary page.
         */
        public abstract static class PrimaryItem {
            public abstract void PrimaryItemChange(ViewGroup container, int position, Object object);
        }
    }
}
