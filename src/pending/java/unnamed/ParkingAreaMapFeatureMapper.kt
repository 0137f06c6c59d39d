package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * Converts parking area map features into visible area domain models, item by item.
 */
interface ParkingAreaMapFeatureMapper {
    fun map(features: ItemList<ParkingAreaMapFeature>): ItemList<VisibleAreasDomainModel>
}
