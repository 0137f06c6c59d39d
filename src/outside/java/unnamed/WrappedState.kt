/*
 * Wraps a StateValue and returns itself, not the state, as the payload.
 */
package unnamed

class WrappedState(val state: StateValue) : PayloadProvider {
    override fun getPayload(): Any {
        return this
    }
}
