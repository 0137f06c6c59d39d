package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

// Declared nowhere; written from its callers: SelectedParkingAreaFeature implements it (feature, autoSelected), the US
// map's bottom card reads the selection's area through it.
interface ParkingAreaSelection {
    val feature: ParkingAreaMapFeature
    val autoSelected: Boolean
}
