/*
 * Wraps a package callback so that picking a package first sets the sheet state to HIDDEN and then
 * passes the same package on to the delegate.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class BottomSheetHideListener(
    @JvmField val state: MutableState<RallyBottomSheetEvent>,
    @JvmField val delegate: (SubscriptionPackage) -> Unit,
) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        state.value = RallyBottomSheetEvent.HIDDEN
        delegate.invoke(subscriptionPackage)
    }
}
