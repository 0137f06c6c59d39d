/*
 * Compose content wrapper that runs the lambda with its receiver, or skips to the group end when
 * the change flags and composer allow skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableContentInvoker(
    val receiver: NudgeArrowHost,
    val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        // Low two bits equal to 2 mark unchanged parameters; bit 0 is passed on as flags.
        if (composer.shouldExecute((int and 3) != 2, int and 1)) {
            content.invoke(receiver, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
