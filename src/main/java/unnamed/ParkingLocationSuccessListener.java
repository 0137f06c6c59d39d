/*
 * Handles a location lookup result for the push message service. When a location arrives, it
 * measures the distance to a last parking point read from the service's local store. It then
 * builds an analytics event with the position, that distance and the speed, and passes it to the
 * service's eventBus through setStyle.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import net.quarotro.android.messages.PushMessageReceiverService;

public final class ParkingLocationSuccessListener implements OnSuccessListener<Object> {
    public final PushMessageReceiverService service;

    public ParkingLocationSuccessListener(PushMessageReceiverService pushMessageReceiverService) {
        this.service = pushMessageReceiverService;
    }

    @Override
    public final void onSuccess(Object obj) {
        PushMessageReceiverService pushMessageReceiverService = this.service;
        Location location = (Location) obj;
        // With a null location the handler stops before reading the stored point, so no event is
        // sent.
        if (location == null) {
            int i = PushMessageReceiverService.defaultFlags;
            return;
        }
        PushMessageReceiverService pushMessageReceiverService2 = this.service;
        double l = pushMessageReceiverService2.local.getDouble("last-parking-location-device-lat");
        double l2 = pushMessageReceiverService2.local.getDouble("last-parking-location-device-lon");
        // distanceBetween writes the distance in metres to index 0 and bearings to indexes 1 and
        // 2, so three slots are given; only index 0 is read.
        float[] fArr = new float[3];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), l, l2, fArr);
        IconSet iconSet = pushMessageReceiverService.eventBus;
        AnalyticsEvent3 analyticsEvent3 = new AnalyticsEvent3(648, null);
        analyticsEvent3.putAttribute("lat: " + location.getLatitude() + ", lon: " + location.getLongitude(), "GPS Location");
        StringBuilder sb = new StringBuilder();
        // The distance is truncated to whole metres, so 152.8 becomes "152 m".
        sb.append((int) fArr[0]);
        sb.append(" m");
        analyticsEvent3.putAttribute(sb.toString(), "Distance to driving event location");
        // getSpeed is in metres per second; the value is converted to km/h and truncated.
        analyticsEvent3.putAttribute(((int) (location.getSpeed() * 3.6f)) + " km/h", "Speed");
        // The event reaches setStyle only after all three attributes are set.
        iconSet.setStyle(analyticsEvent3);
    }
}
