/*
 * Composable full-width row showing a sticker's title in the theme text colour and emphasised body
 * style, then its info in the palette's info colour, aligned top and start.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as Modifier2

@Composable
fun StickerView(
    stickerData: StickerData,
    modifier: Modifier2? = null
) {
    // A null modifier falls back to the empty Modifier, so fillMaxWidth still applies.
    Row(
        modifier = (modifier ?: Modifier2.Companion).fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = AlignmentFunction.Companion.Top
    ) {
        // Both casts throw if the locals hold other types.
        val themePalette = LocalColorPalette.current as ThemeColors
        val appTypeFaces = ProviderHolder2.provider.current as AppTypography
        Text(text = stickerData.title, color = themePalette.textColor, style = appTypeFaces.bodyEmphasisMedium)

        StickerInfo(stickerData.info, themePalette.infoColor)
    }
}
