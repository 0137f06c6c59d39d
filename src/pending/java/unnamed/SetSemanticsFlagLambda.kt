package unnamed

import kotlin.Unit

/**
 * Sets a semantics flag to true on the scope.
 */
class SetSemanticsFlagLambda : (SemanticsScope) -> Unit {
    override fun invoke(p1: SemanticsScope) {
        androidx.compose.ui.semantics.b.q(p1, true)
    }
}
