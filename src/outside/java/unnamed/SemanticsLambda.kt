/*
 * Semantics block written as a function object; it applies the shared configuration from
 * SemanticsHelper to each receiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsLambda :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(value: SemanticsPropertyReceiver) {
        SemanticsHelper.configure(value)
    }
}
