/*
 * Copies a successful account-details result into the form's three text field states and passes
 * the same result on. A non-success result is returned untouched. On success, the organization
 * data and field settings come from the result, and the e-mail comes from the account's billing
 * account. The first values and flags seen are recorded once as a baseline. Each field then gets
 * its enabled and valid flags from the field settings.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.CorporateAccounts
import unnamed.DataResult

internal suspend fun FormHolderDelegateImpl.applyAccountValues(value: DataResult): DataResult {
    if (value !is DataResult.Success) return value
    val bundle = value.data
    val orgInfo = bundle.organization
    val orgName = orgInfo.name
    val orgNumber = orgInfo.number
    val fieldValues = bundle.fieldSettings

    val account = CorporateAccounts.findAccount(parkingUserId, accountRepository)
    val rawEmail = account?.billingAccount?.let { it.email }
    // The placeholder address counts as no e-mail at all.
    val overrideEmail = if (rawEmail != null && rawEmail.equals("no@company.example", ignoreCase = true)) {
        null
    } else {
        rawEmail
    }
    // With no e-mail, or only the placeholder, the field gets an empty string.
    val customerEmail = overrideEmail ?: ""

    // Each baseline value or flag is set only while it is still null, so later successful results
    // leave the first values in place.
    if (initialOrganizationName == null) initialOrganizationName = orgName
    if (initialOrganizationNumber == null) initialOrganizationNumber = orgNumber
    if (initialEmail == null) initialEmail = customerEmail
    if (organizationNameFlag == null) organizationNameFlag = fieldValues.organizationNameFlag
    if (organizationNumberFlag == null) organizationNumberFlag = fieldValues.organizationNumberFlag
    if (emailFlag == null) emailFlag = fieldValues.emailFlag

    val currentName = areas()
    // An empty organization name keeps the text already in `areas()` rather than clearing the
    // field.
    setOrganizationNameState(
        currentName.copy(
            isEnabled = fieldValues.organizationNameEnabled,
            isValid = fieldValues.organizationNameFlag,
            text = orgName.takeIf { name -> name.isNotEmpty() } ?: areas().text,
        ),
    )

    val currentNumber = plugs()
    // A null or empty number keeps the text already in `plugs()`.
    setOrganizationNumberState(
        currentNumber.copy(
            isEnabled = fieldValues.organizationNumberEnabled,
            isValid = fieldValues.organizationNumberFlag,
            text = orgNumber?.takeIf { number -> number.isNotEmpty() } ?: plugs().text,
        ),
    )

    val currentEmail = events()
    // The e-mail text is always replaced, so a missing e-mail clears the field.
    setEmailState(
        currentEmail.copy(
            isEnabled = fieldValues.emailEnabled,
            isValid = fieldValues.emailFlag,
            text = customerEmail,
        ),
    )

    return value
}
