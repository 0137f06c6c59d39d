/*
 * Holds a DelegatingTracker and a ParkingNoteFeature without using them.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account.ParkingNoteFeature

class ParkingNoteTracker(
    val analyticsRecorder: DelegatingTracker,
    val parkingNoteFeature: ParkingNoteFeature,
) {

}
