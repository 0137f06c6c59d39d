/*
 * Holds an error's type and an Int message, with a shortened custom toString.
 */
package unnamed

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.state.ErrorType

data class ErrorState internal constructor(
    val type: ErrorType,
    val message: Int,
) {
    override fun toString(): String = "Error(type=$type, message=$message)"
}
