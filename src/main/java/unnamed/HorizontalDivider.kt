package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A one-pixel divider in the palette's divider colour, indented by [startIndent] at the start; a long divider runs on to
 * the end edge, a short one keeps the same indent at the end. Written from its caller (the ongoing ticket takeover page:
 * HorizontalDivider(startIndent = 20.dp, longDivider = true)).
 */
@Composable
fun HorizontalDivider(
    startIndent: Dp,
    longDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier.padding(start = startIndent, end = if (longDivider) 0.dp else startIndent),
        thickness = with(LocalDensity.current) { 1.toDp() },
        color = LocalColorPalette.current.divider,
    )
}
