/*
 * Builds the account selector screen state from the view model's accounts. Each account is mapped
 * to view data and placed in a group according to which input constraints it meets. The groups are
 * then sorted into one selectable list and three inactive lists. With no input constraints the
 * simplified view is used. Otherwise a standard mode marks which of the pre-auth and charging
 * constraints each account misses. The add-account action offered depends on whether personal
 * accounts, business accounts or both are present.
 */
package net.quarotro.android.account.selector

import net.quarotro.android.account.selector.AccountSelectionViewModel.AccountItemEntry
import net.quarotro.android.account.selector.AccountSelectionViewModel.AccountItemGroup
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.CHARGING_ALLOWED
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account

import unnamed.AccountGroups
import unnamed.AccountItem4
import unnamed.AccountSelectionState

internal fun AccountSelectionViewModel.buildUiState(accounts: List<Account>, selectedUniqueId: String?): AccountSelectionState {
    val allowedConstraints = inputData.constraints
    val entries = accounts.map { account ->
        val data = account.toAccountSummary()
        val payment = account.toPaymentAccountModel()
        // An account counts as personal exactly when it has no account summary; for such accounts
        // canManage falls back to true further down.
        val personal = data == null
        val selectorMode = if (allowedConstraints.isNotEmpty()) {
            // Constraints this account fails. For example, constraints {CHARGING_ALLOWED,
            // MOP_SUPPORTS_PRE_AUTH} where only pre-auth fails give miss =
            // {MOP_SUPPORTS_PRE_AUTH}, so only showNotAcceptedMop is set.
            val miss = allowedConstraints.filterNot { account.matchesConstraint(it) }
            AccountSelectorMode.StandardMode(
                accountMappingMode = if (featureFlags.hasFlag(CoreFeatureFlags.AccountSelectorUsePaymentItem)) {
                    AccountItemViewMapper.AccountMappingMode.USE_PAYMENT_VIEW_DATA_FOR_PERSONAL_ACCOUNTS
                } else {
                    AccountItemViewMapper.AccountMappingMode.USE_ACCOUNT_VIEW_DATA
                },
                showNotAcceptedMop = miss.contains(MOP_SUPPORTS_PRE_AUTH),
                showNotPermittedCharging = miss.contains(CHARGING_ALLOWED),
            )
        } else {
            AccountSelectorMode.SimplifiedMode
        }
        val base = itemMapper.map(selectorMode, data, payment)
        // Narrows the requested constraints to CHARGING_ALLOWED alone, or to an empty set if it
        // was not requested.
        val missingChargeable = allowedConstraints.intersect(setOf(CHARGING_ALLOWED))
        // The first matching branch wins. An account meeting every constraint is SELECTABLE even
        // if it is personal. Otherwise, personal accounts that meet the charging constraint go to
        // UPDATE_MOP_PERSONAL, manageable business accounts that meet it go to
        // UPDATE_MOP_BUSINESS, and all the rest go to UNACTIONABLE.
        val group = when {
            account.matchesConstraints(allowedConstraints) -> AccountItemGroup.SELECTABLE
            personal && account.matchesConstraints(missingChargeable) -> AccountItemGroup.UPDATE_MOP_PERSONAL
            data?.canManage == true && account.matchesConstraints(missingChargeable) ->
                AccountItemGroup.UPDATE_MOP_BUSINESS

            else -> AccountItemGroup.UNACTIONABLE
        }
        AccountItemEntry(
            item = AccountItem4(
                accountUniqueId = account.uniqueId,
                accountItemViewData = base,
                canManageMop = data?.canManage ?: true,
                hasMoP = payment.isPaymentMethodPresent(),
                isSelected = account.uniqueId == selectedUniqueId,
            ),
            group = group,
            isPersonal = personal,
        )
    }
    // Groups with no entries are absent from the map, so sortAccounts receives null for them.
    val grouped = entries.groupBy { it.group }
    return AccountSelectionState(
        isSimplifiedView = allowedConstraints.isEmpty(),
        selectableAccounts = AccountSelectionViewModel.sortAccounts(grouped[AccountSelectionViewModel.AccountItemGroup.SELECTABLE]),
        inactiveAccounts = AccountGroups(
            personalPayment = AccountSelectionViewModel.sortAccounts(
                grouped[AccountSelectionViewModel.AccountItemGroup.UPDATE_MOP_PERSONAL],
            ),
            businessPayment = AccountSelectionViewModel.sortAccounts(
                grouped[AccountSelectionViewModel.AccountItemGroup.UPDATE_MOP_BUSINESS],
            ),
            business = AccountSelectionViewModel.sortAccounts(
                grouped[AccountSelectionViewModel.AccountItemGroup.UNACTIONABLE],
            ),
        ),
        manageAction = when {
            // Offers a personal account when there are none, including when there are no accounts
            // at all. Offers a business account when every account is personal, and nothing when
            // both kinds exist.
            entries.isEmpty() -> AddAccountAction.AddPersonalAccount
            entries.none { it.isPersonal } -> AddAccountAction.AddPersonalAccount
            entries.all { it.isPersonal } -> AddAccountAction.AddBusinessAccount
            else -> null
        },
    )
}
