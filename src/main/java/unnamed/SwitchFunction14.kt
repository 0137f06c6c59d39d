/*
 * Function object switching on kind: 0 sets launchSingleTop on a NavOptionsBuilder and returns
 * Unit; any other kind halves an Int.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class SwitchFunction14(val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val builder = param as NavOptionsBuilder
            builder.launchSingleTop = true
            Unit
        }
        else -> {
            val x = param as Int
            // Integer division truncates toward zero: 7 gives 3, -7 gives -3.
            x / 2
        }
    }
}
