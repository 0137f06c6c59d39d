/*
 * Adds a personal account from a no-argument callback. It sets the action state to indeterminate
 * loading and runs the add use case in the view model's scope. The state is then replaced with one
 * event: either navigation to add a payment method for the new account, or an alert built from the
 * mapped error strings.
 */
package net.quarotro.android.account.selector

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ActionResult2
import unnamed.ErrorMapper2

@Suppress("unused")
private class AccountSelectionScreen6(private val receiver: AccountSelectionViewModel) : () -> Unit {
    override fun invoke() {
        // This is set before launching, so loading shows until the coroutine writes its result.
        receiver.actionState.update { ActionResult2.Loading.Indeterminate }
        receiver.viewModelScope.launch {
            // On success go on to add a payment method for the new account, otherwise show the error
            val newState = when (val result = receiver.addPersonalAccount.execute().toResult()) {
                is ActionResult2.Success -> ActionResult2.Success(
                    AccountSelectorEvent.NavigateAddPersonalMoP(result.value),
                )

                is ActionResult2.Failure -> {
                    // A failure is still published as Success carrying a ShowAlert event, so the
                    // screen renders it through the same event path.
                    val (titleRes, messageRes) = ErrorMapper2.toTitleAndMessage(result.error)
                    ActionResult2.Success(
                        AccountSelectorEvent.ShowAlert(
                            UiInfo(
                                receiver.stringProvider.getString(titleRes),
                                receiver.stringProvider.getString(messageRes),
                            ),
                        ),
                    )
                }

                else -> error("this should not happen: $result")
            }
            receiver.actionState.update { newState }
        }
    }
}
