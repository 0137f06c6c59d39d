/*
 * Outcome of a direct debit registration: success wraps the response, and error is a single object
 * with no data. Both print short fixed labels, and the error returns a constant hash code.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitRegisterResponse

sealed class DirectDebitRegisterResult {
    data class SuccessState(val data: DirectDebitRegisterResponse) : DirectDebitRegisterResult() {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
    object ErrorState : DirectDebitRegisterResult(){
        override fun hashCode(): Int {
            return 1147161317
        }

        override fun toString(): String {
            return "Error"
        }
    }
}
