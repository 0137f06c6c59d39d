/*
 * Reads header, body and type strings from a notification data map; absent keys leave those fields
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class NotificationPayload {
    public final String header;
    public final String body;
    public final String type;

    public NotificationPayload(@NonNull Map map) {
        this.header = (String) map.get("header");
        this.body = (String) map.get("body");
        this.type = (String) map.get("type");
        // The id and date values are parsed only to check them: a non-numeric string throws
        // NumberFormatException from the constructor, and nothing is kept.
        if (map.get("parkingId") != null) {
            Long.parseLong((String) map.get("parkingId"));
        }
        if (map.get("parkingUserId") != null) {
            Long.parseLong((String) map.get("parkingUserId"));
        }
        if (map.get("endDate") == null) {
            return;
        }
        Long.parseLong((String) map.get("endDate"));
    }
}
