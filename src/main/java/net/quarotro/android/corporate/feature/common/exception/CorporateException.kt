package net.quarotro.android.corporate.feature.common.exception

/**
 * The failures of the corporate flows: a generic one with the server's message, a form field the
 * server rejected, an employee that already exists, an account already linked, and a missing
 * corporate account or unknown deep link found on the client.
 */
sealed class CorporateException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    class Generic(message: String, cause: Throwable? = null) : CorporateException(message, cause)

    class InvalidForm(val invalidField: FormField) : CorporateException() {
        enum class FormField {
            FIRST_NAME,
            LAST_NAME,
            EMAIL,
            PHONE_NUMBER,
        }
    }

    class ExistingEmployee : CorporateException()

    class AlreadyLinkedCU : CorporateException()

    class UnknownCorporateAccountException(reason: String) : CorporateException(reason)

    class UnknownDeepLinkException(message: String) : CorporateException(message)
}
