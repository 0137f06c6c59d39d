package unnamed

import kotlin.Unit

/**
 * Semantics block that does nothing, whatever the variant value is.
 */
class SemanticsNoOpLambda(val variant: Int) : (SemanticsScope) -> Unit {
    override fun invoke(p1: SemanticsScope) {
        // no-op
    }
}
