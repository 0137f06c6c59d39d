/*
 * Shows a price sheet for an ongoing parking. It takes the precursor from the shared state, asks
 * PriceDetailsLoaderViewModel to load details for it, and renders whatever state the loader's
 * details flow currently holds.
 */
package net.quarotro.android.parking.flows.componenet.pricedetails.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.componenet.pricedetails.viewmodel.PriceDetailsLoaderViewModel
import androidx.compose.foundation.layout.ColumnScope
import unnamed.CloseableSheet
import unnamed.NavigationUtils
import unnamed.ScreenHolder2

class PriceDetailsViewModelSheetContent(
    private val navigator: ScreenHolder2,
) {
    @Composable
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {

        val viewModel = hiltViewModel<PriceDetailsLoaderViewModel>()
        // Collected with lifecycle awareness, so the sheet recomposes each time the loader emits a
        // new state.
        val priceDetailsState = viewModel.details.collectAsStateWithLifecycle()
        val state = NavigationUtils.provideViewModel()
        val priceBreakdown = remember(state) { state.precursor }

        // Keyed on the precursor, so loading runs once per distinct precursor rather than on every
        // recomposition; a null precursor dismisses the flow instead.
        LaunchedEffect(priceBreakdown) {
            if (priceBreakdown == null) {
                navigator.dismissEntireFlow()
            }
            else{
                viewModel.loadPriceDetails(priceBreakdown)
            }
        }

        if (priceBreakdown != null) {
            CloseableSheet(
                onClose = navigator::dismissEntireFlow,
                state = priceDetailsState.value
            )
        }


    }
}
