/*
 * Copies an ongoing parking's id and note into the ParkingNoteContract.Parking shape once, at
 * construction.
 */
package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteContract

public class NoteSummary2(parking: OngoingParking) : ParkingNoteContract.Parking {
    override val parkingId: Long = parking.parkingId
    override val note: String = parking.note
}
