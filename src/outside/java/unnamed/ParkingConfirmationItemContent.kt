/*
 * Supplies lazy list item content that draws a divider, marked individual only when the
 * confirmation state is not grouped.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState

fun parkingConfirmationItemContent(
    state: ParkingConfirmationState,
): @Composable LazyItemScope.() -> Unit = {
    Divider(individual = !state.isGrouped)
}
