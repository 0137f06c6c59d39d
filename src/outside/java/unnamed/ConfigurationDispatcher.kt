/*
 * One function object with three roles chosen by variant: 0 runs SemanticsSetup on a semantics
 * receiver, 1 configures a navigation argument, and any other value installs a ClientConfigBlock
 * into a ClientConfig.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigurationDispatcher(private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            1 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.StringType
                // A non-null string defaulting to "unknown" means a route using this argument can
                // be navigated to without supplying it.
                navArgument.nullable = false
                navArgument.defaultValue = "unknown"
                return Unit
            }
            else -> {
                val config = o as ClientConfig
                config.install(ClientConfigBlock(2))
                return Unit
            }
        }
    }
}
