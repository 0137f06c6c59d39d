/*
 * Puts the parking service in the foreground under notification id 1, masking the service type to
 * its low 8 bits unless the type is 0 or -1.
 */
package unnamed;

import android.app.Notification;

import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService;

public final class ForegroundServiceCompat {
    public static void startForegroundCompat(OngoingParkingService ongoingParkingService, Notification notification, int i) {
        // 0 and -1 pass through unmasked, so -1 stays -1 instead of becoming 255; example: 0x1FF
        // becomes 0xFF.
        if (i == 0 || i == -1) {
            ongoingParkingService.startForeground(1, notification, i);
        } else {
            ongoingParkingService.startForeground(1, notification, i & 255);
        }
    }
}
