/*
 * Handles a chosen subscription package by building a summary from its name, epic id and
 * free-trial flag and giving it to the view model. It then reads the Compose state to choose the
 * callback.
 */
package unnamed

import net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel
import androidx.compose.runtime.State

/**
 * Passes the selected subscription package to the view model and then to the callback that
 * matches the current state.
 */
class SubscribeToParkHandler(
  val viewModel: SubscribeToParkViewModel,
  val onSubscribed: (subscriptionId: Long, subscriptionName: String, marketCountry: String) -> Unit,
  val onNotSubscribed: (subscriptionId: Long) -> Unit,
  state: MutableComposeState<SubscribeToParkViewModel.State>,
) : Function1<SubscriptionPackage, Unit> {
  /**
   * Exposes the mutable state read-only; invoke reads its value only when it runs.
   */
  val state: State<SubscribeToParkViewModel.State> = state

  override fun invoke(selectedSubscription: SubscriptionPackage) {
    val subscriptionType = selectedSubscription.name
    val subscriptionId = selectedSubscription.id
    val subscriptionEpicId = selectedSubscription.epicId
    val isFreeTrial = selectedSubscription.isFreeTrial

    val subscriptionSummary = SubscriptionSummary(subscriptionType, subscriptionEpicId, isFreeTrial)
    viewModel.selectSubscription(subscriptionSummary)

    // This is read after selectSubscription. True calls onSubscribed with the id, name and market
    // country; false calls onNotSubscribed with the id only.
    if (state.value.isPhoneValidationNeeded) {
      onSubscribed(subscriptionId, selectedSubscription.name, state.value.marketCountry)
    } else {
      onNotSubscribed(subscriptionId)
    }
  }
}
