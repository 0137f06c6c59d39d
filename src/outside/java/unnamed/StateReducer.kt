/*
 * Combines StateSource and PolicyConsumer and adds reduce, which maps a Policy to a state flow
 * whose element type is left open.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

public interface StateReducer : StateSource, PolicyConsumer {
	public fun reduce(policy: Policy): StateFlow<*>
}
