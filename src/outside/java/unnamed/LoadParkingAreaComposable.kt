/*
 * Navigation destination content that shows the parking-area request page. It passes the page the
 * Int id fixed at construction, a Long id read from the back-stack entry's arguments, and the
 * back, confirm and open-map callbacks.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs
import net.quarotro.android.parking.flows.components.loadparkingarea.ui.RequestParkingAreaPage
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class LoadParkingAreaComposable(
    private val parkingAreaId: Int,
    private val onBackClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onOpenMap: (PageOpenMapData) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        n: Int,
    ) {
        // This local shadows the property, so the page gets this.parkingAreaId first and the
        // entry's value second.
        val parkingAreaId = NavEntryArgs.getLongFromEntry(LoadParkingAreaNavigationArgs.Args.PARKING_AREA_ID, entry)
        RequestParkingAreaPage(
            this.parkingAreaId,
            parkingAreaId,
            onBackClick,
            onConfirmClick,
            onOpenMap,
            null,
            null,
            composer,
            0,
        )
    }
}
