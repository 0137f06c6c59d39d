/*
 * Filters typed input down to at most six digits and stores it, with a completeness flag, in the
 * view model's screen state.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexScreenState
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel

class StrexCodeFilter(@JvmField val stateHolder: StrexViewModel) : Function1<String, Unit> {
    override fun invoke(code: String) {
        // Keep only digits, at most six of them.
        val digits = code.filter { it.isDigit() }.take(6)
        // Complete only at exactly six digits; for example, "12a34" becomes "1234" and is not
        // complete.
        val isComplete = !digits.isBlank() && digits.length == 6
        val input = StrexScreenState.CodeInput(digits, isComplete)
        // update retries the copy until it applies, and copy keeps the other screen-state fields
        // as they are.
        stateHolder.screenState.update { it.copy(codeInput = input) }
    }
}
