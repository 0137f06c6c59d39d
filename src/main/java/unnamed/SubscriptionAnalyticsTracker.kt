/*
 * Translates subscription screen callbacks into analytics events on the given tracker. Every
 * callback tracks exactly one event. Item callbacks copy the package name, epic id and free-trial
 * flag from the item, and onResult picks one of three events based on the result's error.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

internal class SubscriptionAnalyticsTracker(
    private val analyticsRecorder: DelegatingTracker
) : SubscriptionCallbacks {

    override fun onClose() {
        // Tracks a shared object instead of a fresh event instance, as onRefresh, onConfirm and
        // onClearSelection also do.
        analyticsRecorder.track(SubscribeToParkScreenClosed)
    }

    override fun onResult(result: AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>) {
        // A null error counts as success, whatever else the state holds. A non-null error is split
        // into the not-eligible case and every other failure.
        val failure = result.getError()
        if (failure != null) {
            if (failure is SubscriptionOperationResult.UserIsNotEligibleToPurchaseThePackage) {
                analyticsRecorder.track(SubscribeToParkNotEligibleScreenSeenEvent())
            } else {
                analyticsRecorder.track(SubscriptionPurchaseFailedEvent())
            }
        } else {
            analyticsRecorder.track(SubscriptionPurchaseSucceededEvent())
        }
    }

    override fun onRetry() {
        analyticsRecorder.track(RetryTappedEvent())
    }

    override fun onDismiss() {
        analyticsRecorder.track(SubscriptionDismissedEvent())
    }

    override fun onOpenSettings() {
        analyticsRecorder.track(B2bUpsellMessageSeen())
    }

    override fun onAddClicked() {
        analyticsRecorder.track(PricingPlanNotEligibleScreenSeenEvent())
    }

    override fun onRefresh() {
        analyticsRecorder.track(SubscriptionUndoDeepLinkModule)
    }

    override fun handleCheckoutResult(result: UpsellButtonTappedEvent.UpsellAction) {
        analyticsRecorder.track(UpsellButtonTappedEvent(result))
    }

    override fun onDeleteItem(item: SubscriptionPackageData) {
        // Item events take the name, epic id and free-trial flag in that order.
        analyticsRecorder.track(SubscribeToParkExploreTapped(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun onEditItem(item: SubscriptionPackageData) {
        analyticsRecorder.track(SubscriptionCancellationSucceededEvent(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun onToggleItem(item: SubscriptionPackageData) {
        analyticsRecorder.track(SubscriptionManageTappedEvent(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun onItemNoteChanged(item: SubscriptionPackageData, newNote: String?) {
        // Unlike the other item events, this one takes the epic id before the name and adds the
        // new note, which may be null.
        analyticsRecorder.track(SubscriptionSwitchSucceededEvent(item.packageEpicId, item.packageName, item.isFreeTrial, newNote))
    }

    override fun onRemoveItem(item: SubscriptionPackageData) {
        analyticsRecorder.track(SubscriptionCancellationUndoTappedEvent(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun showError(data: SurveyData) {
        // The four survey fields are passed positionally, so their order must follow the event's
        // constructor.
        analyticsRecorder.track(
            SubscriptionChurnSurvey(
                data.otherReasons,
                data.priceTooHigh,
                data.missingFeatures,
                data.technicalIssues
            )
        )
    }

    override fun onActivate(item: SubscriptionPackageData) {
        analyticsRecorder.track(SubscriptionCancellationUndoSucceededEvent(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun onBack() {
        analyticsRecorder.track(SimpleAnalyticsEvent(2))
    }

    override fun onLoad(from: String?) {
        // A missing origin is reported as the literal Unspecified rather than as null.
        analyticsRecorder.track(PricingPlanOverviewSeenEvent(from ?: "Unspecified"))
    }

    override fun onCodeSubmitted(paymentMethod: String?, requiresSetup: Boolean) {
        // A null payment method is sent as an empty string, and the setup flag passes through
        // unchanged.
        analyticsRecorder.track(SubscriptionPaymentMethodDetailsSeenEvent(paymentMethod ?: "", requiresSetup))
    }

    override fun onCancel() {
        analyticsRecorder.track(TrackingEvent.SubscribeToParkScreenOpened())
    }

    override fun onConfirm() {
        analyticsRecorder.track(SubscriptionConfirmTappedEvent)
    }

    override fun onDetails(item: SubscriptionPackageData) {
        analyticsRecorder.track(SubscriptionExploreTappedEvent(item.packageName, item.packageEpicId, item.isFreeTrial))
    }

    override fun onClearSelection() {
        analyticsRecorder.track(ErrorEvent)
    }
}
