package unnamed

import androidx.compose.ui.semantics.b

/**
 * Forwards the given SemanticsSetter to e on b.
 */
class SemanticsLambda : Function1<SemanticsSetter, Unit> {
    override fun invoke(i: SemanticsSetter) {
        b.e(i)
    }
}
