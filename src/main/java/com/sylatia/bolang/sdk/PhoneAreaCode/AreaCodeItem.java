package com.sylatia.bolang.sdk.PhoneAreaCode;

/**
 * One row of the area code list: the area, the letter it is grouped under, and whether it is the
 * first row of that letter.
 */
public class AreaCodeItem extends Item<AreaCode> {

    private String mGroupName;
    private boolean mIsHead;

    /**
     * isHead marks the row that the letter index scrolls to: the first row of its group.
     */
    AreaCodeItem(AreaCode areaCode, String groupName, boolean isHead) {
        super(areaCode);
        mGroupName = groupName;
        mIsHead = isHead;
    }

    @Override
    public boolean isHead() {
        return mIsHead;
    }

    @Override
    public String getGroupName() {
        return mGroupName;
    }
}
