/*
 * Runs the caller's NavOptionsBuilder block first and then sets launchSingleTop to true, so the
 * block cannot turn it off.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavigateToConfigurer(val block: NavOptionsBuilder.() -> Unit) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navOptions: NavOptionsBuilder) {
        this.block.invoke(navOptions)
        navOptions.launchSingleTop = true
    }
}
