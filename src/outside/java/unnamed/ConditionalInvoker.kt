/*
 * Wraps an action so it runs only when the given result reports success.
 */
package unnamed

class ConditionalInvoker(private val action: () -> Unit) : (ActionResult3) -> Unit {
    override fun invoke(it: ActionResult3) {
        if (it.isSuccessful()) action()
    }
}
