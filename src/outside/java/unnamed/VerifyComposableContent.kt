package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.mfv.ui.verify.VerifyLPNScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope

class VerifyComposableContent(
    val onBack: () -> Unit,
    val state: NavHostController,
    val onResult: (VerifyResult) -> Unit,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Arguments are positional, so their order must match VerifyLPNScreen's parameters. The
        // second one pops the NavHostController back stack, and the last two are passed as null.
        VerifyLPNScreen(
            { onBack() },
            { state.popBackStack() },
            { onResult(it) },
            { onRetry() },
            { onCancel() },
            null,
            null
        )
    }
}
