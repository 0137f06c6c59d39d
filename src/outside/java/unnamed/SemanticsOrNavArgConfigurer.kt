/*
 * With selector 0, casts the argument to SemanticsPropertyReceiver and passes it to b.e. Any other
 * selector sets a ValueHolder8 argument's type to NavType.argumentType. Both branches return Unit,
 * and a wrong argument type throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsOrNavArgConfigurer(val selector: Int) :
    Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> {
                return Unit.also { androidx.compose.ui.semantics.b.e((p1 as SemanticsPropertyReceiver)) }
            }

            else -> {
                return Unit.also { (p1 as ValueHolder8).setType(NavType.argumentType) }
            }
        }
    }
}
