/*
 * Composable that centers content inside a Box whose modifier is the caller's followed by t8h.c.
 * That content is a call given onSelect, DialogWindowOptions(4) and PopupDialogContent.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showPopupContent(
    modifier: Modifier = Modifier,
    onSelect: () -> Unit = {}
) {
    // The modifier parameter is applied to the outer Box.
    Box(modifier = modifier.then(t8h.c), contentAlignment = Alignment.Center) {
        androidx.compose.ui.window.a.a(
            onSelect,
            DialogWindowOptions(4)
        ) {
            PopupDialogContent()
        }
    }
}
