/*
 * Single-method callback that hands an OngoingParkingService instance to whoever implements it.
 */
package unnamed;

import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService;

public interface OngoingParkingServiceListener {
    void onServiceConnected(OngoingParkingService service);
}
