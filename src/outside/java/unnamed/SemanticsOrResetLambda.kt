/*
 * Kind 0 passes the target ListView2's size and 1 as collection info to the semantics receiver.
 * Any other kind sets the verification view model's textFieldEnabledState to false.
 */
package unnamed

import androidx.compose.ui.semantics.b
import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsOrResetLambda(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val size = (target as ListView2).size
                b.h(p1 as SemanticsPropertyReceiver, SemanticsCollectionInfo(size, 1))
            }
            else -> {
                (target as VerificationViewModel).textFieldEnabledState.setValue(false)
            }
        }
    }
}
