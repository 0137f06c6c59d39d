/*
 * Casts its argument to NavOptionsBuilder when kind is 0, or to Boolean otherwise, and returns
 * Unit.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class ConfirmationNavOptions(val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            p1 as NavOptionsBuilder
        } else {
            p1 as Boolean
        }
        return Unit
    }
}
