package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsScreen
import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel

/**
 * The package details page of the graph (route packageDetails), as the compiled content lambda
 * SubscriptionPackageDetailsComposable draws it: its view model from the entry, a device the
 * payment device selector hands back, the e-mail step's result read once (a success waiting for it
 * is then reported), and the page with its callbacks.
 */
class SubscriptionPackageDetailsDestination(
    private val onActionSucceeded: (SubscriptionActionType) -> Unit,
    private val getEmailManagementResult: () -> Any?,
    private val onNavigateToMoP: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onNavigateToEmailManagement: (Long) -> Unit,
    private val onNavigateToPaymentDeviceSelector: (String?) -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val viewModel: SubscriptionPackageDetailsViewModel = hiltViewModel()
        navBackStackEntry.handlePaymentDeviceSelected(remember(viewModel) { viewModel::onPaymentDeviceSelected })
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Read once, on first composition.
        val emailResult = remember { getEmailManagementResult() }
        // The action type whose success waits for the e-mail step.
        val selectedActionType: MutableState<SubscriptionActionType?> = rememberSaveable { mutableStateOf(null) }
        LaunchedEffect(emailResult) {
            if (emailResult != null) {
                selectedActionType.value?.let(onActionSucceeded)
            }
        }
        SubscriptionPackageDetailsScreen(
            state,
            SubscriptionPackageDetailsCallbacks(
                viewModel,
                onNavigateToMoP,
                onBackClick,
                onActionSucceeded,
                onNavigateToEmailManagement,
                selectedActionType,
                onNavigateToPaymentDeviceSelector,
            ),
        )
    }
}
