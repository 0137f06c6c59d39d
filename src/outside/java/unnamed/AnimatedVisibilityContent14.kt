/*
 * Builds the content lambda for an AnimatedVisibility block. The lambda draws a centered box at
 * least the given width wide and 30 dp tall, with 13 dp horizontal padding, and shows the given
 * content state through StatusContent.ShowState.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun AnimatedVisibilityContent14(
    width: Dp,
    content: ContentState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .contentModifier()
            .sizeIn(minWidth = width)
            .padding(horizontal = 13.dp)
            .height(30.dp),
        contentAlignment = Alignment.Center
    ) {
        StatusContent.ShowState(state = content, modifier = null)
    }
}
