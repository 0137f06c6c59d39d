/*
 * Two-state outcome with no payload: Success or Error.
 */
package unnamed

sealed class Result6 {
    data object Success : Result6()
    data object Error : Result6()
}
