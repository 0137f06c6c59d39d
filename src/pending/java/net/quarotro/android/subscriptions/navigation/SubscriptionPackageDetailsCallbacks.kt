package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel
import unnamed.BackClickLambda
import unnamed.GenericUnitLambda
import unnamed.MultiActionLambda2
import androidx.compose.runtime.MutableState
import unnamed.PaymentFlowHandler

/**
 * Bundles the package details screen's callbacks so one object can be handed down instead of many
 * lambdas. Each value is built once, when this object is constructed.
 */
class SubscriptionPackageDetailsCallbacks(
    viewModel: SubscriptionPackageDetailsViewModel,
    val navigator: BackClickLambda,
    val onNavigateBack: () -> Unit,
    onActionSucceeded: GenericUnitLambda,
    onNavigateToEmailManagement: (String) -> Unit,
    selectedActionType: MutableState<SubscriptionActionType?>,
    paymentFlowCallback: MultiActionLambda2
) {
    val onActionButtonClick = viewModel::onActionButtonClick

    /**
     * Same method reference as onConfirmAction; both names lead to one handler on the view model.
     */
    val onActionConfirmed = viewModel::onActionConfirmed

    val dialogState = ActionResultHandler(
        onActionSucceeded = onActionSucceeded,
        onNavigateToEmailManagement = onNavigateToEmailManagement,
        selectedActionType = selectedActionType
    )

    val onConfirmAction = viewModel::onActionConfirmed

    val onConsumeEvent = viewModel::onConsumeEvent

    val paymentFlow = PaymentFlowHandler(
        paymentFlowCallback = paymentFlowCallback,
        viewModel = viewModel
    )

    val onPaymentCellClick = viewModel::onPaymentCellClick
}
