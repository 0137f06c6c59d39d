/*
 * Shows a closeable sheet for a breakdown already stored on the shared state, with no loading
 * step.
 */
package net.quarotro.android.parking.flows.componenet.pricedetails.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope
import unnamed.CloseableSheet
import unnamed.NavigationUtils
import unnamed.PriceState2
import unnamed.ScreenHolder2

class PriceDetailsSheetContent(
    private val navigator: ScreenHolder2,
) {
    @Composable
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val state = NavigationUtils.provideViewModel()
        // Read once per state instance, so later changes to priceBreakDown are not picked up by
        // this sheet.
        val priceBreakdown = remember(state) { state.priceBreakDown }

        // With nothing to show, the whole flow is popped instead of rendering an empty sheet;
        // closing the sheet does the same.
        LaunchedEffect(state) {
            if (priceBreakdown == null){
                navigator.dismissEntireFlow()
            }
        }

        if (priceBreakdown != null){
            CloseableSheet(
                onClose = navigator::dismissEntireFlow,
                state = PriceState2.Loaded(priceBreakdown)
            )
        }


    }
}
