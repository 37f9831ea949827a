package com.sylatia.bolang.config;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.DeviceScanType;
import com.sylatia.bolang.domain.DeviceType;
import com.sylatia.bolang.domain.DeviceTypeDataList;

import java.util.ArrayList;
import java.util.List;

/**
 * The lamps the app knows, by category number (the numbers MainActivity.initDataToHome maps to a
 * family: 1 -> 0_0; 4, 6, 7, 8, 11 and 5 below version 3 -> 0_1; 9 -> 0_2; 5 at version 3 -> 0_3;
 * 2 -> 1_0; 10 -> 1_1; 12 -> 1_2; 3 -> 2_0), the add-device page's tiles, and how a scanned lamp
 * is recognised.
 *
 * The advertisement layout is the app's own assumption, as nothing in the code fixes it: the scan
 * record (ScanRecord.getBytes(), handed over as hex) is a run of AD structures
 * [length][AD type][length - 1 data bytes]. A lamp puts in the structure of type broadcastType
 * (0xFF, manufacturer specific data) a two-byte company id, then its category number
 * (broadcastCategory), then its version (1, 2 or 3). Lamps that send no version byte are version 1.
 */
public class DeviceTypeConfig {
    private static final int MANUFACTURER_DATA = 0xFF;
    // Offsets in the manufacturer data, after the two-byte company id.
    private static final int CATEGORY_OFFSET = 2;
    private static final int VERSION_OFFSET = 3;

    private static DeviceTypeConfig deviceTypeConfig;

    private List<DeviceType> deviceTypeList = new ArrayList<>();

    /**
     * The instance is made on first call without locking, so first calls should all come from one
     * thread.
     */
    public static DeviceTypeConfig getInstance() {
        if (deviceTypeConfig == null) {
            deviceTypeConfig = new DeviceTypeConfig();
        }
        return deviceTypeConfig;
    }

    /**
     * Each row: category number, name, image, advertised Bluetooth name. Categories 4 and 8 are
     * both the space dog under one name; only the advertised category tells them apart.
     */
    DeviceTypeConfig() {
        // Category numbers must stay unique, because lookups return the first row with a matching
        // number.
        Object[][] rows = {
                {1, R.string.music_star_light, "device_starlight", "MusicStarLight"},
                {2, R.string.moon_lamp, "device_2_star_point", "MoonLamp"},
                {3, R.string.vertical_Atmosphere, "device_vertical_0", "VerticalLight"},
                {4, R.string.space_dog, "device_space_dog", "SpaceDog"},
                {5, R.string.rocket_astronaut, "device_rocket_spaceman", "RocketAstronaut"},
                {6, R.string.dinosaur_eggs, "device_dinosaur_eggs", "DinosaurEgg"},
                {7, R.string.cornucopia, "device_cornucopia", "Cornucopia"},
                {8, R.string.space_dog, "device_space_dog", "SpaceDog"},
                {9, R.string.mini_dinosaur_eggs, "device_mini_dinosaur_eggs", "MiniDinosaurEgg"},
                {10, R.string.magic_clock_light, "device_magicclocklight", "MagicClockLight"},
                {11, R.string.music_aurora_light, "device_music_aurora_light", "MusicAuroraLight"},
                {12, R.string.smart_wake_up_light, "device_wakelight0", "WakeUpLight"}};
        for (Object[] row : rows) {
            DeviceType deviceType = new DeviceType();
            deviceType.setCategory_number((Integer) row[0]);
            deviceType.setDevice_name((Integer) row[1]);
            deviceType.setDevice_img((String) row[2]);
            deviceType.getDeviceNameList().add((String) row[3]);
            deviceType.setBroadcastType(MANUFACTURER_DATA);
            // The advertised category byte must equal the category number for checkDeviceTypeData
            // to match.
            deviceType.setBroadcastCategory((Integer) row[0]);
            deviceTypeList.add(deviceType);
        }
    }

    /**
     * The add-device page: groups of tiles, each tile listing the names to scan for and the
     * categories it may turn out to be.
     */
    public DeviceTypeDataList getDeviceTypeDataList() {
        List<DeviceScanType> groups = new ArrayList<>();
        groups.add(scanType(R.string.music_star_light_type, new Integer[]{1}, new Integer[]{4, 8}, new Integer[]{5},
                new Integer[]{6}, new Integer[]{7}, new Integer[]{9}, new Integer[]{11}));
        groups.add(scanType(R.string.ambient_light, new Integer[]{2}, new Integer[]{3}));
        groups.add(scanType(R.string.wake_up_light_type, new Integer[]{10}, new Integer[]{12}));
        DeviceTypeDataList deviceTypeDataList = new DeviceTypeDataList();
        deviceTypeDataList.setDeviceTypeList(groups);
        return deviceTypeDataList;
    }

