/*
 * Packs three one-argument callbacks into one Function1, chosen by lambdaIndex. lambdaTarget is
 * cast to whatever type the chosen case needs, and a wrong target or argument type throws
 * ClassCastException.
 */
package unnamed

import net.quarotro.android.payments.invoices.InvoiceViewData
import androidx.compose.runtime.MutableState

class LambdaAdapter5(val lambdaTarget: Any, val lambdaIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(s: Any?): Any? {
        // Index 0 returns a Boolean comparing the argument with the invoice's id, 1 passes a
        // Throwable to the presenter's onError, and any other index writes the string into the
        // state.
        return when (lambdaIndex) {
            0 -> s as String? == (lambdaTarget as InvoiceViewData).invoiceId
            1 -> {
                (lambdaTarget as LoginPresenter).onError(s as Throwable)
                Unit
            }
            else -> {
                (lambdaTarget as MutableState<String>).value = s as String
                Unit
            }
        }
    }
}
