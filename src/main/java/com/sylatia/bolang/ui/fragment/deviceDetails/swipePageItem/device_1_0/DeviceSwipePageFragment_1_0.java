/*
 * Shows one selected light device as four swipeable pages in a ViewPager, with a page title, four
 * indicator dots, a back button and a settings popup. setUpView builds the popup and the page
 * fragments and wires the pager listener, and setUpData attaches the button handlers. Renaming
 * updates the selected device and its entry in the device list, then saves that list. Removal
 * either deletes locally in tourist mode or calls the presenter's unbind, and getDataSuccess also
 * ends in the same deleteDevice. changeData makes the adapter ask every attached page to refresh
 * itself.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0;

import android.os.Handler;
import android.util.Log;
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
import com.sylatia.bolang.databinding.FragmentSwipeBase10Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceColoredLightsFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceCustomizeLightFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceMusicLightFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceWhiteLightFragment_1_0;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceSwipePageFragment_1_0 extends BaseFragment<FragmentSwipeBase10Binding> {

    /**
     * The same list object is handed to the adapter, so the adapter serves these exact instances;
     * it is filled only while empty, so calling setUpView again does not add a second set of four
     * pages.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private int[] titleText = new int[4];
    public static boolean fragmentsUpdateFlag = true;
    private LazyPagerAdapter lazyPagerAdapter;
    private int selectPoint;
    private int unSelectPoint;


    private DeviceSettingPopupWindow deviceSettingPopupWindow;

    /**
     * notifyDataSetChanged makes the ViewPager call getItemPosition for each attached page, and
     * that is where the pages are refreshed; the null check covers calls made before setUpView has
     * created the adapter.
     */
    public void changeData() {
        if (lazyPagerAdapter != null) {
            lazyPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Static nested class, so it keeps no reference to the outer fragment; it serves fragments
     * from a caller-supplied list by index.
     */
    static class LazyPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mFragments;
        private List<String> tags = new ArrayList<>();
        private FragmentManager fragmentManager;

        /**
         * Removes every fragment whose tag is recorded and runs the transaction at once with
         * executePendingTransactions, so they are gone before notifyDataSetChanged asks for items
         * from the new list; commitAllowingStateLoss lets this run even after state was saved.
         */
        public void setFragments(List<BaseFragment> mFragments) {
            if (tags != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    transaction.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            this.mFragments = mFragments;
            notifyDataSetChanged();
        }

        public LazyPagerAdapter(FragmentManager fm, List<BaseFragment> mFragments) {
            super(fm);
            this.fragmentManager = fm;
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one; FragmentPagerAdapter calls
            // getItem only when the manager holds no fragment for that position yet.
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Used for its side effect: each known page type has refreshView called, and the base
            // result keeps the page at its position, so pages are refreshed in place rather than
            // destroyed and rebuilt.
            Log.d("TAG", "getItemPosition(" + object.getClass().getSimpleName() + ")");
            if (object instanceof DeviceColoredLightsFragment_1_0) {
                ((DeviceColoredLightsFragment_1_0) object).refreshView();
            } else if (object instanceof DeviceWhiteLightFragment_1_0) {
                ((DeviceWhiteLightFragment_1_0) object).refreshView();
            } else if (object instanceof DeviceMusicLightFragment_1_0) {
                ((DeviceMusicLightFragment_1_0) object).refreshView();
            } else if (object instanceof DeviceCustomizeLightFragment_1_0) {
                ((DeviceCustomizeLightFragment_1_0) object).refreshView();
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Follows the list size, which is four once setUpView has filled it.
            return mFragments.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the display name each time the fragment resumes, so a name changed elsewhere
        // shows up; skipped when no device is selected, as after deleteDevice clears it.
        if (getSelectDeviceInfo() != null && getBinding().tvDeviceName != null) {
            getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        }
    }

    @Override
    protected void setUpView() {
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String newDeviceName) {
                // Both the selected object and the list entry found by the same address are
                // renamed, because SettingSP persists the list, not the selected object.
                getSelectDeviceInfo().setAnother_name(newDeviceName);
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(newDeviceName);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
            }

            @Override
            public void OnRemoveItemClick() {
                // In tourist mode the device is only removed locally; otherwise the server unbind
                // runs and the loading dialog stays up until getDataSuccess or getDataFail
                // dismisses it.
                if (SettingSP.getInstance().getTouristModeEnable()) {
                    deleteDevice();
                } else {
                    getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                    showLoadingDialog();
                }
            }
        });

        if (fragmentList.size() == 0) {
            fragmentList.add(new DeviceColoredLightsFragment_1_0());
            fragmentList.add(new DeviceWhiteLightFragment_1_0());
            fragmentList.add(new DeviceMusicLightFragment_1_0());
            fragmentList.add(new DeviceCustomizeLightFragment_1_0());

        }

        selectPoint = R.mipmap.device2_indicator_select;
        unSelectPoint = R.mipmap.device2_indicator_unselect;
        // titleText is filled here but not read in this class. The visible title is the first
        // page's until onPageSelected sets another.
        titleText[0] = R.string.ocean_wave;
        titleText[1] = R.string.star;
        titleText[2] = R.string.music;
        titleText[3] = R.string.scene;
        getBinding().tvFragmentName.setText(getString(R.string.colour));

        // A resource id of 0 clears any background on this view.
        getBinding().rel1.setBackgroundResource(0);

        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        lazyPagerAdapter = new LazyPagerAdapter(getChildFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(lazyPagerAdapter);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets the title and marks exactly one of the four dots as selected; any
                // position outside 0 to 3 changes nothing. For example, swiping to position 2
                // shows the music title and fills only iv3.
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
                        getBinding().tvFragmentName.setText(getString(R.string.scene));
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
            public void onClick(View view) {
                getMainActivity().showHomeFragment();
            }
        });
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is refreshed with the current device before each showing, so it
                // reflects renames made since it was built.
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), 49, 0, 0);
            }
        });
    }


    @Override
    public void getDataSuccess() {
        // The loading dialog opened by the unbind request is closed before the local removal runs.
        dissLoadingDialog();
        deleteDevice();
    }

    /**
     * Runs in a fixed order: it stops the device's handler, disconnects, drops list entries whose
     * address matches, saves the list and removes the device's cloud data. Only then does it clear
     * the selection and return home. Every step before the clearing reads getSelectDeviceInfo, so
     * clearing it earlier would leave them nothing to read.
     */
    public void deleteDevice() {
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                // The selected address is trimmed before the comparison, but the list entries'
                // addresses are compared as stored.
                if (getSelectDeviceInfo().getDevice_address().trim().equals(getDeviceInfoList().get(i).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        setSelectDeviceInfo(null);
        getMainActivity().showHomeFragment();
        // The popup is dismissed 100 ms later on a Handler tied to the current thread's looper,
        // after the switch to the home fragment has been requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }

    @Override
    public void getDataFail(ApiException e) {
        dissLoadingDialog();
        // CodeToMSG maps the API error code to a string resource id, and the resulting message is
        // shown through the activity's prompt dialog.
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }

    @Override
    public void refreshView() {

    }
}
