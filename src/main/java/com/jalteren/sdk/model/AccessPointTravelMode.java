/*
 * Maps travel-mode strings to constants without regard to case, using UNKNOWN as the fallback.
 */
package com.jalteren.sdk.model;

import android.text.TextUtils;

import java.util.EnumSet;

enum AccessPointTravelMode {
    UNKNOWN(""),
    DRIVING("DRIVING");

    String value;

    AccessPointTravelMode(String value) {
        this.value = value;
    }

    /**
     * Null, empty or unmatched strings give UNKNOWN; for example "driving" gives DRIVING and
     * "walking" gives UNKNOWN.
     */
    static AccessPointTravelMode fromString(String value) {

        if (TextUtils.isEmpty(value)) {
            return UNKNOWN;
        }

        for (AccessPointTravelMode methodType: EnumSet.allOf(AccessPointTravelMode.class)) {
            if (methodType.value.equalsIgnoreCase(value)) {
                return methodType;
            }
        }

        return UNKNOWN;
    }
}
