/*
 * Callback interface that receives the ParkingArea chosen in each selection.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

interface ParkingAreaSelectionListener {
    fun onParkingAreaSelected(parkingArea: ParkingArea)
}
