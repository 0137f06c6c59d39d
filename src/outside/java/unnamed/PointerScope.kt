package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.RestrictsSuspension

/**
 * A receiver scope for pointer input handling. [awaitPointerEvent] can be used
 * to await for any pointer event.
 */
@RestrictsSuspension
interface PointerScope : kg6 {
    /**
     * Runs [block] in this scope; the default ignores [timeMillis].
     */
    suspend fun <T> withTimeLimit(timeMillis: Long, block: suspend PointerScope.() -> T): T = block()

    /**
     * Runs [block] in this scope; the default ignores [timeMillis].
     */
    suspend fun <T> withTimeLimitOrNull(timeMillis: Long, block: suspend PointerScope.() -> T): T? = block()

    /**
     * Suspends until the next pointer event in the given [pass].
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass): fle

    /**
     * The pointer event currently being handled.
     */
    val pointerEvent: fle

    /**
     * Returns the current [ViewConfig]
     */
    val viewConfiguration: ViewConfig

    /**
     * Defaults to 0.
     */
    val scrollDelta: Long get() = 0L

    /**
     * Unlike scrollDelta, this has no default and every implementation must supply it.
     */
    val uptimeMillis: Long
}
