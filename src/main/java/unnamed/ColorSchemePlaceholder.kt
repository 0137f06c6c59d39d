package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The feature flags screen's top bar: the "Dev Options" bar with its back and a settings icon that shows the
 * grouping sheet ([snackbarEvent]). Its compiled body is TopBarContentLambda's second kind.
 * (Written from FeatureFlagsScreen's call.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorSchemePlaceholder(
    topBarScrollBehavior: TopAppBarScrollBehavior,
    onBackPress: () -> Unit,
    snackbarEvent: MutableState<RallyBottomSheetEvent>,
) {
    TopBarContentLambda(topBarScrollBehavior, onBackPress, snackbarEvent, 1).invoke(currentComposer, 0)
}
