/*
 * One-argument function switched on mode: 0 passes a string to com.airbnb.deeplinkdispatch.a, and
 * any other mode sets a navigation argument's type.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class DeepLinkNavFunction(val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> return com.airbnb.deeplinkdispatch.a(arg as String)
            else -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.e
                return Unit
            }
        }
    }
}
