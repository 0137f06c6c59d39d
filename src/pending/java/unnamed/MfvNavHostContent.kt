package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.navigation.animation.a
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity

class MfvNavHostContent(val activity: LegacyComposeMfvActivity) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues2) {
        val navController = rememberNavController()
        // The graph builder is rebuilt only when the activity or nav controller changes, not on
        // every recomposition.
        val graphBuilder = remember(activity, navController) {
            MfvNavGraphBuilder(activity, navController)
        }
        // The padding values are not applied to the host.
        a(navController, graphBuilder)
    }
}
