/*
 * Defines a no-argument callback that picks its behaviour from kind. It treats target and payload
 * as different types in each case, so a mismatched pairing fails with ClassCastException when
 * invoked.
 */
package unnamed

internal class DeferredAction14(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModelState = target as ConfirmationViewModelState
                val confirmationState = payload as ConfirmationState2
                val priceBreakDown = viewModelState.priceBreakDown
                // If no price breakdown exists, the click does nothing.
                if (priceBreakDown != null) {
                    confirmationState.onPriceBreakDownClick.invoke(priceBreakDown)
                }
            }
            1 -> (target as ChooserItemEntry).onSelect.invoke(payload as ChooserItemEntry2)
            else -> {
                val releasable = target as Releasable
                val cleanupAction = payload as ItemHolder
                // If the releasable is the holder's current item, the callback returns and leaves
                // the list and scope unchanged.
                if (releasable == cleanupAction.current) {
                    return
                }
                // Items are removed using a NudgeArrowHost built from the releasable. After that,
                // the holder's scope, if there is one, is invalidated so the change is picked up.
                cleanupAction.items.removeAll(NudgeArrowHost(releasable))
                cleanupAction.scope?.invalidate()
            }
        }
    }
}
