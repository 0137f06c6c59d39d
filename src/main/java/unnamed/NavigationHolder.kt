package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel

/**
 * The ongoing tap access details navigation as the parking graph registers it: the flow's routes,
 * the details page's view model (scoped to the flow's entry), and leaving the whole flow.
 */
interface NavigationHolder {
    val nodes: OngoingTapAccessNodes

    fun getViewModelProvider(): @Composable () -> OngoingTapAccessParkingDetailsViewModel

    fun dismissEntireFlow()
}
