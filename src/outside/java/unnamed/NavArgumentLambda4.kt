/*
 * Kind 0 makes a nav argument a string type with an empty default; any other kind splits a
 * DateValue.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentLambda4(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> with(p1 as NavArgumentSpec) {
                type = NavType.StringType
                defaultValue = ""
                Unit
            }

            else -> with(p1 as DateValue) {
                // The upper 32 bits go first and the lower 32 bits second, so 0x500000007 gives
                // IntPair(5, 7).
                IntPair((value shr 32).toInt(), (value and 0xffffffffL).toInt())
            }
        }
    }
}
