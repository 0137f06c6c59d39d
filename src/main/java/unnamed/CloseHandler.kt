/*
 * A composable that builds a close handler from onClose and a coroutine scope tied to the
 * composition, runs that handler when the system back button is pressed, and shows the GPS
 * accuracy info.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import net.quarotro.android.homemap.ui.homescreen.UncertainGpsLauncher

@Composable
fun ContentWithCloseHandler(
    onClose: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the scope and onClose, so the handler is rebuilt only when one of them changes; the
    // suspend lambda is cast to a plain function type to match the launcher's parameter.
    val closeHandler =
        remember(coroutineScope, onClose) {
            @Suppress("UNCHECKED_CAST")
            UncertainGpsLauncher(
                coroutineScope,
                onClose as (Any?) -> Any?,
            )
        }

    BackHandler { closeHandler() }
    GpsAccuracyInfo()
}
