/*
 * Base class for list entries that wrap a data value and report a section-head flag and group
 * name.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

public abstract class Item<T> {
    public T data;
    public Item(T t) {
        data = t;
    }

    public abstract boolean isHead();
    public abstract String getGroupName();
}
