/*
 * Acts on its argument according to kind: 0 hands a SemanticsSetter to b.q with true, and any
 * other kind sets singleTop on NavigationOptions.
 */
package unnamed

import androidx.compose.ui.semantics.b

class SemanticsOrNavigateAction(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val semantics = o as SemanticsSetter
                b.q(semantics, true)
            }

            else -> {
                val options = o as NavigationOptions
                options.singleTop = true
            }
        }
    }
}
