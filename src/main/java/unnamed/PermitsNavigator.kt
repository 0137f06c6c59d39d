package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The permits flow's navigator as the app sees it: its start route and going back to it.
 */
interface PermitsNavigator {
    val startRoute: NavRoute

    fun refresh()
}
