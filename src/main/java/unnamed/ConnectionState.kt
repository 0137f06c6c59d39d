/*
 * Two-state connection status; both cases are singletons, so they can be matched with when or
 * compared by equality.
 */
package unnamed

sealed interface ConnectionState {
    data object Connected : ConnectionState
    data object Disconnected : ConnectionState
}
