/*
 * Declares four callbacks with no return value: start, stop, retry, and an error that carries a
 * message string.
 */
package unnamed

interface ActionListener3 {
    fun onStart()

    fun onStop()

    fun onError(message: String)

    fun onRetry()
}
