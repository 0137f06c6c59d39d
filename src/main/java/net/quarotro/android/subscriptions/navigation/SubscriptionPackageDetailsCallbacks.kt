/*
 * Groups the package details screen's callbacks: most are method references on the given view
 * model, while dialogState and paymentFlow wrap the supplied result, email and payment lambdas
 * together with that view model. onConfirmAction and onActionConfirmed hold the same reference.
 */
package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel
import androidx.compose.runtime.MutableState
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.SubscriptionCodeAction

class SubscriptionPackageDetailsCallbacks(
    viewModel: SubscriptionPackageDetailsViewModel,
    val navigator: () -> Unit,
    val onNavigateBack: () -> Unit,
    onActionSucceeded: (SubscriptionActionType) -> Unit,
    onNavigateToEmailManagement: (Long) -> Unit,
    selectedActionType: MutableState<SubscriptionActionType?>,
    paymentFlowCallback: (String?) -> Unit
) {
    /**
     * Bound references capture this viewModel at construction, so a view model supplied later
     * isn't followed.
     */
    val onActionButtonClick = viewModel::onActionButtonClick

    val onActionConfirmed = viewModel::onActionConfirmed

    val dialogState = ActionResultHandler(
        onActionSucceeded = onActionSucceeded,
        onNavigateToEmailManagement = onNavigateToEmailManagement,
        selectedActionType = selectedActionType
    )

    val onConfirmAction = viewModel::onActionConfirmed

    val onConsumeEvent = viewModel::onConsumeEvent

    val paymentFlow = SubscriptionCodeAction(
        paymentFlowCallback,
        viewModel
    )

    val onPaymentCellClick = viewModel::onPaymentCellClick
}
