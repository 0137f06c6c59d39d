/*
 * Renders VerifyLPNScreen for a navigation destination, forwarding the constructor callbacks and
 * mapping navigate-up to navController.onBackPressed. It also supplies a toast action built from
 * the current context and the generic error string.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.mfv.ui.verify.VerifyLPNScreen
import androidx.compose.animation.AnimatedContentScope

internal class VerifyScreenComposable(
    private val onVerified: () -> Unit,
    private val navController: AcquisitionNavigation,
    private val onError: (Any) -> Unit,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val ctx = LocalContext.current
        val toastPayload = stringRes(R.string.mfv_generic_error)

        // Keyed on context and message, so the ToastOrDispatchAction is rebuilt only when either
        // changes, and recompositions reuse the same instance.
        val displayToast = remember(
            ctx,
            toastPayload
        ) { ToastOrDispatchAction(0, ctx, toastPayload) }

        VerifyLPNScreen(
            onVerified = onVerified,
            onNavigateUp = navController::onBackPressed,
            onError = onError,
            onCancelButtonClicked = onCancel,
            onDisplayToast = displayToast
        )
    }
}
