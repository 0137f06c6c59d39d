package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

/**
 * A blocking progress dialog from inside a full-size box with centered alignment (the source form
 * of the compiled object DialogHost.DialogContent, in src/outside).
 */
@Composable
fun DialogHost(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Dialog(onDismissRequest = onDismissRequest) {
            CircularProgressIndicator()
        }
    }
}
