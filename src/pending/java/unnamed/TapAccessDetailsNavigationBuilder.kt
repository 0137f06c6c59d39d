package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.navigation.OngoingTapAccessParkingNavigator
import net.quarotro.android.parking.flows.tapaccess.details.navigation.ParkingDetailsComposable
import net.quarotro.android.parking.flows.tapaccess.details.navigation.createLocalCallbacks

/**
 * Registers the tap-access parking details screen in a navigation graph.
 */
internal class TapAccessDetailsNavigationBuilder(
    private val navigationRoute: OngoingTapAccessParkingNavigator,
    private val callbacks: ParkingCallbacks,
) : (NavGraphBuilder) -> Unit {
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // This is an unchecked cast. Any other OngoingTapAccessParkingNavigator implementation
        // throws ClassCastException here.
        val navigator = navigationRoute as TapAccessParkingDetailsNavigator
        // The route and the common view model both come from the navigator, so the screen and its
        // state stay tied to one destination.
        navGraphBuilder.d(
            route = navigator.destination().route,
            content = ParkingDetailsComposable(
                viewModel = navigator.commonViewModel(),
                localCallbacks = navigator.createLocalCallbacks(),
                callbacks = callbacks,
            ),
        )
    }
}
