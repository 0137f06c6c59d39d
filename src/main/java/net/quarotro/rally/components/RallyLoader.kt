package net.quarotro.rally.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Look of a [RallyLoader]. */
enum class RallyLoaderStyle {
    Default,
}

/** Loading state: the large standard [indicator], centered in the space [modifier] gives it. */
@Composable
fun RallyLoader(
    modifier: Modifier = Modifier,
    style: RallyLoaderStyle = RallyLoaderStyle.Default,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (style) {
            RallyLoaderStyle.Default -> indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Standard)
        }
    }
}
