package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One colour token of the design catalogue's colour page: a square of the colour beside its property path. Written
 * from its caller (ColorPaletteScreen's rows, one per entry of the palette's token map).
 */
@Composable
fun ColorSwatch(entry: Map.Entry<String, Color>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)
        Box(
            Modifier
                .size(40.dp)
                .background(entry.value, shape)
                .border(1.dp, LocalColorPalette.current.divider, shape)
        )
        RallyText(entry.key, style = LocalAppTypography.current.body)
    }
}
