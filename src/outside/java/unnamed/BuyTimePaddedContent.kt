/*
 * Renders BuyTimeContent with the held view model, clock and navigation callbacks. The padding
 * values arrive only when the content is called, and the content is padded by them.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.time.Clock
import unnamed.BuyTimeContent
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

class BuyTimePaddedContent(
    val viewModel: ParkingSessionInfo,
    val clock: Clock,
    val navigation: DurationChooserCallbacks,
) {

    /**
     * Being an operator invoke, an instance can be called like a composable function that takes
     * padding values.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues2) {
        BuyTimeContent(
            viewModel = viewModel,
            clock = clock,
            navigation = navigation,
            modifier = InsetsHelper.modifier.paddingWithValues(paddingValues),
        )
    }
}
