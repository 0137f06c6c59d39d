/*
 * Exposes a nullable current Source2 value and whether the holder is active.
 */
package unnamed

import org.jetbrains.annotations.Nullable

interface ValueHolder7 {
    @Nullable
    fun currentValue(): Source2?
    val isActive: Boolean
}
