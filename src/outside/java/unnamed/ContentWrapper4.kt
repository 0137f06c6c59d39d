/*
 * Wraps a composable lambda so it runs under the default text style. DesignTokens.defaultText is
 * resolved, copied through TextStyleSupport.copy with a defaults mask, and handed with content to
 * StyledContent.provide. When the changed bits report no change and the composer allows skipping,
 * the body is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

/** Renders [content] with the default text style from the design tokens. */
class ContentWrapper(@JvmField val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            StyledContent.provide(
                TextStyleSupport.copy(
                    TypeTokenResolver.resolve(DesignTokens.defaultText, composer),
                    0L, 0L, null, null, 0L, null, 0L, null, null, 16744447
                ),
                content,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
