/*
 * Compare-and-sets a boolean state flow, throwing first when the guard argument is null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowCompat {
    @JvmStatic
    fun compareAndSetBoolean(protect: Boolean?, newValue: Boolean, impl: MutableStateFlow<Boolean>, boolean: Any?): Boolean {
        protect!!
        return impl.compareAndSet(boolean as Boolean, newValue)
    }
}
