/*
 * Logs a message, wrapping the original throwable as a cause.
 */
package unnamed

fun CrashlyticsLogger.reportError(err: Throwable, message: String) {
    logExceptionWithMessage(message, RuntimeException(message, err))
}
