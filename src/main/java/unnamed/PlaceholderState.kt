/*
 * An open state type whose only shown instance is the singleton Idle.
 */
package unnamed

open class PlaceholderState {
    object Idle : PlaceholderState()
}
