package com.sylatia.bolang.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BleUtilTest {

    @Test
    public void fieldsArePaddedOnTheLeftAndNeverCut() {
        // the year in the time-sync frame takes four digits, other fields two
        assertEquals("07e8", BleUtil.strToHighZeroPadding(Integer.toHexString(2024), 4));
        // The width is a minimum, so "c" gains one zero.
        assertEquals("0c", BleUtil.strToHighZeroPadding("c", 2));
        // a value above 0xFF makes the field longer rather than losing digits
        assertEquals("100", BleUtil.strToHighZeroPadding("100", 2));
    }

    @Test
    public void framesBecomeBytesWithALoneLastDigitAsAByte() {
        // Hex digits are read in either case, two per byte: "0f" gives 0x0F and "fF" gives 0xFF.
        assertArrayEquals(new byte[]{0x5A, 0x0F, (byte) 0xFF}, BleUtil.hexString2ByteArray("5A0fFf"));
        // the light switch frame, blePackData("23") + "1", reaches the lamp as 5A 23 01
        assertArrayEquals(new byte[]{0x5A, 0x23, 0x01}, BleUtil.hexString2ByteArray("5A231"));
    }
}
