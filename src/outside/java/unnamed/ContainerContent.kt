/*
 * Composable content for a cross-fade scope that draws a loading spinner centred within the scope,
 * coloured with the theme palette's spinner colour, or skips when nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

class ContainerContent : Function3<CrossFadeAnimatedScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScope: CrossFadeAnimatedScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // record whether the scope changed when the caller left it undetermined
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(animatedVisibilityScope)) 4 else 2)
        }

        // 19 masks bits 0, 1 and 4, so the first argument is false only when those bits give 18;
        // flags 20 gives 16, and the body runs.
        if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            val modifier = animatedVisibilityScope.align(androidx.compose.ui.Modifier.Companion, AlignmentFunction.Companion.Center)
            LoadingSpinner.render(0.0f, 0.0f, 0, 0, 60, (composer.consume(LocalColorPalette) as ThemeColors).spinnerColor, 0L, composer, modifier)
            return
        }
        composer.skipToGroupEnd()

    }
}
