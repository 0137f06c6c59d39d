/*
 * Implements ParkingAreaSelection as a data class pairing a parking area feature with its
 * autoSelected flag.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

data class SelectedParkingAreaFeature(
    override val feature: ParkingAreaMapFeature,
    override val autoSelected: Boolean
) : ParkingAreaSelection
