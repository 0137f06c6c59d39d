/*
 * Lays out a screen scaffold whose top bar is built from remembered screen state and a back-press
 * injector, with ScreenContent as its body.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@Composable
fun SnackbarHostContent(modifier: Modifier) {
    val screenState = rememberScreenState()
    val onBackPress = rememberOnBackPressInjector()
    val topBar = rememberContentLambda(841429318, ScreenTopBar(screenState, onBackPress))
    // The passed modifier is applied to the scaffold
    ScreenScaffold(modifier, topBar, content = ScreenContent)
}
