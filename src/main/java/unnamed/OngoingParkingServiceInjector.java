package unnamed;

import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService;

/**
 * Injection point for the ongoing-parking service's dependencies.
 */
public interface OngoingParkingServiceInjector {
    void inject(OngoingParkingService target);
}
