/*
 * Holds the confirmation state and callbacks so a lazy list item can render the confirmation
 * section. The item scope is not used.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState

class TapAccessConfirmationItem2(
    val state: TapAccessParkingConfirmationState,
    val actions: TapAccessConfirmationCallbacks,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        RallyListSection2.content(state = state, actions = actions, modifier = null)
    }
}
