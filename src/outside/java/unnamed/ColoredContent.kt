/*
 * Acts as a composable lambda object. When shouldExecute accepts the change bits, it runs g.c with
 * the stored color, the content and the composer; otherwise it skips to the end of its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material3.internal.g
import androidx.compose.runtime.Composer

class ColoredContent(
    val color: Long,
    val content: Function2<Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            g.c(color, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
