/*
 * Records log messages and exceptions, with or without an accompanying message.
 */
package unnamed

interface CrashReporter {
    fun log(message: String)
    fun logException(throwable: Throwable)
    fun logExceptionWithMessage(message: String, throwable: Throwable)
}
