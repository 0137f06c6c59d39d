package unnamed

import androidx.compose.runtime.Composable

/**
 * Overlay surface; [onClick] and [alpha] are passed on to its content.
 */
@Composable
fun showOverlay(
    onClick: (() -> Unit)?,
    modifier: androidx.compose.ui.Modifier?,
    alpha: Float = 0.4f,
) {
    // The click handler goes to both the surface and its content; alpha defaults to 0.4.
    StyledSurface(modifier, onClick, 0) { RecenterButtonContent(onClick, alpha) }
}
