/*
 * Chooses behaviour by kind: 0 casts the value to Int and returns null, while any other kind sets
 * the navigation argument type on a ValueHolder8.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentFunction2(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Int
            null
        }
        else -> {
            (value as ValueHolder8).setType(NavType.argumentType as NavType<Any?>)
            Unit
        }
    }
}
