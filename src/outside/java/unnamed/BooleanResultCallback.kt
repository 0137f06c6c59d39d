/*
 * Passes the ActionResult's asBoolean value, which may be null, to the wrapped callback.
 */
package unnamed

internal class BooleanResultCallback(
    val callback: (Boolean?) -> Unit,
) : Function1<ActionResult, Unit> {

    override fun invoke(actionResult: ActionResult) {
        val result = actionResult.asBoolean
        callback(result)
    }
}
