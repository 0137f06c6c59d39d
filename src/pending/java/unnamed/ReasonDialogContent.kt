@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@Composable
public fun ReasonContent(reason: UnavailableReasons, modifier: Modifier = Modifier) {
  val shape = defaultTopBarShape()
  val onBackPressInjector = rememberOnBackPressInjector()
  // The snackbar host draws each message through the top-bar shape and the back-press injector
  // remembered above.
  EpSnackbar(modifier = modifier,
      snackbarData = { data ->
        AccountFilterLambda(data = data, shape = shape,
            onBackPressInjector = onBackPressInjector)
      }) { data ->
    ParkByOrderErrorSheet(data = data, reason = reason)
  }
}
