/*
 * With selector 0, sets launchSingleTop on a NavOptionsBuilder argument and returns Unit. Any
 * other selector wraps an Int argument in a TextDecoration. A mismatched argument type throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigationOrIntFactory(val selector: Int) :
    Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> {
                with((p1 as NavOptionsBuilder)) {
                    launchSingleTop = true
                }

                return Unit
            }

            else -> {
                return TextDecoration((p1 as Int))
            }
        }
    }

}
