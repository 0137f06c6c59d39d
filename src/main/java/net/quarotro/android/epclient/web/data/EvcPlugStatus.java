/*
 * Status of an electric vehicle charging plug, with a lenient parser from a name string.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

public enum EvcPlugStatus {
    AVAILABLE,
    CHARGING,
    RESERVED,
    BLOCKED,
    NOT_AVAILABLE;

    /**
     * valueOf matches names exactly, so "CHARGING" gives CHARGING, while "charging" or any unknown
     * name throws and falls back to NOT_AVAILABLE.
     */
    @NonNull
    public static EvcPlugStatus from(@NonNull String name) {
        try {
            return EvcPlugStatus.valueOf(name);
        } catch (Throwable t) {
            return NOT_AVAILABLE;
        }
    }
}
