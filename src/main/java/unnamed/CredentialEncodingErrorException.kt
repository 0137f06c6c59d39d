/*
 * Exception that passes BaseException a fixed credential encoding-error type string.
 */
package unnamed

class CredentialEncodingErrorException : BaseException(
    type = "androidx.credentials.TYPE_ENCODING_ERROR",
)
