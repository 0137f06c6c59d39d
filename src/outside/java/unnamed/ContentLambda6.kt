/*
 * Keeps a composable slot in a field, so the same content can be rendered later by calling the
 * object as a composable function.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Centers [content] in a square box whose sides are [buttonSize]. */
internal class ContentLambda6(
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The fixed size caps content at buttonSize on each side, and Alignment.Center places
        // smaller content in the middle.
        Box(
            modifier = Modifier.size(buttonSize, buttonSize),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
