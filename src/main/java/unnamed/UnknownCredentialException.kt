/*
 * Defines an exception with no arguments that always passes the same fixed credential error-type
 * string to its base class.
 */
package unnamed

class UnknownCredentialException() : BaseException("androidx.credentials.TYPE_UNKNOWN_ERROR")
