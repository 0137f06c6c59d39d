/*
 * Adapts a Kotlin lambda to Runnable: each run() calls completionAnim once.
 */
package unnamed

class CompletionRunnable(private val completionAnim: () -> Unit) : Runnable {
    override fun run() {
        completionAnim()
    }
}
