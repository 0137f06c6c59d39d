package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

class BottomSheetHideListener(
    @JvmField val state: ValueState<RallyBottomSheetEvent>,
    @JvmField val delegate: (SubscriptionPackage) -> Unit,
) : (SubscriptionPackage) -> Unit {
    /**
     * The sheet is marked HIDDEN before the delegate runs, so the delegate already sees it hidden.
     */
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        state.value = RallyBottomSheetEvent.HIDDEN
        delegate.invoke(subscriptionPackage)
    }
}
