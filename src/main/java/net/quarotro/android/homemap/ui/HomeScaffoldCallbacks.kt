/*
 * Collects the callbacks that the home scaffold's map and cards use into one object. Most
 * properties pass on a constructor lambda unchanged. Each navigation override of
 * NavigationCallbacks is built once, at construction, from one ParkingNavigation entry,
 * navController or the sessions provider. Area taps go through ParkingAreaClickHandler, which
 * chooses between the charging callback and the details route by area type. Deep link strings are
 * parsed to a Uri before navigating.
 */
package net.quarotro.android.homemap.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import unnamed.ActiveSessionsContentProvider
import androidx.navigation.NavHostController
import unnamed.NavigationCallbacks
import unnamed.ParkingScreenCallbacks
import unnamed.PositionOnMap
import unnamed.UserActionsStatistic

/**
 * Callback wiring for the [HomeScaffold] component.
 */
class HomeScaffoldCallbacks(
    screenCallbacks: ParkingScreenCallbacks,
    statistics: suspend (UserActionsStatistic, PositionOnMap?) -> Unit,
    navController: NavHostController,
    onParkingSelectedCallback: (locationId: Long) -> Unit,
    onCoordinateSelectedCallback: (Long, Int, Int) -> Unit,
    parkingActions: ParkingNavigation,
    activeSessionsProvider: ActiveSessionsContentProvider,
    coroutineScope: CoroutineScope,
    evcCallback: suspend (navController: NavHostController, parkingId: Long) -> Unit,
) : NavigationCallbacks {
    /**
     * startFind is read once, at construction, so the stored function is whatever that property
     * held at that time.
     */
    val parkingState: (PositionOnMap, Boolean) -> Unit = screenCallbacks.startFind
    val onStatisticsChanged: suspend (
        statistic: UserActionsStatistic,
        range: PositionOnMap?
    ) -> Unit = statistics
    /**
     * It is built once, so every call reuses the same navController.
     */
    val onShowUncertainGpsDialog: () -> Unit = ShowUncertainGpsDialogCallback(navController)
    val onParkingSelected: (locationId: Long) -> Unit = onParkingSelectedCallback
    val onCoordinateSelected: (Long, Int, Int) -> Unit = onCoordinateSelectedCallback
    /**
     * The handler gets coroutineScope and evcCallback, so taps on charging areas run in that scope
     * instead of navigating directly.
     */
    val onShowParkingDetailsDialog: ParkingAreaClickHandler = ParkingAreaClickHandler(
        coroutineScope = coroutineScope,
        navController = navController,
        parkingActions = parkingActions,
        onParkingDetailsShown = evcCallback,
    )
    /**
     * The start/stop and set end time cards' tap: opens the parking's ongoing details page (the
     * first commit's ParkingNavigationCallback: setOngoingNavigation with neither flag).
     */
    override val onNavToParkingAreaDetails: (parkingId: Long) -> Unit =
        StartStopActiveParkingCallback(parkingActions.setOngoingNavigation)
    /**
     * This is the only override built on navController itself rather than on a ParkingNavigation
     * entry or the sessions provider.
     */
    override val onNavToChargingDetails: (parkingId: Long) -> Unit = NavToChargingDetailsCallback(navController)
    override val onNavToAnprParking: (locationId: Long) -> Unit =
        NavToAnprParkingCallback(parkingActions.anprOngoingNavigation)
    override val onNavToParkByOrder: (locationId: Long) -> Unit =
        NavToParkByOrderCallback(parkingActions.parkByOrderOngoingNavigation)
    override val onNavToBucketParking: (Long, Boolean) -> Unit =
        NavToBucketParkingCallback(parkingActions.bucketOngoingNavigation)
    override val onNavToTapAccessParking: (Long, String) -> Unit =
        NavToTapAccessParkingCallback(parkingActions.tapAccessDetailsNavigation)
    override val onNavToTicketTakeover: (locationId: Long) -> Unit =
        NavToTicketTakeoverCallback(parkingActions.ticketTakeoverOngoingNavigation)
    /**
     * It passes false, the same flag that ParkingCallbacks.onActiveParkingSessions uses.
     */
    override val onOngoingSessionList: () -> Unit = { activeSessionsProvider.navigateToSessionsRoute(false) }

    /**
     * Opens a deep link string in navController. An empty deep link is ignored, since parsing it
     * would give no destination.
     */
    val navigationEvents: (String) -> Unit = { deepLink ->
        if (deepLink.length > 0) {
            // navigate(Uri) throws IllegalArgumentException when no destination in the graph
            // matches the link, so a non-empty but unknown link fails here.
            navController.navigate(Uri.parse(deepLink))
        }
    }
}
