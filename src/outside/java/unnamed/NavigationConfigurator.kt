/*
 * Applies one of three navigation settings chosen by kind: single-top launch for options, a
 * Boolean type for an argument, and any other kind configures a ScreenConfig builder.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import kotlin.Unit
import kotlin.jvm.functions.Function1

class NavigationConfigurator(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val options = p as NavOptionsBuilder
                // Navigating to a destination already on top of the back stack reuses it instead
                // of stacking a second copy.
                options.launchSingleTop = true
                return Unit
            }
            1 -> {
                val argument = p as NavArgumentBuilder
                argument.type = NavType.BoolType
                return Unit
            }
            else -> {
                val builder = p as ScreenConfig.Builder
                ScreenConfigs.configure(builder, arrayOf<Function1<*, *>>(BuilderStep(2)), BuilderCallback(2))
                return Unit
            }
        }
    }
}
