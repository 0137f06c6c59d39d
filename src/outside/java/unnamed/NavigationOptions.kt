/*
 * A function object whose type selects its behaviour. Types 0 and 1 both set launchSingleTop on a
 * NavOptionsBuilder and return Unit. Any other type returns the value of a SearchResultItem2, and
 * the cast throws if the argument is of another kind.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigationOptions(val type: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when(type) {
            0 -> {
                (p0 as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            1 -> {
                (p0 as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            else -> {
                (p0 as SearchResultItem2).value
            }
        }
    }
}
