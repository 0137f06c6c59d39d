/*
 * Adapts content to take the item index and its recorded size, defaulting to 0f when sizesState
 * has no entry for that index, and skips the group when the change flags allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState

class SizedContentLambda(
    val content: ComposableLambda,
    val index: Int,
    val sizesState: MutableState<Map<Int, Float>>
) : (AnimatedSurfaceStyle, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(bv: AnimatedSurfaceStyle, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // Clear bits 6 mean bv's state is unrecorded; composer.changed(bv) picks 4 or 2.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(bv)) 4 else 2
        }
        // The first argument is false only when the bits under 0x13 equal 18, meaning value 2 from
        // the check above and value 16 are set while value 1 is clear.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val size = sizesState.value[index] ?: 0f
            content.invoke(bv, index, size, composer, flags and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
