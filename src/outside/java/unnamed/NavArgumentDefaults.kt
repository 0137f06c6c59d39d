/*
 * Sets a navigation argument builder's type to NavArgTypes.argumentType and returns Unit.
 */
package unnamed

import kotlin.Unit

class NavArgumentDefaults : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val navArgument = o as ArgumentBuilder
        navArgument.setType(NavArgTypes.argumentType)
        return Unit
    }
}
