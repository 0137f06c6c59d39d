/*
 * Runnable that invokes the given lambda each time it runs.
 */
package unnamed

class ErrorRunnable(
    val error: () -> Unit
) : Runnable {
    override fun run() {
        error.invoke()
    }
}
