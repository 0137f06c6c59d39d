/*
 * Callable composable that draws the buy-time duration section. It passes along the view model and
 * the route handler from the navigation holder, and turns the caller's padding values into a
 * modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.ui.BuyTimeDurationSection
import androidx.compose.foundation.layout.PaddingValues

internal class ParkingBuyTimeContent(
    val viewModel: BuyTimeViewModel,
    val chooserState: ParkByOrderNavigation,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        BuyTimeDurationSection(
            buyTimeViewModel = viewModel,
            routeHandler = chooserState.routeHandler,
            modifier = Modifier.paddingWithValues(paddingValues),
        )
    }
}
