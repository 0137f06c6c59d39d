/*
 * A two-state loading flag, Idle or Loading, with no payload or error case.
 */
package unnamed

sealed class LoadState3 {
    object Idle : LoadState3()
    object Loading : LoadState3()
}
