/*
 * Contract for turning a list of parking-area map features into a list of visible-area domain
 * models.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.collections.immutable.ImmutableList

interface ParkingAreaMapFeatureMapper {
    fun map(features: ImmutableList<ParkingAreaMapFeature>): ImmutableList<VisibleAreasDomainModel>
}
