package unnamed

/**
 * Handle to cancel an operation.
 */
interface Cancelable2 {
    /**
     * Cancels the operation.
     */
    fun cancel()

    companion object Constants {
        /** Default instance. */
        val DEFAULT: NoOpCancelable = NoOpCancelable()
    }
}
