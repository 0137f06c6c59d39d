/*
 * Declares the events the account-selection screen can emit: dismissing the page, choosing an
 * account with its privacy flag, and clearing an error.
 */
package net.quarotro.android.camerapark.redesigned.selectaccount

import net.quarotro.android.epclient.web.data.Account

sealed class SelectAccountEvent {
    data object DismissPage : SelectAccountEvent()
    data class AccountSelect(val isPrivate: Boolean, val account: Account) : SelectAccountEvent()

    data object ClearError : SelectAccountEvent()
}
