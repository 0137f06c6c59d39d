package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
fun ContentContainerKt(
    modifier: Modifier?,
    content: @Composable () -> Unit
) {
    // The container starts from the passed modifier, or a plain Modifier when none is given
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Content is placed in a full-width box with 16dp side padding.
        content()
    }
}
