/*
 * Sends a selector event to its matching callback, or for ShowAlert stores the alert in
 * uiInfoState. It then calls onDone so the event can be marked as handled. A Consumed event
 * returns early without calling onDone.
 */
package net.quarotro.android.account.selector

import androidx.compose.runtime.MutableState

@Suppress("detekt.CyclomaticComplexMethod", "unused")
private fun renderActionState(
    state: AccountSelectorEvent,
    onAccountSelected: (String) -> Unit,
    onAddAccount: () -> Unit,
    onSelectCharge: (Long) -> Unit,
    onSelectOther: (Long) -> Unit,
    onDone: () -> Unit,
    uiInfoState: MutableState<UiInfo?>,
) {
    if (state == AccountSelectorEvent.Consumed) return
    when (state) {
        is AccountSelectorEvent.ReturnSelectedAccount -> onAccountSelected(state.uniqueId)
        AccountSelectorEvent.NavigateAddBusinessAccount -> onAddAccount()
        is AccountSelectorEvent.NavigateAddPersonalMoP -> onSelectCharge(state.billingUserId)
        is AccountSelectorEvent.NavigateChangeMoP -> onSelectOther(state.billingUserId)
        is AccountSelectorEvent.ShowAlert -> uiInfoState.value = state.uiInfo
        else -> throw NoWhenBranchMatchedException()
    }
    // This runs after every handled event, alerts included.
    onDone()
}
