/*
 * Copies a successful billing-settings result into the three form field states. It records
 * first-seen values and flags only once and returns every result unchanged, so it can sit inside a
 * flow's mapLatest.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.CorporateAccounts
import unnamed.CorporateBillingAccountModel
import unnamed.Result5

internal suspend fun FormHolderDelegateImpl.applyBillingSettings(
    serverRes: Result5<CorporateBillingAccountModel>
): Result5<CorporateBillingAccountModel> {
    // Results that are not a success change no form state and are returned as they are.
    if (serverRes is Result5.Success) {
        // The first component of the data is skipped, and only the organization info and the hints
        // are read.
        val (_, organizationInfo, hints) = serverRes.data
        val organizationName = organizationInfo.organizationName
        val organizationNumber = organizationInfo.organizationNumber
        // The placeholder address counts as no e-mail
        val email = CorporateAccounts.findCorporateAccount(parkingUserId, accountRepository)
            ?.billingAccount
            ?.email
            ?.takeUnless { it.equals("no@company.example", ignoreCase = true) }
            .orEmpty()

        // The first values received are kept as the initial form values
        if (initialOrganizationName == null) {
            initialOrganizationName = organizationName
        }
        if (initialOrganizationNumber == null) {
            initialOrganizationNumber = organizationNumber
        }
        if (initialEmail == null) {
            initialEmail = email
        }

        // These flags take the enable hints from the first successful result only, and later
        // results never overwrite them.
        if (nameFocusRequested == null) {
            nameFocusRequested = hints.shouldEnableCompanyName
        }
        if (numberFocusRequested == null) {
            numberFocusRequested = hints.shouldEnableCompanyNumber
        }
        if (emailFocusRequested == null) {
            emailFocusRequested = hints.shouldEnableEmail
        }

        // isFocus follows the show hints and isEnabled follows the enable hints. An empty name
        // from the server keeps the field's current value, so a server "" with "Acme" already in
        // the field leaves "Acme".
        organizationNameState = (
            organizationNameState.copy(
                isFocus = hints.shouldShowCompanyName,
                isEnabled = hints.shouldEnableCompanyName,
                value = organizationName.ifEmpty { organizationNameState.value }
            )
        )
        organizationNumberState = (
            organizationNumberState.copy(
                isFocus = hints.shouldShowCompanyNumber,
                isEnabled = hints.shouldEnableCompanyNumber,
                value = organizationNumber.orEmpty().ifEmpty { organizationNumberState.value }
            )
        )
        // Unlike the name and number, the e-mail is always overwritten, even with "".
        emailState = (
            emailState.copy(
                isFocus = hints.shouldShowEmail,
                isEnabled = hints.shouldEnableEmail,
                value = email
            )
        )
    }
    return serverRes
}
