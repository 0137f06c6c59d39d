package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.Result5
import unnamed.findCorporateAccount

/**
 * Non-success results are passed back unchanged without touching form state.
 */
internal suspend fun FormHolderDelegateImpl.applyBillingSettings(
    serverRes: Result5
): Result5 {
    if (serverRes is Result5.Success) {
        val (_, organizationInfo, hints) = serverRes.data
        val organizationName = organizationInfo.name
        val organizationNumber = organizationInfo.number
        // The placeholder address counts as no e-mail
        val email = accountRepository.findCorporateAccount(parkingUserId)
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

        // Focus requests are taken from the first hints only, so later results don't move focus
        // again.
        if (nameFocusRequested == null) {
            nameFocusRequested = hints.nameHint
        }
        if (numberFocusRequested == null) {
            numberFocusRequested = hints.numberHint
        }
        if (emailFocusRequested == null) {
            emailFocusRequested = hints.emailHint
        }

        // An empty name from the server keeps what is already in the field; hint and error are
        // always replaced.
        setOrganizationNameState(
            organizationNameState.copy(
                hint = hints.nameText,
                error = hints.nameHint,
                text = organizationName.ifEmpty { organizationNameState.text }
            )
        )
        // A null or empty number also keeps the current field text.
        setOrganizationNumberState(
            organizationNumberState.copy(
                hint = hints.numberText,
                error = hints.numberHint,
                text = organizationNumber.orEmpty().ifEmpty { organizationNumberState.text }
            )
        )
        // Unlike name and number, e-mail is always overwritten, so a missing e-mail clears the
        // field.
        setEmailState(
            emailState.copy(
                hint = hints.emailText,
                error = hints.emailHint,
                text = email
            )
        )
    }
    // The same result is returned so the flow can still decide the screen state from it.
    return serverRes
}
