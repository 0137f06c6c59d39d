package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.ExpenseManagementFlowDestination

/**
 * The expense management graph's builder (kind 1; declared nowhere, written from MainContainerNavGraph's call and the
 * body it has in ConfigLambda's kind 1, in src/outside): its one page, the expense management page at the navigator's
 * expense management route, whose end goes to the navigator.
 */
class ExpenseManagementGraphContent(
    val navigator: ParkingTimer,
    val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            1 -> builder.composableRoute(navigator.currentTime.expenseManagement, ExpenseManagementFlowDestination(navigator))
        }
    }
}
