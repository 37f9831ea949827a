package com.sylatia.bolang.util;

/**
 * Hex helpers for the BLE frames, which travel as hex text.
 */
public class BleUtil {

    /**
     * Pads str on the left with '0' up to length characters, so "1e" with 4 gives "001e". A longer
     * str is returned as it is, never cut.
     */
    public static String strToHighZeroPadding(String str, int length) {
        StringBuilder stringBuilder = new StringBuilder();
        // The loop counts from str's own length, so a str of length or longer gets no zeros.
        for (int i = str.length(); i < length; i++) {
            stringBuilder.append('0');
        }
        return stringBuilder.append(str).toString();
    }

    /**
     * Turns hex text, two characters a byte and either case, into bytes: "5A0f" gives
     * {0x5A, 0x0F}. Frames often end in a value written without padding (blePackData("23") + "1",
     * a volume of 10 as "a"), so a lone last character is a byte of its own: "5A231" gives
     * {0x5A, 0x23, 0x01}. Text that is not hex throws.
     */
    public static byte[] hexString2ByteArray(String hex) {
        // (length + 1) / 2 rounds up: 5 chars give 3 bytes, 4 chars give 2.
        byte[] bytes = new byte[(hex.length() + 1) / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Math.min keeps the last substring inside the text when the length is odd. The cast
            // to byte turns values above 7F negative, so FF is stored as -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, Math.min(i * 2 + 2, hex.length())), 16);
        }
        return bytes;
    }
}
