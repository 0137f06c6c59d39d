package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.ChangeListener
import unnamed.DiscountsController
import unnamed.LongValueListener
import unnamed.ParkingAreaNavigator
import unnamed.SelectionCallback2
import unnamed.TickListener
import unnamed.TypedNavigator

/**
 * Collects one navigation object per parking flow, all built from the same seed route and
 * NavController so every flow navigates within the same back stack. The remember-prefixed builders
 * are @Composable, so they run in the composition that creates the instance and the navigations they
 * build are handed to the constructor (the ongoing-details ones: each typed by the one-method
 * interface its start goes through).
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
    val anprOngoingNavigation: LongValueListener,
    val parkByOrderOngoingNavigation: TickListener,
    val bucketOngoingNavigation: ChangeListener,
    val tapAccessDetailsNavigation: SelectionCallback2,
    val ticketTakeoverOngoingNavigation: ParkingAreaNavigator,
) {
    /**
     * Exposed as a property so callers can reach the same note handler that the set parking
     * navigation is given.
     */
    val noteNavigation: NoteNavigationHandler = noteNavigation
}
