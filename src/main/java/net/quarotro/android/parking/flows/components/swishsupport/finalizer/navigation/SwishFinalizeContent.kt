/*
 * Renders the finalize destination. It takes the request that awaitResult left in the shared
 * holder and clears the holder. It then shows the Swish finalize page, whose result goes to
 * finishFlowWithResult. If no request is stored, it logs this and cancels the flow.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.ui.SwishFinalizePage
import timber.log.Timber
import unnamed.OptionalValueHolder
import unnamed.SwishFinalizerHolder

public class SwishFinalizeContent(
    private val navigation: FinalizeNavigation,
) {
    @Composable
    public operator fun invoke(it: NavBackStackEntry) {
        val viewModel = viewModel()

        // The stored request is consumed once so it is not reused on recomposition
        val requestData = remember(viewModel) {
            val data = viewModel.value
            viewModel.value = null
            data
        }

        if (requestData == null) {
            // Keyed on Unit, so the cancel runs once when this enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                Timber.d("Swish finalize request data is missing")
                navigation.cancel()
            }
        } else {
            // This cast relies on swishFinalize having checked that the navigation also implements
            // SwishFinalizerHolder.
            val finalizerNavigation = navigation as SwishFinalizerHolder

            SwishFinalizePage(
                request = requestData,
                onResult = finalizerNavigation::finishFlowWithResult,
            )
        }
    }

    /**
     * The holder in which awaitResult stored the request.
     */
    private fun viewModel(): OptionalValueHolder = (navigation as FinalizeNavigatorImpl).requestDataStorage
}
