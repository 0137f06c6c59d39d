package unnamed

/**
 * A request with a known source that can be awaited for its result or cancelled.
 */
interface CancellableRequest {

    /**
     * Returns the source of the request.
     */
    val source: Source3

    /**
     * Returns the result of the request.
     */
    fun result(): Closeable2

    /**
     * Cancels the request.
     */
    fun cancel()
}
