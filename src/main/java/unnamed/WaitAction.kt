/*
 * Either proceed now, or start after a delay that is flagged long or not.
 */
package unnamed

sealed interface WaitAction {
    data object ProceedNow : WaitAction
    data class StartWithDelay(val longDelay: Boolean) : WaitAction
}
