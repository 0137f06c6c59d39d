package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Places [content] in a box that fills the available space and is padded by the given [PaddingValues].
 */
class PaddedContent2 (
    /**
     * A composable lambda that provides the content shown inside the padded box.
     */
    val content: @Composable () -> Unit
) {
    /**
     * The padding is applied after fillMaxSize, so the content is inset from the full area.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
