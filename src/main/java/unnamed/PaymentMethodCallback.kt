/*
 * Holds two unrelated handlers in one Function1, chosen by kind. Kind 0 stores a picked permit
 * payment method on the presenter, then shows its description and formatted expiry in the
 * presenter's view. Any other kind writes the argument into a Compose state.
 */
package unnamed

import android.content.Context
import net.quarotro.android.epclient.web.data.PermitPaymentMethod
import androidx.compose.runtime.MutableState

/**
 * Shared callback; [kind] selects which of the two handlers runs.
 */
class PaymentMethodCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val presenter = target as PermitPurchasePresenter
                val method = p1 as PermitPaymentMethod
                presenter.paymentMethod = method
                val fragment = presenter.view
                fragment.binding.paymentMethodName.setText(method.description)
                val context: Context = fragment.requireContext()
                // The expiry is put into a localized format string rather than shown raw.
                val string = context.getString(R.string.permit_payment_method_expiry, method.expiry)
                fragment.binding.paymentMethodExpiry.setText(string)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any>
                // Casting to Any throws on null, so a null argument never reaches the state.
                state.value = p1 as Any
                return Unit
            }
        }
    }
}
