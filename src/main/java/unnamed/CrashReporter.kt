package unnamed

interface CrashReporter {
    fun logMessage(message: String)
    fun logException(throwable: Throwable)
    /**
     * Pairs a message with a throwable in a single call.
     */
    fun logMessageWithException(message: String, throwable: Throwable)
}
