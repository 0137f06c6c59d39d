package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

object StateFlowCompat {
    @JvmStatic
    fun compareAndSetBoolean(protect: Boolean?, newValue: Boolean, impl: StateFlowImpl<Boolean>, boolean: Any?): Boolean {
        // Throws a NullPointerException when protect is null, before the state flow is touched.
        protect!!
        // Returns the result of impl.d with the expected value and the new value.
        return impl.d(boolean, newValue)
    }
}
