package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Pads the content clear of the given window insets (the system bars unless told).
 */
fun Modifier.insetsPadding(insets: WindowInsets? = null): Modifier = composed {
    windowInsetsPadding(insets ?: WindowInsets.systemBars)
}
