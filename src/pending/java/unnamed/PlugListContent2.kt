package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

/**
 * Loading overlay state and the plug status feed both the top bar and the body.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun PlugListContent(
    viewState: PlugListState,
    plugListCallbacks: ChargingPlugListActions,
    nestedScrollState: TopAppBarScrollBehavior,
    isLoading: Boolean,
    context: Context,
    viewModel: PlugListViewModel,
    plugStatus: PlugStatusInfo,
) {
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollState.nestedScrollConnection),
        topBar = {
            PlugListTopAppBar(viewModel, plugListCallbacks, nestedScrollState, plugStatus)
        },
        content = {
            PlugListBody(viewState, plugListCallbacks, context, viewModel, plugStatus, isLoading)
        },
    )
    // The snackbar is drawn after the Scaffold, so it layers above the screen content, and it
    // appears only while loadingState equals LoadingState.instance.
    if (viewState.loadingState == LoadingState.instance) {
        // Tapping the snackbar does nothing.
        SnackbarLayout(
            onSnackbarClick = {},
        )
    }
}
