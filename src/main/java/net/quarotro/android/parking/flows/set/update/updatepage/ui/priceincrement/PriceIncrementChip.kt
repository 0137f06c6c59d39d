/*
 * Draws a fixed-width, rounded chip on the palette's surfaceContainer color whose content follows
 * the given ContentState: a small spinner, the text, or nothing.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.ui.priceincrement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ContentState
import unnamed.LocalColorPalette
import unnamed.TextComposable

/**
 * The price increment chip: a spinner while loading, the signed increment as text, or nothing.
 */
@Composable
fun PriceIncrementChip(width: Dp, content: ContentState) {
    // Width comes from the caller, so the chip keeps one size across states. Background is applied
    // before padding, so the colored shape also covers the padded area.
    Box(
        modifier = Modifier
            .width(width)
            .background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        when (content) {
            // A 16 dp spinner with a 2 dp stroke fits inside the 4 dp vertical padding.
            ContentState.LoadingState -> CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            is ContentState.TextState -> TextComposable(text = content.text, color = LocalColorPalette.current.onSurface)
            // Leaves an empty but still sized and colored chip.
            ContentState.NothingState -> Unit
        }
    }
}
