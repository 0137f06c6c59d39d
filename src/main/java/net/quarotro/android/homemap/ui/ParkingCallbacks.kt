package net.quarotro.android.homemap.ui

import net.quarotro.android.parking.flows.common.network.models.PackageName
import unnamed.ActiveSessionsContentProvider
import unnamed.ParkingFlowLaunchListener
import androidx.navigation.NavHostController
import unnamed.PriceBreakdown
import unnamed.PriceDetailsNavigation
import unnamed.StatusListener
import unnamed.TripleArgDelegate
import unnamed.navigateToParkingAreaDetails
import unnamed.navigateToParkingSummary
import unnamed.navigateToParkingSummaryWithOngoingParking
import unnamed.navigateToPaymentSettings
import unnamed.OngoingParking
import unnamed.StoppedParkingSummary
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import unnamed.ParkingTimeRangeCallbacks
import unnamed.ParkingActionFunction
import unnamed.SwitchingFunction13
import net.quarotro.android.homemap.ui.navigation.parking.ParkingCallbacks as ParkingNavigator

/**
 * Bundles the parking screen callbacks; most entries are method references bound once at
 * construction, so each call goes to the navigator, controller or provider passed in here.
 */
class ParkingCallbacks(
    navigator: ParkingNavigator,
    onBack: () -> Unit,
    activeSessionsProvider: ActiveSessionsContentProvider,
    navController: NavHostController,
    onParkingPackageSelected: (packageName: PackageName, locationId: Long) -> Unit,
    parkingSessionListener: (Long, Long, String?, String) -> Unit,
    priceDetailsNavigation: PriceDetailsNavigation,
    onBackFromSummary: () -> Unit,
    onParkingTimeRangeSelected: (Long?, Long?, Boolean) -> Unit,
    parkingNavigation: ParkingNavigation,
    launchListener: ParkingFlowLaunchListener,
    statusListener: StatusListener,
) : ParkingTimeRangeCallbacks {
    val navigator: ParkingNavigator = navigator
    val onBack: () -> Unit = onBack
    /**
     * Opens the list without the note flag; onActiveParkingSessionsWithNote below passes the flag
     * it is given.
     */
    val onActiveParkingSessions: () -> Unit = { activeSessionsProvider.navigateToSessionsRoute(false) }
    val onParkingAreaDetails: (parkingId: Long) -> Unit = navController::navigateToParkingAreaDetails
    val onActiveParkingSessionsWithNote: (Boolean) -> Unit =
        activeSessionsProvider::navigateToSessionsRoute
    val onParkingPackageSelected: (packageName: PackageName, locationId: Long) -> Unit = onParkingPackageSelected
    val parkingSessionListener: (Long, Long, String?, String) -> Unit = parkingSessionListener
    val onPriceDetailsByData: (priceBreakDown: PriceBreakdown) -> Unit =
        priceDetailsNavigation::showPriceBreakdown
    val onPriceDetailsByEndTime: (startTime: Long, endTime: Long) -> Unit =
        priceDetailsNavigation::showOngoingParkingPrice
    /**
     * Starts the parking flow of an area (the ongoing charging page's add-parking banner). The first commit's
     * ParkingFlowLauncher(launchListener, 0), declared nowhere, is the tree's mode class over the launch listener,
     * SwitchingFunction13, whose mode 0 launches the area's parking flow with no origin.
     */
    @Suppress("UNCHECKED_CAST")
    val onOpenPriceDetails: (Long) -> Unit = SwitchingFunction13(launchListener, 0) as (Long) -> Unit
    /**
     * The integer argument selects which action the wrapper performs on parkingNavigation;
     * changing it changes the action behind onOpenParkingArea.
     */
    val onOpenParkingArea: ParkingActionFunction = ParkingActionFunction(parkingNavigation, 0)

    val onPaymentSettings: () -> Unit = navController::navigateToPaymentSettings

    val onParkingSummary: (summary: StoppedParkingSummary) -> Unit = navController::navigateToParkingSummary
    val onParkingSummaryWithOngoingParking: (ongoingParking: OngoingParking) -> Unit = navController::navigateToParkingSummaryWithOngoingParking
    val onBackFromSummary: () -> Unit = onBackFromSummary

    val onStartStopActiveParking: (ongoingParkingId: Long) -> Unit = StartStopActiveParkingCallback(parkingNavigation.setOngoingNavigation)

    /**
     * Opens the stop confirmation of the parking (the ongoing details page's stop); once it is stopped
     * the page's own watcher opens the parking's summary (its onParkingFinished), so the sheet opens none.
     */
    val onStopParking: (ongoingParkingId: Long) -> Unit = { ongoingParkingId ->
        parkingNavigation.stopConfirmationNavigation.navigateToSummary(ongoingParkingId, false)
    }
    /**
     * Both bounds are nullable, so a null start or end reaches the callback unchanged.
     */
    override val onParkingTimeRangeSelected: (startTimeMs: Long?, endTimeMs: Long?, credibleOnly: Boolean) -> Unit = onParkingTimeRangeSelected
    val flowHandler: TripleArgDelegate = TripleArgDelegate(statusListener)
    /**
     * Same function as onParkingPackageSelected; both names invoke the constructor callback.
     */
    val onPackageAction: (packageName: PackageName, locationId: Long) -> Unit = onParkingPackageSelected
}
