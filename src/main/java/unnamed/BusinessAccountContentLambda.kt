/*
 * A callable composable that draws the business account details page. Each time it is invoked, it
 * bundles the given logout callback with the stored edit and selection callbacks and the view
 * model into BusinessAccountCallbacks. It then passes those callbacks, two flags read from uiState
 * and the scroll state to BusinessDetailsPage.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import net.quarotro.android.accountpage.business.BusinessDetailsPage
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel
import net.quarotro.android.accountpage.container.BusinessAccountCallbacks

class BusinessAccountContentLambda(
    val navController: ScrollState,
    val onOpenSettings: (Long) -> Unit,
    val viewModel: AccountPageContainerViewModel,
    val onCallback: (Long) -> Unit,
    val uiState: State<AccountPageContainerState>,
) {
    @Composable
    operator fun invoke(
        onClickLogout: () -> Unit,
    ) {
        val businessCallbacks = BusinessAccountCallbacks(
            onBackClick = onClickLogout,
            onEditClick = onOpenSettings,
            selectionChanged = onCallback,
            viewModel = viewModel
        )

        // Reading uiState.value during composition subscribes this call to the state, so a new
        // AccountPageContainerState redraws the page with the updated flags.
        BusinessDetailsPage(
            isLoading = uiState.value.isBusinessLogoutButtonVisible,
            isRedesignEnabled = uiState.value.isEditAccountDetailsVisible,
            callbacks = businessCallbacks,
            pagerBodyVerticalScrollState = navController,
        )
    }
}
