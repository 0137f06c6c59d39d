/*
 * Converts an Account into the selector's CorporateInfo summary and PaymentData model, and tests
 * it against AccountSelectorConstraint values. Both payment-method constraints go through
 * toPaymentAccountModel, so they throw when it does.
 */
package net.quarotro.android.account.selector

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentStatus
import net.quarotro.android.payments.core.PaymentMethodName
import unnamed.CorporateInfo

internal fun Account.toAccountSummary(): CorporateInfo? {
    // Returns null unless isCorporate() is true; the CorporateInfo is built first either way.
    return CorporateInfo(this.name ?: "", this.canUpdatePaymentMethod()).takeIf { isCorporate() }
}

internal fun Account.toPaymentAccountModel(): PaymentData {
    // Throws when billingAccount or its id is null; paymentProfile is always left null.
    return PaymentData(
        isPrivate = isPrivate(),
        billingAccountId = this.billingAccount?.id ?: throw IllegalArgumentException("We expect every account to have billingAccountId"),
        paymentDevice = this.paymentDeviceV2,
        status = PaymentStatus.fromName(this.paymentStatus),
        canManagePaymentDevice = this.canUpdatePaymentMethod(),
        paymentProfile = null,
        marketCountryCode = this.countryCode,
        accountStatus = this.status
    )
}

internal fun Account.matchesConstraints(constraints: Set<AccountSelectorConstraint>): Boolean {
    // An empty constraint set yields true, so every account matches.
    return constraints.all { this.matchesConstraint(it) }
}

internal fun Account.matchesConstraint(constraint: AccountSelectorConstraint): Boolean {
    return when(constraint) {
        // A null payment device passes, because null differs from SWISH.
        AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH -> this.toPaymentAccountModel().paymentDevice?.paymentMethod != PaymentMethodName.SWISH
        AccountSelectorConstraint.MOP_IS_VALID -> this.toPaymentAccountModel().let { it.paymentDevice != null && !it.isCreditCardExpired() }
        // Only corporate accounts can fail; a null restriction flag counts as no restriction.
        AccountSelectorConstraint.CHARGING_ALLOWED -> !(this.isCorporate() && this.billingAccount?.hasChargingRestriction == true)
    }
}
