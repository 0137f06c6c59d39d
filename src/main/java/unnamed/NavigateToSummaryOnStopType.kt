package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Builds the stop confirmation's navigate-to-summary-on-stop argument: a Boolean.
 */
class NavigateToSummaryOnStopType : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
    }
}
