/*
 * Adapts a Compose content lambda taking a Composer and changed flags into a call of a scoped
 * ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Runs [content] with [owner] as its first argument unless the composition is skipped.
 */
class ComposableContentWrapper(
    val content: ComposableLambdaImpl,
    val owner: WrappedContentScope
) : Function2<Any?, Any?, Any?>

{
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body runs unless the low two bits of changed equal 2. For example, changed 2 lets it
        // skip, while 0 or 3 runs content, which is always passed the flags 0b110.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content(owner, composer, 0b110)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
