/*
 * Renders the animation's current UiText as one full-width line of text. The text is resolved
 * through the composer and styled with the theme's titleSmall typography and primary content
 * color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.AnimatedContentScope

/**
 * Animated content that shows the resolved [UiText] as full-width text.
 */
class AnimatedContentItem :
    Function4<AnimatedContentScope, UiText, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        nullableScope: AnimatedContentScope,
        uiText: UiText,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
        val text = uiText.resolve(composer)
        // Typography and palette both come from composition locals, so the text restyles whenever
        // those providers change.
        val style = (composer.consume(ProviderHolder2.provider) as AppTypography).titleSmall
        unnamed.ComposeCalls.Text(
            text,
            modifier,
            (composer.consume(LocalColorPalette) as ThemeColors).primaryContent,
            0L,
            null,
            null,
            0L,
            AlignmentMode(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            130040
        )
    }
}
