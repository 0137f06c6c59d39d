/*
 * Declares the callbacks through which subscription UI events reach their handler. General actions
 * such as back, close or retry carry no data, item actions carry the affected
 * SubscriptionPackageData, and other calls bring a code, a note, a source or survey data.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

interface SubscriptionCallbacks {
    fun handleCheckoutResult(action: UpsellButtonTappedEvent.UpsellAction)

    fun onActivate(subscriptionPackageData: SubscriptionPackageData)

    fun onAddClicked()

    fun onBack()

    fun onCancel()

    fun onClearSelection()

    fun onClose()

    fun onCodeSubmitted(code: String?, hasProtection: Boolean)

    fun onConfirm()

    fun onDeleteItem(subscriptionPackageData: SubscriptionPackageData)

    fun onDetails(subscriptionPackageData: SubscriptionPackageData)

    fun onDismiss()

    fun onEditItem(subscriptionPackageData: SubscriptionPackageData)

    fun onItemNoteChanged(subscriptionPackageData: SubscriptionPackageData, note: String?)

    fun onLoad(source: String?)

    fun onOpenSettings()

    fun onRefresh()

    fun onRemoveItem(subscriptionPackageData: SubscriptionPackageData)

    /**
     * The async result is typed by a SubscriptionPackage paired with a Boolean and by a
     * SubscriptionOperationResult.
     */
    fun onResult(result: AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>)

    fun onRetry()

    fun onToggleItem(subscriptionPackageData: SubscriptionPackageData)

    fun showError(surveyData: SurveyData)
}
