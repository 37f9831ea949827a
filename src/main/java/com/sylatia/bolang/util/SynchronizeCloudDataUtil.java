/*
 * Makes the locally stored list of bound devices match a list received from the cloud. Each cloud
 * entry becomes a DeviceInfo through cloudDataToDeviceInfo, which maps the cloud sub id to a local
 * category, fills in name and image from DeviceTypeConfig and picks a category-specific object.
 * Entries it cannot map are dropped. The converted entries are merged into the SettingSP list, and
 * local devices not matched in the cloud are dropped. removeOtherDeviceInfoData deletes each
 * dropped device's stored scene and timer data before the list is saved back through
 * setUserBindDevice.
 */
package com.sylatia.bolang.util;

import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.CloudDeviceInfo;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.DeviceType;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeCloudDataUtil {

    /**
     * 同步设备信息
     */
    public static void SynchronizeCloudData(List<CloudDeviceInfo> cloudDeviceInfos) {
        // The list from SettingSP is changed in place below (addAll, add) and then written back,
        // so the order is read, merge, save.
        List<DeviceInfo> dinfos = SettingSP.getInstance().getUserBindDevice();
        //————————————————————————————————————————————————————————————  如果云端绑定的设备列表 为空 将本地设备数据清空
        if (cloudDeviceInfos.size() == 0) {
            for (DeviceInfo d : dinfos) {
                removeOtherDeviceInfoData(d);
            }
            SettingSP.getInstance().removeBindDevice();
            return;
        }

        //————————————————————————————————————————————————————————————   先检测云端数据是否合法  如果不合法 直接放弃同步
        List<DeviceInfo> cinfos = new ArrayList<DeviceInfo>();
        // Entries whose sub id has no mapping, or whose category has no DeviceType, come back null
        // and are skipped.
        for (CloudDeviceInfo info : cloudDeviceInfos) {
            DeviceInfo dinfo = cloudDataToDeviceInfo(info);
            if (dinfo != null) {
                cinfos.add(dinfo);
            }
        }
        // If the cloud list is non-empty but nothing converts, local data is left untouched rather
        // than cleared.
        if (cinfos.size() == 0) {
            return;
        }

        //————————————————————————————————————————————————————————————   如果本地没有已绑定的设备 直接将云端获取的设备列表赋值给本地
        if (dinfos.size() == 0) {
            dinfos.addAll(cinfos);
            SettingSP.getInstance().setUserBindDevice(dinfos);
            return;
        }

        //————————————————————————————————————————————————————————————   遍历云端设备列表 将未绑定的设备信息存入本地列表
        for (DeviceInfo cinfo : cinfos) {
            // Only the first local device with the same address decides. If its id matches, the
            // cloud device counts as already bound. If the address matches but the id differs, the
            // cloud device is still appended. Example: local [{A,1}] and cloud [{A,2}] give
            // [{A,1},{A,2}].
            DeviceInfo bind_cinfo = null;
            // 只比较第一个地址相同的本地设备
            for (DeviceInfo dinfo : dinfos) {
                if (dinfo.getDevice_address().equals(cinfo.getDevice_address())) {
                    if (dinfo.getDevice_id() == cinfo.getDevice_id()) {
                        bind_cinfo = dinfo;
                    }
                    break;
                }
            }
            if (bind_cinfo == null) {
                // Appended entries become candidates for later cloud entries, so a repeated cloud
                // entry with the same address and id is added only once.
                dinfos.add(cinfo);
            }
        }

        //———————————————————————————————————————————————————————————— 进行最后对比  将最后云端设备列表与本地设备列表同步  如果发现本地有多，就删除。
        if (cinfos.size() == dinfos.size()) {
            SettingSP.getInstance().setUserBindDevice(dinfos);
        } else {
            List<DeviceInfo> do_not_miss_dinfos = new ArrayList<>();
            List<Integer> miss_dinfos_position = new ArrayList<>();//记录本地数据中多余的设备索引

            // Each merged entry is kept only if the first cloud entry with its address also has
            // its id. Otherwise its index is recorded for cleanup. Example: local [{A,1},{B,5}]
            // and cloud [{A,1}]: sizes 2 and 1 differ, B has no cloud match, index 1 is recorded,
            // and [{A,1}] is saved.
            for (int i = 0; i < dinfos.size(); i++) {
                DeviceInfo dinfo = dinfos.get(i);
                DeviceInfo bind_dinfo = null;
                // 只比较第一个地址相同的云端设备
                for (DeviceInfo cinfo : cinfos) {
                    if (dinfo.getDevice_address().equals(cinfo.getDevice_address())) {
                        if (dinfo.getDevice_id() == cinfo.getDevice_id()) {
                            bind_dinfo = dinfo;
                        }
                        break;
                    }
                }

                if (bind_dinfo != null) {
                    do_not_miss_dinfos.add(dinfo);
                } else {
                    miss_dinfos_position.add(i);
                }
            }

            //从本地数据中删除云端没有的设备
            for (int position : miss_dinfos_position) {
                DeviceInfo dinfo = dinfos.get(position);
                removeOtherDeviceInfoData(dinfos.get(position));
            }
            SettingSP.getInstance().setUserBindDevice(do_not_miss_dinfos);
        }

    }

    /**
     * Cloud sub ids 1–7 keep their number, while 8–11 shift up by one (8→9 … 11→12), so this
     * mapping never yields category 8. Any other sub id leaves -1, and the method then relies on
     * the type lookup returning null for it.
     */
    public static DeviceInfo cloudDataToDeviceInfo(CloudDeviceInfo cinfo) {
        int category_number = -1;
        // 云端子类型编号转换为本地设备类别编号
        switch (cinfo.getSub_id()) {
            case 1:
                category_number = 1;
                break;
            case 2:
                category_number = 2;
                break;
            case 3:
                category_number = 3;
                break;
            case 4:
                category_number = 4;
                break;
            case 5:
                category_number = 5;
                break;
            case 6:
                category_number = 6;
                break;
            case 7:
                category_number = 7;
                break;
            case 8:
                category_number = 9;
                break;
            case 9:
                category_number = 10;
                break;
            case 10:
                category_number = 11;
                break;
            case 11:
                category_number = 12;
                break;
        }


        // Name, image and category number all come from the configured DeviceType, not from the
        // cloud entry.
        DeviceType dt = DeviceTypeConfig.getInstance().getDeviceTypeInCode(category_number);
        if (dt == null) {
            return null;
        }

        DeviceInfo dinfo = new DeviceInfo();
        dinfo.setDevice_id(cinfo.getDevice_id());
        dinfo.setDevice_address(cinfo.getDevice_address());
        dinfo.setDevice_img(dt.getDevice_img());
        dinfo.setDevice_name(dt.getDevice_name());
        dinfo.setCategory_number(dt.getCategory_number());
        // The cloud version matters below only for category 5.
        dinfo.setVersion(cinfo.getVersion());

        // The object type depends on category (and on version for category 5). A category outside
        // 1–12 leaves objectInfo unset.
        if (dinfo.getCategory_number() == 1) {
            dinfo.setObjectInfo(new DeviceInfo_0_0());
        } else if (dinfo.getCategory_number() == 2) {
            dinfo.setObjectInfo(new DeviceInfo_1_0());
        } else if (dinfo.getCategory_number() == 3) {
            dinfo.setObjectInfo(new DeviceInfo_2_0());
        } else if (dinfo.getCategory_number() == 4) {
            dinfo.setObjectInfo(new DeviceInfo_0_1());
        } else if (dinfo.getCategory_number() == 6) {
            dinfo.setObjectInfo(new DeviceInfo_0_1());
        } else if (dinfo.getCategory_number() == 7) {
            dinfo.setObjectInfo(new DeviceInfo_0_1());
        } else if (dinfo.getCategory_number() == 8) {
            dinfo.setObjectInfo(new DeviceInfo_0_1());
        } else if (dinfo.getCategory_number() == 11) {
            dinfo.setObjectInfo(new DeviceInfo_0_1());
        } else if (dinfo.getCategory_number() == 9) {
            dinfo.setObjectInfo(new DeviceInfo_0_2());
        } else if (dinfo.getCategory_number() == 10) {
            dinfo.setObjectInfo(new DeviceInfo_1_1());
        } else if (dinfo.getCategory_number() == 12) {
            dinfo.setObjectInfo(new DeviceInfo_1_2());
        } else if (dinfo.getCategory_number() == 5) {
            if (dinfo.getVersion() == 3) {
                dinfo.setObjectInfo(new DeviceInfo_0_3());
            } else {
                dinfo.setObjectInfo(new DeviceInfo_0_1());
            }
        }
        return dinfo;
    }

    /**
     * Deletes the scene and timer data SettingSP keeps per device address. The remove methods are
     * chosen by the same category and version rules that pick the object type in
     * cloudDataToDeviceInfo. Categories outside the cases here delete nothing.
     */
    public static void removeOtherDeviceInfoData(DeviceInfo dinfo) {
        switch (dinfo.getCategory_number()) {
            case 1: {
                SettingSP.getInstance().removeDeviceCustomScene(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceDefiniteTime(dinfo.getDevice_address());
                break;
            }
            case 2: {
                // Category 2 keeps scene data under two keys, the address with "2" and with "1"
                // appended, so both are removed; its timer data uses the plain address.
                SettingSP.getInstance().removeDeviceCustomScene2(dinfo.getDevice_address() + "2");
                SettingSP.getInstance().removeDeviceCustomScene2(dinfo.getDevice_address() + "1");
                SettingSP.getInstance().removeDeviceDefiniteTime2(dinfo.getDevice_address());
                break;
            }
            case 3: {
                SettingSP.getInstance().removeDeviceCustomScene3(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceDefiniteTime3(dinfo.getDevice_address());
                break;

            }
            case 4:
            case 6:
            case 7:
            case 8: {
                SettingSP.getInstance().removeDeviceCustomScene_0_1(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceDefiniteTime_0_1(dinfo.getDevice_address());
                break;
            }
            case 5: {
                if (dinfo.getVersion() == 3) {
                    SettingSP.getInstance().removeDeviceCustomScene_0_3(dinfo.getDevice_address());
                    SettingSP.getInstance().removeDeviceDefiniteTime_0_3(dinfo.getDevice_address());
                } else {
                    SettingSP.getInstance().removeDeviceCustomScene_0_1(dinfo.getDevice_address());
                    SettingSP.getInstance().removeDeviceDefiniteTime_0_1(dinfo.getDevice_address());
                }
                break;
            }
            case 11: {
                SettingSP.getInstance().removeDeviceCustomScene_0_1(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceDefiniteTime_0_1(dinfo.getDevice_address());
                break;
            }
            case 9: {
                SettingSP.getInstance().removeDeviceCustomScene_0_2(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceDefiniteTime_0_2(dinfo.getDevice_address());
                break;
            }
            // Category 10 has only timer data removed.
            case 10:
                SettingSP.getInstance().removeDeviceDefiniteTime_1_1(dinfo.getDevice_address());
                break;
            case 12: {
                SettingSP.getInstance().removeDeviceDefiniteTime_1_2(dinfo.getDevice_address());
                SettingSP.getInstance().removeDeviceCustomScene_1_2(dinfo.getDevice_address());
                break;
            }
        }
    }
}
