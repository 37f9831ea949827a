/*
 * Marker interface with no members, used as the bound on BaseDeviceInfo's payload type.
 */
package com.sylatia.bolang.domain.base;

public interface BaseDeviceData {
}
