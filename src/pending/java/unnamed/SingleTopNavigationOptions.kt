package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Sets flag b on the navigation options builder.
 */
class SingleTopNavigationOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(optionsBuilder: NavOptionsBuilder) {
        optionsBuilder.b = true
    }
}
