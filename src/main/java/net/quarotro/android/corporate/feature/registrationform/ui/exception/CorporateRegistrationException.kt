/*
 * Sealed exception hierarchy for the corporate registration form, with FormSetupException as its
 * only case.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.exception

public sealed class CorporateRegistrationException: Exception() {
    public data object FormSetupException : CorporateRegistrationException()
}
