/*
 * Function object whose effect on its single argument depends on the kind fixed at construction.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ArgumentLambda2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Kind 0 only casts to Long and fails on other types; any other kind needs a
        // NavArgumentBuilder.
        when (kind) {
            0 -> {
                // Takes a Long and ignores it.
                arg as Long
            }

            else -> {
                (arg as NavArgumentBuilder).type = NavType.StringType
            }
        }
    }
}
