package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.parking.R as LoadingR

/**
 * The park-by-order durations page's content under its smart loading (CountdownContent's one call): declared nowhere
 * in the tree, written from that call and the tree's other version of the same content (DurationOptionsLoadingContent):
 * a failed load shows the park-by-order error sheet for no available durations, no data dismisses the flow once, and a load shows the flow's
 * loading page once the smart loading lets it show ([showLoading]).
 */
@Composable
fun CountdownComposable(state: LoadState, showLoading: Boolean, onNoDataDismissFlow: () -> Unit) {
    when (state) {
        LoadState.Error -> ParkByOrderErrorSheet(PaddingValues(0.dp), UnavailableReasons.UnexpectedNoAvailableDurations(false))
        LoadState.NoDataDismissFlow -> LaunchedEffect(onNoDataDismissFlow) { onNoDataDismissFlow() }
        LoadState.Loading -> if (showLoading) LoadingContent(LoadingR.string.loading_page_title)
    }
}
