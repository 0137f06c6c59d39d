/*
 * A semantics block whose mode picks the action: mode 0 calls SemanticsExtensions.markNode, and
 * any other mode sets property e to Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLambda5(val mode: Int) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> SemanticsExtensions.markNode(scope)
            else -> scope.set(SemanticsProperties.e, Unit)
        }
    }
}
