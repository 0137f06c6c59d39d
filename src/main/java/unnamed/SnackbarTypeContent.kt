/*
 * Chooses the snackbar composable for the stored type: DEFAULT shows Snackbar and EXTENDED shows
 * SnackbarWithWeight, and both receive the same host.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.snackbar.RallySnackbarType

class SnackbarTypeContent(@JvmField val type: RallySnackbarType) {
    @Composable
    operator fun invoke(it: NudgeArrowHost) {
        when (type) {
            RallySnackbarType.DEFAULT -> Snackbar(it)
            RallySnackbarType.EXTENDED -> SnackbarWithWeight(it)
        }
    }
}
