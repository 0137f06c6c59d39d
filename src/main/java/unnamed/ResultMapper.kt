/*
 * Lambda-implementable converter from a parking area selection to a domain model.
 */
package unnamed

fun interface ResultMapper {
    fun map(selection: ParkingAreaSelection): SelectedAreaDomainModel
}
