/*
 * Exception type carrying only a message string, passed straight to BaseException.
 */
package unnamed

class ErrorMessageException(message: String): BaseException(message)
