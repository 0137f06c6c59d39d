package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

/**
 * Maps each subscription screen callback to one analytics event.
 */
internal class SubscriptionAnalyticsTracker(
    private val analyticsRecorder: AnalyticsRecorder
) : SubscriptionCallbacks {

    override fun onLoad() {
        analyticsRecorder.record(SubscribeToParkScreenClosed(2))
    }

    /**
     * A failure of kind UserNotEligibleToPurchase records the not eligible screen event; any other
     * failure records a generic purchase failure; no failure counts as success.
     */
    override fun onResult(result: AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>) {
        val failure = result.getError()
        // The error alone decides the outcome; the success value in the pair is not read.
        if (failure != null) {
            if (failure is SubscriptionOperationResult.UserNotEligibleToPurchase) {
                analyticsRecorder.record(SubscribeToParkNotEligibleScreenSeenEvent())
            } else {
                analyticsRecorder.record(SubscriptionPurchaseFailedEvent(0))
            }
        } else {
            analyticsRecorder.record(SubscriptionPurchaseSucceededEvent())
        }
    }

    override fun onRetry() {
        analyticsRecorder.record(RetryTappedEvent())
    }

    override fun onDismiss() {
        analyticsRecorder.record(SubscriptionDismissedEvent(1))
    }

    override fun onOpenSettings() {
        analyticsRecorder.record(B2bUpsellMessageSeen())
    }

    override fun onAddClicked() {
        analyticsRecorder.record(VehicleEvent())
    }

    override fun onRefresh() {
        analyticsRecorder.record(SubscriptionUndoDeepLinkModule(3))
    }

    override fun handleCheckoutResult(result: SubscriptionActionEvent.Action) {
        analyticsRecorder.record(SubscriptionActionEvent(result))
    }

    override fun onDeleteItem(item: SubscriptionPackageData) {
        // The delete callback records the explore tapped event with name, id and current flag.
        analyticsRecorder.record(SubscribeToParkExploreTapped(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun onEditItem(item: SubscriptionPackageData) {
        analyticsRecorder.record(SubscriptionEditTappedEvent(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun onToggleItem(item: SubscriptionPackageData) {
        analyticsRecorder.record(SubscriptionManageTappedEvent(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun onItemNoteChanged(item: SubscriptionPackageData, newNote: String?) {
        // packageId comes before productPackageName here, unlike the other item events.
        analyticsRecorder.record(SubscriptionSwitchSucceededEvent(item.packageId, item.productPackageName, item.isCurrent, newNote))
    }

    override fun onRemoveItem(item: SubscriptionPackageData) {
        analyticsRecorder.record(SubscriptionCancellationUndoTappedEvent(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun showError(data: SurveyData) {
        analyticsRecorder.record(
            SubscriptionChurnSurvey(
                data.otherReasons,
                data.priceTooHigh,
                data.missingFeatures,
                data.technicalIssues
            )
        )
    }

    override fun onActivate(item: SubscriptionPackageData) {
        analyticsRecorder.record(SubscriptionCancellationUndoSucceededEvent(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun onBack() {
        analyticsRecorder.record(BackTappedEvent(2))
    }

    override fun onCodeChanged(from: String?) {
        // A null source is recorded as Unspecified.
        analyticsRecorder.record(PricingPlanOverviewSeenEvent(from ?: "Unspecified"))
    }

    override fun onCodeSubmitted(paymentMethod: String?, requiresSetup: Boolean) {
        // A null payment method is recorded as an empty string.
        analyticsRecorder.record(SubscriptionPaymentMethodDetailsSeenEvent(paymentMethod ?: "", requiresSetup))
    }

    override fun onCancel() {
        analyticsRecorder.record(TrackingEvent())
    }

    override fun onConfirm() {
        analyticsRecorder.record(ConfirmTappedEvent(0))
    }

    override fun onDetails(item: SubscriptionPackageData) {
        analyticsRecorder.record(SubscriptionExploreTappedEvent(item.productPackageName, item.packageId, item.isCurrent))
    }

    override fun onClearSelection() {
        analyticsRecorder.record(ErrorEvent())
    }
}
