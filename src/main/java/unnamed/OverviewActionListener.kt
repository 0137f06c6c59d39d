package unnamed

/**
 * What the corporate subscription overview can report: started, stopped, retried, or an error
 * with its message.
 */
interface OverviewActionListener {
    fun onStart()

    fun onStop()

    fun onRetry()

    fun onError(message: String)
}
