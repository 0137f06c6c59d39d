/*
 * Renders the buy-time chooser page. invoke first checks the input store. With no parking area, it
 * dismisses the flow from a one-shot effect and draws nothing. Otherwise it reads the chooser's
 * store from the navigator's view model and collects its state with lifecycle awareness. It then
 * builds a remembered ParkByOrderNavigation from the flow callbacks, the confirmation callback,
 * the store and the item count.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.ui.BuyTimeChooser
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import unnamed.EmptyMarker
import unnamed.ParkByOrderNavigation
import unnamed.RouteScope
import unnamed.viewModel

/**
 * Composable surface for the buy-time chooser route.
 */
internal class BuyTimeChooserContent(
    private val navigation: AggregatedConfirmationCallbacks,
    private val navigator: BuyTimeChooserNavigator,
) {
    @Composable
    operator fun invoke(
        route: RouteScope,
        navBackStackEntry: EmptyMarker,
    ) {
        // Leaves the flow when no input data has been set.
        if (viewModel().dataStorage.parkingArea == null) {
            // Keyed on Unit, so onDismissFlow runs once per entry into composition, not on each
            // recomposition.
            androidx.compose.runtime.LaunchedEffect(Unit) {
                navigation.onDismissFlow()
            }
            // Stops here so the chooser is never drawn without input.
            return
        }
        val store = navigator.viewModel().handlerProvider.get()
        val initialState = store.state.collectAsStateWithLifecycle().value
        // Used as a remember key, so a change in list size, for example from 3 to 4 items,
        // rebuilds the navigation object.
        val numberOfItems = initialState.items.size.toLong()
        // Not a remember key, so a new callback value reaches ParkByOrderNavigation only when
        // store, item count or navigation changes.
        val confirmationCallback = navigation.confirmationCallback()
        BuyTimeChooser(
            initialState = initialState,
            navigation =
                androidx.compose.runtime.remember(store, numberOfItems, navigation) {
                    ParkByOrderNavigation(
                        navigation,
                        confirmationCallback,
                        store,
                        numberOfItems,
                    )
                },
        )
    }
}
