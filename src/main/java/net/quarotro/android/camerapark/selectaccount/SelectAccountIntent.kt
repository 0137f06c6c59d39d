package net.quarotro.android.camerapark.selectaccount

import net.quarotro.android.epclient.web.data.Account

/**
 * What the select-account page sends to SelectAccountIntentHandler: close the page, choose an
 * account for the car, or dismiss the error dialog.
 */
sealed class SelectAccountIntent {
    data object DismissPage : SelectAccountIntent()

    data class AccountSelect(val account: Account) : SelectAccountIntent()

    data object ClearError : SelectAccountIntent()
}
