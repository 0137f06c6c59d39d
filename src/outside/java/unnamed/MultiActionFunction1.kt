/*
 * One-argument callback that picks its action by kind and casts the argument to match. Kind 1
 * returns the Long argument unchanged, and the other kinds return Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MultiActionFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as SdkBuilderClass
            builder.configureRetrofit(ClientConfigPlugin(0))
            Unit
        }
        1 -> {
            val l = p1 as Long
            l.toLong()
            l
        }
        else -> {
            androidx.compose.ui.semantics.b.t(p1 as SemanticsPropertyReceiver)
            Unit
        }
    }
}
