/*
 * Sealed animation contract. Its width-only overload forwards to the full animateTo with
 * targetHeight fixed at 0f.
 */
package unnamed

sealed interface SizeAnimator {

    fun animateTo(viewportInfo: Viewport.Info, targetWidth: Float) = animateTo(
        viewportInfo = viewportInfo,
        targetWidth = targetWidth,
        targetHeight = 0f
    )

    fun animateTo(
        viewportInfo: Viewport.Info,
        targetWidth: Float,
        targetHeight: Float
    )
}
