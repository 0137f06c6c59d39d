package unnamed

/**
 * Content shown inside an animated visibility scope.
 */
class AnimatedVisibilityContent : Function3<VisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: VisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Draws a StyledSurface using its defaults; the mask 3 marks both leading arguments as
        // defaulted.
        StyledSurface(null, 0L, composer, 0, 3)
    }
}
