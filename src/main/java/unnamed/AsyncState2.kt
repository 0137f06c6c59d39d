/*
 * Read-only view of an async operation's value, result, loading and completion flags.
 */
package unnamed

interface AsyncState2<C> {
    val value:      C?
    val outcome:    ActionResult2<Any, C, Throwable>
    val isLoading:  Boolean
    val isComplete: Boolean
}
