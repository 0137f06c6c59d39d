/*
 * Adds the notification settings destination to a navigation graph and then the account selection
 * graph that the destination relies on. The class is itself a (NavGraphBuilder) -> Unit, so an
 * instance can be passed wherever a graph-building lambda is expected. Screen state comes from a
 * Hilt view model, and the screen's callbacks go either to that view model or to the host flow.
 */
package net.quarotro.android.settings.notificationcenter.notifications.navigation

import android.Manifest
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import net.quarotro.android.account.selector.navigation.handleAccountSelectorResults
import net.quarotro.android.settings.notificationcenter.notifications.NotificationCenterScreen
import net.quarotro.android.settings.notificationcenter.notifications.NotificationsScreenViewModel
import unnamed.AccountSelectorFlowImpl
import unnamed.accountSelectionGraph

/**
 * The opt-in is required because rememberPermissionState belongs to the experimental Accompanist
 * permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
class NotificationSettingsNavigation(
    val host: AccountSelectorFlowImpl
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(host.route.settingsList.contentDescription, host.route.settingsList.children) { entry ->
            val notificationPermissionState = rememberPermissionState(
                permission = Manifest.permission.POST_NOTIFICATIONS
            )
            // hiltViewModel scopes the view model to this back stack entry, so recomposition
            // reuses the same instance.
            val viewModel = hiltViewModel<NotificationsScreenViewModel>()
            // Results returned from the account selector are passed to onAccountSelected.
            entry.handleAccountSelectorResults(viewModel::onAccountSelected, null)
            // Collection pauses while the lifecycle is below STARTED.
            val screenState by viewModel.state.collectAsStateWithLifecycle()
            // Setting changes and retries go to the view model, while account, email and close
            // actions go to the host.
            NotificationCenterScreen(
                screenState = screenState,
                navigateToAccountSelection = host::onEmailChanged,
                onToggleValueChanged = viewModel::handlePossiblePreRequirementAndUpdateValueSetting,
                onSliderValueChanged = viewModel::onSliderValueChanged,
                onPreRequirementHandled = viewModel::onPreRequirementHandled,
                onEmailSwitchClick = host::selectAccount,
                getEmailManagementResult = host::emailResult,
                onConsumeEvent = viewModel::onConsumeEvent,
                onTrackScreenPermissionState = notificationPermissionState.status,
                null,
                onClose = host::onAction,
                onRetryClick = viewModel::fetchNotificationSettings
            )
        }

        // This registers the account selection destinations in the same builder, so navigation to
        // them from this screen can resolve.
        navGraphBuilder.accountSelectionGraph(host.accountSelectionNavigation)
    }
}
