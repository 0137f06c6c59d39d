package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.DiscountsController
import unnamed.TypedNavigator

/**
 * Collects one navigation object per parking flow, all built from the same seed route and
 * NavController so every flow navigates within the same back stack. The remember-prefixed builders
 * are called from the constructor, so an instance only works when created inside a composition.
 */
class ParkingNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
    vehicleManagementNavigation: VehicleManagementNavigation,
    paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
    noteNavigation: NoteNavigationHandler,
    homeNavigationAction: DiscountsController,
    onNavigateBack: () -> Unit,
    onFlowStateChanged: (String, Long, Long?) -> Unit,
) {
    /**
     * Exposed as a property so callers can reach the same note handler that was passed into the
     * set parking navigation below.
     */
    val noteNavigation: NoteNavigationHandler = noteNavigation

}
