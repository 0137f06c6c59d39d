/*
 * Maps a parking area selection to a domain model. The signage code, area number and area name
 * become strings, and two fields stay null.
 */
package unnamed

class SelectedFeatureMapper :ResultMapper {

    override fun map(selectedFeature : ParkingAreaSelection ): SelectedAreaDomainModel {
        with(selectedFeature.feature) {
            return SelectedAreaDomainModel(
                id,
                "$signageAreaCode",
                "$areaNo",
                null,
                null,
                "$areaName",
                selectedFeature.autoSelected
            )
        }
    }
}
