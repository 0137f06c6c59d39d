/*
 * Marks a StateHolder that exposes a stream of business-details navigation state.
 */
package unnamed

internal interface DelegateStateHolder : StateHolder {
    val state: StateStream<BusinessDetailsNavigationDelegateState>
}
