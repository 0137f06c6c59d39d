/*
 * Composable lambda that calls g.c with value and content, passing 0 as its changed flags. It runs
 * unless changed and 3 equals 2 and shouldExecute declines, in which case it skips to the group
 * end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class ThemedContent2(
    @JvmField val value: Long,
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            androidx.compose.material3.internal.g.c(value, content, composer, 0)
            return
        }

        composer.skipToGroupEnd()
    }
}
