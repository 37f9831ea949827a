package com.sylatia.bolang.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylatia.bolang.domain.DeviceScanType;
import com.sylatia.bolang.domain.DeviceType;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Test;

/**
 * Recognising a scanned lamp on the add-device page: the tile the user chose, the advertised name
 * and the scan record's manufacturer data (company id, category, version) give the type.
 */
public class DeviceTypeConfigTest {

    // flags AD, then manufacturer data: company id 0x0000, category, version when given
    private static byte[] record(int category, int... version) {
        // For example, record(12, 3) is "020106" + "06FF0000" + "0c" + "03". Each value is padded
        // to two hex digits.
        String hex = "020106" + (version.length == 0 ? "05FF0000" : "06FF0000")
                + BleUtil.strToHighZeroPadding(Integer.toHexString(category), 2)
                + (version.length == 0 ? "" : BleUtil.strToHighZeroPadding(Integer.toHexString(version[0]), 2));
        return BleUtil.hexString2ByteArray(hex);
    }

    private static DeviceScanType.DeviceScanData tileOf(int category) {
        for (DeviceScanType group : DeviceTypeConfig.getInstance().getDeviceTypeDataList().getDeviceTypeList()) {
            for (DeviceScanType.DeviceScanData tile : group.getDevice_data()) {
                if (tile.getDevice_category_number().contains(category)) {
                    return tile;
                }
            }
        }
        // This returns null when no tile carries the category, so the loop below would fail on it.
        return null;
    }

    @Test
    public void everyCategoryIsFoundFromItsTileNameAndAdvertisement() {
        DeviceTypeConfig config = DeviceTypeConfig.getInstance();
        // Every category from 1 to 12 must have a tile, a filter name and a known image.
        for (int category = 1; category <= 12; category++) {
            DeviceScanType.DeviceScanData tile = tileOf(category);
            String name = tile.getDevice_filter_name().get(0);
            // The tile's first filter name is enough for it to match.
            DeviceType type = config.checkDeviceTypeData(tile, name, record(category, 3));
            assertEquals(category, type.getCategory_number());
            assertEquals(config.getDeviceTypeInCode(category).getDevice_img(), type.getDevice_img());
            assertEquals(3, config.getDeviceVersion(record(category, 3)));
        }
        // 4 and 8 share a tile and a name: only the advertised category tells them apart
        DeviceScanType.DeviceScanData spaceDog = tileOf(4);
        assertEquals(8, config.checkDeviceTypeData(spaceDog, "SpaceDog", record(8)).getCategory_number());
        // a lamp of another tile, a wrong name, or no manufacturer data is not offered
        assertNull(config.checkDeviceTypeData(tileOf(1), "SpaceDog", record(4)));
        assertNull(config.checkDeviceTypeData(spaceDog, "Cornucopia", record(4)));
        // This record holds the flags AD only, with no manufacturer data.
        assertNull(config.checkDeviceTypeData(spaceDog, "SpaceDog", BleUtil.hexString2ByteArray("020106")));
        // no version byte: version 1, so a category-5 lamp gets the 0_1 pages, not 0_3
        assertEquals(1, config.getDeviceVersion(record(5)));
    }
}
