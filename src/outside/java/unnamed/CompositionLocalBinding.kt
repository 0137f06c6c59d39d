/*
 * Holds a value supplied for a composition local, with deferred, state-backed and overridable
 * flags. requireValue yields null when deferred, otherwise the stored value.
 */
package unnamed

import androidx.compose.runtime.c
import androidx.compose.runtime.h

class CompositionLocalBinding<T>(
    val compositionLocal: h,
    providedValue: Any?, val isDeferred: Boolean,
    val stateSource: StateSource<T>?,
    val canOverride: Boolean
) {
    @Suppress("UNCHECKED_CAST")
    val providedValue: T? = providedValue as T?

    var isActive = true

    fun requireValue(): T? {
        return if (isDeferred) {
            null
        } else {
            providedValue ?: c.b("Unexpected form of a provided value")
        }
    }
}
