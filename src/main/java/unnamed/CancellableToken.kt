/*
 * Reports a fixed count and marks itself cancelled once onAction fires.
 */
package unnamed

internal class CancellableToken(
    private val count: Int,
) : CounterCallback {
    override fun getCount(): Int = count

    var cancelled = false

    override fun onAction() {
        cancelled = true
    }

}
