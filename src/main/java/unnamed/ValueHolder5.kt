/*
 * Exposes a Boolean as a StateFlow so callers can read its current value and observe its changes.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

public interface ValueHolder5 {
  public fun get(): StateFlow<Boolean>
}
