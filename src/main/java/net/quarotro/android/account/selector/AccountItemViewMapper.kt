/*
 * Turns one account into its selector row. Whether corporate info is present picks the icon, the
 * title and the attribute together. The selector mode alone decides the negative status line, and
 * the negative badge is always left empty.
 */
package net.quarotro.android.account.selector

import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import unnamed.AccountIconResources
import unnamed.AccountIconViewData
import unnamed.AccountItemViewData
import unnamed.CorporateInfo
import unnamed.LeadingIcon
import unnamed.R
import unnamed.ResourceFormatter

/**
 * Builds an account's row data from its corporate info (null for a private account) and its
 * payment data. The standard mode marks an account whose payment method is not accepted.
 */
class AccountItemViewMapper(private val resourcesProvider: ResourceFormatter) {

    enum class AccountMappingMode {
        USE_ACCOUNT_VIEW_DATA,
        USE_PAYMENT_VIEW_DATA_FOR_PERSONAL_ACCOUNTS,
    }

    internal fun map(
        mode: AccountSelectorMode,
        corporateInfo: CorporateInfo?,
        paymentData: PaymentData,
    ): AccountIconViewData {
        // True only for the standard mode with showNotAcceptedMop set. Any other mode, or a
        // standard mode with the flag off, leaves negativeStatus null.
        val notAcceptedMop = mode is AccountSelectorMode.StandardMode && mode.showNotAcceptedMop
        return AccountItemViewData(
            leadingIconRes = if (corporateInfo != null) {
                LeadingIcon.RallyIcon(AccountIconResources::b2BIcon)
            } else {
                LeadingIcon.RallyIcon(AccountIconResources::userIcon)
            },
            title = corporateInfo?.companyName
                ?: resourcesProvider.format(R.string.account_selector_private_account),
            attribute = if (corporateInfo != null) {
                resourcesProvider.format(R.string.account_selector_business_account)
            } else {
                null
            },
            negativeBadge = null,
            negativeStatus = if (notAcceptedMop) {
                resourcesProvider.format(R.string.payment_device_view_mop_not_accepted_text)
            } else {
                null
            },
        )
    }
}
