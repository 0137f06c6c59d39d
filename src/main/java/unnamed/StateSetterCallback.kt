package unnamed

import androidx.compose.runtime.MutableState

// Shared setter: variant 0 takes a non-null string, any other variant a non-null boolean.
@Suppress("UNCHECKED_CAST")
class StateSetterCallback<T>(private val variant: Int, private val state: MutableState<T?>) : (T?) -> Unit {
    /**
     * Casts before storing, so a null or mismatched value throws a cast exception instead of being
     * stored.
     */
    override fun invoke(p1: T?) {
        when (variant) {
            0 -> state.value = p1 as String as T
            else -> state.value = p1 as Boolean as T
        }
    }
}
