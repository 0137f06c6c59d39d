/*
 * Adapts a composable content lambda taking a composer and change flags into a three-argument
 * function. It casts the composer and flags from Any?, then either runs the content or skips to
 * the group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class ContentSlotFunction(
    val content: Function2<Composer, Int, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Runs the content unless the composer reports it can be skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The content is always called with change flags of 0, whatever flags this wrapper
            // received.
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
