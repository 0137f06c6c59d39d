package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

/**
 * UI events for the subscription screens; each method maps one user action or async result.
 */
interface SubscriptionCallbacks {
    fun handleCheckoutResult(result: Checkout.Result)

    fun onActivate(item: SubscriptionItem)

    fun onAddClicked()

    fun onBack()

    fun onCancel()

    fun onClearSelection()

    fun onCodeChanged(code: String?)

    fun onCodeSubmitted(code: String?, isComplete: Boolean)

    fun onConfirm()

    fun onDeleteItem(item: SubscriptionItem)

    fun onDetails(item: SubscriptionItem)

    fun onDismiss()

    fun onEditItem(item: SubscriptionItem)

    fun onItemNoteChanged(item: SubscriptionItem, note: String?)

    fun onLoad()

    fun onOpenSettings()

    fun onRefresh()

    fun onRemoveItem(item: SubscriptionItem)

    /**
     * The success value pairs the package with a flag; failures come as an operation result.
     */
    fun onResult(asyncState: AsyncState<Pair<SubscriptionPackage, Boolean>, out SubscriptionOperationResult>)

    fun onRetry()

    fun onToggleItem(item: SubscriptionItem)

    fun showError(surveyData: SurveyData)
}
