/*
 * Runs one of two single-argument callbacks chosen by kind, and both return Unit. Kind 0 passes
 * the semantics receiver to SemanticsHelper.configure.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsCallback(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as SemanticsPropertyReceiver
                SemanticsHelper.configure(scope)
                return Unit
            }
            else -> {
                // only checks the argument's type
                arg as ServiceHolder3
                return Unit
            }
        }
    }
}
