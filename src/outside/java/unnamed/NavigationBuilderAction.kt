package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Configures a builder receiver; [variant] 0 handles navigation options, any other value a [BuildScope.Builder].
 */
class NavigationBuilderAction(val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val navOptionsBuilder = receiver as NavOptionsBuilder
                // Single top avoids stacking a second copy of the destination already on top of
                // the back stack.
                navOptionsBuilder.launchSingleTop = true
            }
            else -> {
                // A receiver of the wrong type for the variant throws ClassCastException.
                val builder = receiver as BuildScope.Builder
                BuildScope.Builder.applyDefaults(builder)
                BuildScope.Builder.applyExtras(builder)
            }
        }
    }
}
