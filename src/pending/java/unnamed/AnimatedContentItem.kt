package unnamed

/**
 * Animated content that shows the resolved [UiText] as full-width text.
 */
class AnimatedContentItem :
    Function4<EmptyMarker8, UiText, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(
        nullableScope: EmptyMarker8,
        uiText: UiText,
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        // A fraction of 1.0 makes the text span the full available width.
        val modifier = ModifierSizing.fillWidth(androidx.compose.ui.d.a.a, 1.0f)
        val text = uiText.resolve(composer)
        val style = (composer.P(ProviderHolder2.provider) as AppTypography).titleSmall
        // The trailing integers are the changed flags and default mask for this call; the many 0
        // and null arguments take defaults only where the mask marks them.
        TextComposable.render(
            text,
            modifier,
            (composer.P(LocalColorPalette) as ThemeColors).primaryContent,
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
