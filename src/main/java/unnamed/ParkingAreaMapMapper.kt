/*
 * Converts parking area map features into visible-area domain models, one for each feature, in the
 * same order. The signage code, area number and area name are each turned into text with toString,
 * while the id is copied unchanged.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ParkingAreaMapMapper : ParkingAreaMapFeatureMapper {

    override fun map(
        mapFeatures: ImmutableList<ParkingAreaMapFeature>
    ): ImmutableList<VisibleAreasDomainModel> =
        mapFeatures.map { feature ->
            VisibleAreasDomainModel(
                areaId = feature.id,
                signageCode = feature.signageAreaCode.toString(),
                zoneNumber = feature.areaNo.toString(),
                addressInstructionsSection = feature.areaName.toString()
            )
        }.toImmutableList()
}
