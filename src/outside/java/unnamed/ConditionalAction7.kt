/*
 * Runs the wrapped action only when the result reports success.
 */
package unnamed

class ConditionalAction7(val action: () -> Unit) : (ActionResult3) -> Unit {
    override fun invoke(result: ActionResult3) {
        if (result.isSuccess()) action()
    }
}
