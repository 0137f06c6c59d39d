/*
 * Draws a full-screen loading state, with a box filled with the theme's background colour and a
 * large accent-coloured indicator in its centre.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor.Accent
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

/**
 * Loading indicator component that displays a centered progress indicator
 * over a themed background.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The theme comes from the ContentColorLocal composition local, and its backgroundColor fills
    // the whole box.
    val theme = ContentColorLocal.current
    // The box aligns its content TopStart, but the column overrides this with align(Center), so
    // the indicator ends up centred.
    Box(modifier = modifier.fillMaxSize().background(theme.backgroundColor), contentAlignment = Alignment.TopStart) {
        // The centred modifier is passed through semanticsTag with the "loading_state" tag before
        // the column uses it.
        Column(
            modifier = ParkerSubscriptionRequiredEvent.semanticsTag(Modifier.align(Alignment.Center), "loading_state"),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            indicator(size = IndicatorSize.LARGE, spaceColor = Accent)
        }
    }
}
