/*
 * Holds the zone-selection data as one immutable value: map features for parking areas and super
 * zones, list items, the filter query, and the loading and error flags.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

public data class SelectZoneState(
    val mapParkingAreas: List<ParkingAreaMapFeature>,
    val mapSuperZones: List<SuperZoneMapFeature>,
    val combinedAreas: List<ParkingAreaListItem>,
    val isLoading: Boolean,
    val filterQuery: String,
    val hasError: Boolean,
)
