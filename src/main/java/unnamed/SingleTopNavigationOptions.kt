package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Sets launchSingleTop on the navigation options builder.
 */
class SingleTopNavigationOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(optionsBuilder: NavOptionsBuilder) {
        optionsBuilder.launchSingleTop = true
    }
}
