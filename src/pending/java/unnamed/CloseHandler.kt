package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import net.quarotro.android.homemap.ui.homescreen.UncertainGpsLauncher

@Composable
fun ContentWithCloseHandler(
    onClose: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on scope and onClose, so a new onClose rebuilds the launcher instead of calling a
    // stale one.
    val closeHandler =
        remember(coroutineScope, onClose) {
            UncertainGpsLauncher(
                scope = coroutineScope,
                onClose = onClose,
            )
        }

    CameraParkUpsell(closeHandler = closeHandler)
    GpsAccuracyInfo()
}
