/*
 * Holds an area name and its dialing code; only classes in this package can create one.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

public class AreaCode {

    private String mArea;
    private String mCode;

    AreaCode(String area, String code) {
        mArea = area;
        mCode = code;
    }

    public String getArea() {
        return mArea;
    }

    public String getCode() {
        return mCode;
    }

}
