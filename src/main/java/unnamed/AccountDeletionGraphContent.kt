package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionFlowComposable
import net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionNavigatorImpl

/**
 * The account deletion graph's builder (kind 0; declared nowhere, written from MainContainerNavGraph's call): its one
 * page, the deletion screen, at the navigator's screen route, whose events and dismissal go to the navigator.
 */
class AccountDeletionGraphContent(
    val navigator: AccountDeletionNavigatorImpl,
    val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> builder.composableRoute(navigator.nodes.accountDeletionScreen, AccountDeletionFlowComposable(navigator))
        }
    }
}
