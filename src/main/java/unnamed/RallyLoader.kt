/*
 * Shows a full-screen loading spinner over the palette's surface color and swallows touches.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object RallyLoader {
    @Deprecated("Use RallyLoader within RallyTheme instead")
    @Composable
    fun LoadingIndicator() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorPalette.current.surface, RectangleShape)
                // full-screen click target so touches do not reach the content below
                .clickable(onClick = remember { {} }),
            contentAlignment = Alignment.Center
        ) {
            // The spinner uses the palette's standard loader color and is centered by the Box's
            // contentAlignment.
            CircularProgressIndicator(color = LocalColorPalette.current.loader.standard)
        }
    }
}
