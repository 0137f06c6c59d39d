/*
 * Helpers for a replaying shared flow and optional pattern validation.
 */
package unnamed

import java.util.regex.Pattern
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val DEFAULT_BUFFER_OVERFLOW = BufferOverflow.DROP_OLDEST

fun <T> createReplayFlow(initialValue: () -> T): MutableSharedFlow<T> {
    // Replay one, no extra buffer, drop oldest: a state holder seeded with initialValue, so
    // tryEmit never fails.
    return MutableSharedFlow<T>(1, 0, DEFAULT_BUFFER_OVERFLOW).apply {
        tryEmit(initialValue())
    }
}

fun matchesPattern(strict: Boolean, value: String, pattern: Pattern): Boolean? {
    // Blank gives null; non-strict accepts any non-blank value.
    if (value.isBlank()) return null
    return if (strict) pattern.matcher(value).matches() else true
}
