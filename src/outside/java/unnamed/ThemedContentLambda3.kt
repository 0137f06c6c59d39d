/*
 * Composable lambda that provides the theme's content text style around the given content. It
 * skips when changed has bit 1 set and bit 0 clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class ThemedContentLambda3(val theme: AppTypography, val content: ComposableLambda) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            TextStyleProvider.provide(theme.contentStyle, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
