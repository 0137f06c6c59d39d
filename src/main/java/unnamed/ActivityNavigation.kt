package unnamed

import net.quarotro.android.activity.history.HistoryNavigation
import net.quarotro.android.navigation.NavRoute

/**
 * What the activity container graph (activityContainer) needs of its navigation: the history list's
 * route, where the graph starts, the way to the account filter page and the activity page's back
 * (the compiled history content's navigation.listener.onEvent()).
 */
interface ActivityNavigation {
    val startDestination: NavRoute

    fun navigateToAccountFilter()

    fun navigateUp()
}

/**
 * The history navigation as the activity container sees it (MainContainerNavHost builds it from
 * rememberHistoryNavigation).
 */
class ActivityNavigationAdapter(private val historyNavigation: HistoryNavigation) : ActivityNavigation {
    override val startDestination: NavRoute
        get() = historyNavigation.startRoute

    override fun navigateToAccountFilter() {
        historyNavigation.navigateToRoute()
    }

    override fun navigateUp() {
        historyNavigation.goBack()
    }
}
