package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kind 0 does nothing, kind 1 sets the role on a ValueHolder8, any other kind configures a
 * SemanticsSetter; the cast fails if the value has another type. Built with no kind, it hands a
 * SemanticsScope to SemanticsHelper.
 */
class SemanticsLambda(private val kind: Int) : Function1<Any?, Unit> {
    constructor() : this(-1)

    override fun invoke(value: Any?) {
        when (kind) {
            -1 -> SemanticsHelper.configure(value as SemanticsPropertyReceiver)
            0 -> Unit
            1 -> with(value as ValueHolder8) { role = NavTypes.argumentType }
            else -> SemanticsHelpers.configure(value as SemanticsSetter)
        }
    }
}