    private DeviceScanType scanType(int name, Integer[]... tiles) {
        List<DeviceScanType.DeviceScanData> data = new ArrayList<>();
        for (Integer[] categories : tiles) {
            // The tile shows its first category's image and name. A number with no row gives null,
            // and the next lines throw.
            DeviceType first = getDeviceTypeInCode(categories[0]);
            List<String> filterNames = new ArrayList<>();
            for (Integer category : categories) {
                for (String deviceName : getDeviceTypeInCode(category).getDeviceNameList()) {
                    // Each name is kept once, so tile {4, 8} scans for SpaceDog a single time.
                    if (!filterNames.contains(deviceName)) {
                        filterNames.add(deviceName);
                    }
                }
            }
            DeviceScanType.DeviceScanData scanData = new DeviceScanType.DeviceScanData();
            scanData.setDevice_img(first.getDevice_img());
            scanData.setDevice_name(first.getDevice_name());
            scanData.setDevice_filter_name(filterNames.toArray(new String[0]));
            scanData.setDevice_comm(0); // Bluetooth
            scanData.setDevice_category_number(categories);
            data.add(scanData);
        }
        DeviceScanType scanType = new DeviceScanType();
        scanType.setDevice_type_name(name);
        scanType.setDevice_data(data);
        return scanType;
    }

    /**
     * The type of a scanned lamp when it belongs to the chosen tile: one of the tile's categories
     * whose advertised name is deviceName and whose category number the advertisement carries.
     * Null when the lamp is not one of the tile's.
     */
    public DeviceType checkDeviceTypeData(DeviceScanType.DeviceScanData selectDeviceData, String deviceName, byte[] scanRecord) {
        for (DeviceType deviceType : deviceTypeList) {
            if (selectDeviceData.getDevice_category_number().contains(deviceType.getCategory_number())
                    && deviceType.getDeviceNameList().contains(deviceName)
                    && deviceType.getBroadcastCategory() == advertisedByte(scanRecord, deviceType.getBroadcastType(), CATEGORY_OFFSET)) {
                return deviceType;
            }
        }
        return null;
    }

    /**
     * The version the lamp advertises; 1 when it advertises none.
     */
    public int getDeviceVersion(byte[] scanRecord) {
        int version = advertisedByte(scanRecord, MANUFACTURER_DATA, VERSION_OFFSET);
        // Only a missing byte becomes 1; an advertised 0 is returned as 0.
        return version == -1 ? 1 : version;
    }

    /**
     * The type of a category number, as stored for a bound lamp; null for an unknown number.
     */
    public DeviceType getDeviceTypeInCode(int category_number) {
        for (DeviceType deviceType : deviceTypeList) {
            if (deviceType.getCategory_number() == category_number) {
                return deviceType;
            }
        }
        return null;
    }

    /**
     * Byte offset (0 to 255) of the first AD structure of type adType, or -1 when there is no such
     * structure or it is shorter. A zero length ends the record.
     */
    private int advertisedByte(byte[] scanRecord, int adType, int offset) {
        int i = 0;
        // The loop stops at a zero length byte, or when no type byte follows; i + 1 guards the
        // read of the type.
        while (i + 1 < scanRecord.length && scanRecord[i] != 0) {
            // & 0xFF turns the signed byte into 0 to 255.
            int length = scanRecord[i] & 0xFF;
            if ((scanRecord[i + 1] & 0xFF) == adType) {
                // Data starts two bytes after the length byte. Example: record 05 FF 34 12 04 02
                // has length 5 and type FF. Offset 2 gives at = 0 + 2 + 2 = 4, which reads 04;
                // offset 3 reads 02.
                int at = i + 2 + offset;
                // The first check keeps the read inside this structure's length - 1 data bytes.
                // The second keeps it inside a record that is cut short.
                return offset < length - 1 && at < scanRecord.length ? scanRecord[at] & 0xFF : -1;
            }
            // This skips the length byte plus length more bytes to reach the next structure.
            i += length + 1;
        }
        return -1;
    }
}
