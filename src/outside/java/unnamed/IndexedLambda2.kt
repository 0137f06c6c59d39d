package unnamed

import net.quarotro.android.camerapark.redesigned.selectaccount.SelectAccountEvent

/**
 * Indexed lambda with two captured values.
 *
 * - Index 0: copies the bottom sheet params with the car registration and the selected account's parking user id.
 * - Any other index: passes the gesture state's accumulated delta to the callback and resets it.
 */
internal class IndexedLambda2(
    private val index: Int,
    private val capturedValueA: Any?,
    private val capturedValueB: Any?,
) : Function1<Any?, Any?> {
    /**
     * The index selects the behaviour, and each branch casts the captured values to the types it
     * expects, so a wrong pairing throws ClassCastException.
     */
    override fun invoke(param: Any?): Any? =
        when (index) {
            0 -> {
                capturedValueA as String
                capturedValueB as SelectAccountEvent
                param as TermsAndConditionsBottomSheetParams
                param.copy(
                    carReg = capturedValueA,
                    accountId = (capturedValueB as SelectAccountEvent.AccountSelect).account.parkingUserId,
                )
            }

            else -> {
                capturedValueA as androidx.compose.foundation.gestures.p
                capturedValueB as Function1<Any?, Any?>
                param as Long
                // The accumulated delta is read and then reset to zero before the callback runs,
                // so the same amount is never delivered twice.
                val delta = capturedValueA.e
                capturedValueA.e = 0f
                capturedValueB.invoke(delta)
                Unit
            }
        }
}
