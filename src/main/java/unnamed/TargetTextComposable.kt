/*
 * Renders text centered in the theme's bodyMedium style, recolored with the palette's
 * onSurfaceVariant color; both values are read from composition locals at composition time.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TargetTextComposable(targetText: String) {
    val style = LocalAppTypography.current.bodyMedium.copy(color = LocalColorPalette.current.onSurfaceVariant)

    Text(
        text = targetText,
        textAlign = TextAlign.Center,
        style = style,
    )
}
