/*
 * A no-argument callable whose behaviour is picked by kind, with two untyped slots that are cast
 * on invoke. Kind 0 builds a PaymentMethodItem from payment method data for a callback; any other
 * kind confirms, then dismisses the page.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingFlowActions
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData

internal class DeferredAction24(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> {
                val callback = first as ((PaymentMethodItem) -> Unit)
                val i = second as PaymentMethodData
                // Null text fields become empty strings; installAppInfo stays null when there is
                // no pop-up info.
                callback(PaymentMethodItem(title = i.title ?: "", action = i.action ?: "", actionType = i.actionType ?: "", paymentMethodName = i.paymentMethodName ?: "", installAppInfo = i.installAppPopUpInfo?.let { ActionInfo(it.title, it.description, it.url,it.actions.redirect, it.actions.close) } ))
            }
            else -> {
                val actionCallback = first as ActionCallback
                val action = second as ChargingFlowActions
                // ok() runs before the page is dismissed.
                actionCallback.ok()
                action.dismissPageAction()
            }
        }
    }
}
