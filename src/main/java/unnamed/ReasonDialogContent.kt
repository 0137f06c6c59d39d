@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

// (The names as they stand in the build. EpSnackbar(modifier, snackbarData) { content } is
// the rally scaffold, RallyScaffold(modifier, topBar) { content }; its top bar, AccountFilterLambda kind 1 over the
// scroll behaviour (defaultTopBarShape) and the back-press injector, is a top bar with only the back action (its title
// and actions left at their defaults), the tree's TopBar(onBack); the content is the park-by-order error sheet for the
// reason, ParkByOrderErrorSheet(paddingValues, errorState).)
@Composable
public fun ReasonContent(reason: UnavailableReasons, modifier: Modifier = Modifier) {
  val onBackPressInjector = rememberOnBackPressInjector()
  // The scaffold draws the back-only top bar with the back-press injector remembered above.
  RallyScaffold(modifier = modifier,
      topBar = {
        TopBar(onBack = onBackPressInjector)
      }) { paddingValues ->
    ParkByOrderErrorSheet(paddingValues = paddingValues, errorState = reason)
  }
}
