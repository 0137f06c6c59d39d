package unnamed

class ContainerContent : Function3<CrossFadeAnimatedScope, androidx.compose.runtime.a, Int, Unit> {

    /**
     * The bits of changed record whether the caller already knows if the scope is stable.
     */
    override fun invoke(animatedVisibilityScope: CrossFadeAnimatedScope, composer: androidx.compose.runtime.a, changed: Int) {
        var flags = changed
        // record whether the scope changed when the caller left it undetermined
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.N(animatedVisibilityScope)) 4 else 2)
        }

        // The spinner is only drawn when recomposition is required; otherwise the group is
        // skipped.
        if (composer.q(flags and 1, (flags and 19) != 18)) {
            val modifier = animatedVisibilityScope.align(androidx.compose.ui.d.a.a, AlignmentFunction.Companion.Center)
            LoadingSpinner.render(0.0f, 0.0f, 0, 0, 60, (composer.P(LocalColorPalette) as ThemeColors).spinnerColor, 0L, composer, modifier)
            return
        }
        composer.H()

    }
}
