/*
 * Two-outcome result type: an action either failed (Error) or succeeded (Success).
 */
package unnamed

sealed class ActionResult {
    data object Error : ActionResult()

    data object Success : ActionResult()
}
