/*
 * Holds a CoverageAreaUnderMapCenter and a ZoomBelowMinStateHolder as read-only properties and has
 * no behavior.
 */
package unnamed

import net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage.CoverageAreaUnderMapCenter

class CoverageAreaUseCase(
    val coverageAreaUnderMapCenter: CoverageAreaUnderMapCenter,
    val nextUseCase: ZoomBelowMinStateHolder
) {
}
