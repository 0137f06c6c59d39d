package net.quarotro.android.account.selector

import net.quarotro.android.account.selector.AccountItemViewMapper.AccountMappingMode

/**
 * Different versions the AccountSelector can be shown in
 */
internal sealed class AccountSelectorMode {

    /**
     * Shows the bare minimum information about accounts
     */
    data object SimplifiedMode: AccountSelectorMode()

    /**
     * Shows additional information about the accounts.
     * The exact features to show depend on the fields of mode
     *
     * @param accountMappingMode applies filters to the accounts that will be shown.
     * @param showNotAcceptedMop shows additional info about accounts whose payment method is not accepted.
     * @param showNotPermittedCharging shows business accounts that explicitly say charging is not permitted.
     */
    data class StandardMode(val accountMappingMode: AccountMappingMode, val showNotAcceptedMop: Boolean, val showNotPermittedCharging: Boolean) : AccountSelectorMode()
}
