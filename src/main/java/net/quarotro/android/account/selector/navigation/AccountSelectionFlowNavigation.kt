package net.quarotro.android.account.selector.navigation

/**
 * Opens the account selector; the chosen account comes back through the result read by
 * handleAccountSelectorResults.
 */
interface AccountSelectionFlowNavigation {
    fun open(data: InputData)

    /**
     * What the selector is opened with: where it was opened from, the account to preselect,
     * whether the choice is kept for parking and for charging, and the constraints an account
     * must meet to be offered.
     */
    data class InputData(
        val selectorSource: String?,
        val selectedAccountId: String?,
        val persistParking: Boolean,
        val persistCharging: Boolean,
        val constraints: Set<AccountSelectorConstraint>,
    ) {
        enum class AccountSelectorConstraint {
            MOP_IS_VALID,
            MOP_SUPPORTS_PRE_AUTH,
            CHARGING_ALLOWED,
        }
    }
}
