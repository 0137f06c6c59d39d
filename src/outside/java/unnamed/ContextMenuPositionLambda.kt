/*
 * Runs one of two actions chosen by kind, after casting owner and target to the types that action
 * needs. Kind 0 computes a menu position; any other kind passes the billing account id to
 * onPaymentMethodForPrivateAdd.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContextMenuPositionLambda(
    val kind: Int,
    val owner: Any,
    val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val contextMenu = owner as androidx.compose.foundation.text.contextmenu.internal.a
                val measurer = target as LayoutMeasurer
                val positioner = contextMenu.g
                val layoutHelper = PositionerLayoutHelper(contextMenu, measurer)
                val result = Ref.ObjectRef<MenuPosition>()
                // The result holder and layout helper go into the callback passed along with the
                // positioner; the position is read from the holder only after this call returns.
                contextMenu.e.d(
                    "positioner",
                    positioner,
                    PositionerResultCallback(result, layoutHelper),
                )
                // If the holder is still empty here, an exception is thrown instead of returning
                // null.
                return result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            }
            else -> {
                val paymentInfo = owner as SingleMopPaymentInfo
                val actions = target as SingleMopPaymentSettingsButtonActions
                val accountId: Number? = paymentInfo.billingAccountId
                // With no billing account id nothing is invoked; an id of 42 held as an Int is
                // widened to 42L before the call.
                if (accountId != null) {
                    val longValue = accountId.toLong()
                    actions.onPaymentMethodForPrivateAdd.invoke(longValue)
                }
                return Unit
            }
        }
    }
}
