/*
 * Modes 0 and 1 both pass the argument, cast to SemanticsSetter, to SemanticsHelper.configure; any
 * other mode only casts it to NavOptionsBuilder.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class StartNavOptions(val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                SemanticsHelper.configure(p1 as SemanticsSetter)
            }
            1 -> {
                SemanticsHelper.configure(p1 as SemanticsSetter)
            }
            else -> {
                p1 as NavOptionsBuilder
            }
        }
    }
}
