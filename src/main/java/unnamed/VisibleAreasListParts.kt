package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp

// Declared nowhere; written from their one caller, the US map's visible areas list (VisibleAreasListContent).

/**
 * The list's title: its text (the view model's titleText, "Select zone") and the number of visible areas after it.
 */
@Composable
fun VisibleAreasTitle(visibleAreas: Int, modifier: Modifier, text: String) {
    Row(modifier = modifier) {
        Text(text, style = ProviderHolder2.provider.current.titleExtraSmall, modifier = Modifier.weight(1f))
        Text(visibleAreas.toString(), style = ProviderHolder2.provider.current.titleExtraSmall)
    }
}

/**
 * The list scrolls under the sheet's title: its rows are clipped to the list's bounds. JUDGEMENT: the tree holds no
 * body.
 */
fun Modifier.applyListStyle(): Modifier = this.clipToBounds()

/**
 * Space below the list as high as the expanded sheet's top padding (additionalHeight): the sheet is moved down by that
 * padding, so without it the list's last rows would sit below the screen's edge. (src/outside's DividerHost.java is
 * another thing under the same name: a holder of PriceText's applySpacing, a Spacer padded by a space.)
 */
@Composable
fun DividerHost(modifier: Modifier, additionalHeight: Dp) {
    Spacer(modifier.height(additionalHeight))
}
