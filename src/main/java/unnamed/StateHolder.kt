/*
 * Declares a contract that exposes a read-only state flow of any type.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

public interface StateHolder {

    public val state: StateFlow<*>
}
