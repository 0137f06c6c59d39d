package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Mode 0 maps any integer to -1000; any other mode sets the type of a navigation argument.
 */
class NavArgumentInitializer(@JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> {
            // The input is only type-checked, and every integer yields -1000.
            p as Int
            -1000
        }
        else -> {
            (p as NavArgumentBuilder).type = NavType.BoolType
            Unit
        }
    }
}
