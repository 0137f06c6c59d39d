/*
 * Bundles the logout screen's callbacks and view model into one actions object each time it is
 * invoked in composition, then renders the company list with that object and the stored scroll
 * state.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import net.quarotro.android.accountpage.business.CompanyList
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel

class AccountPageLogoutContent(
    private val logoutState: ScrollState,
    private val onBack: (Long) -> Unit,
    private val viewModel: AccountPageContainerViewModel,
    private val onAction: (Long) -> Unit
) {
    @Composable
    operator fun invoke(onClickLogout: () -> Unit) {
        val logoutActions = LogoutActions(onClickLogout, onBack, onAction, viewModel)

        CompanyList(
            logoutActions,
            logoutState,
        )
    }
}
