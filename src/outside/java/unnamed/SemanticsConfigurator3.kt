/*
 * Semantics lambda that passes its receiver to b.e.
 */
package unnamed

import androidx.compose.ui.semantics.b

class SemanticsConfigurator3 : Function1<SemanticsSetter, Unit> {
    override fun invoke(receiver: SemanticsSetter) {
        b.e(receiver)
    }
}
