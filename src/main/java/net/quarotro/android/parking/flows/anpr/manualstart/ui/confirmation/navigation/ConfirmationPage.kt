/*
 * Compose handlers that react to results and one-shot events of the manual ANPR parking start.
 * Discount and vehicle results are pulled once through remember and processed in a LaunchedEffect
 * keyed on that value, so recomposition does not repeat them. Confirmation events go to caller
 * callbacks, the URI handler or the beacon scanner, and a missing confirmation view model triggers
 * cancellation.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ManualStartEvent
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.SingleEvent
import androidx.compose.ui.platform.UriHandler
import unnamed.toSelectedVehicle
import timber.log.Timber

@Composable
internal fun HandleDiscountResult(
    discountsResult: () -> ParkingDiscountsResult?,
    model: ManualAnprParkingFlowViewModel,
) {
    // The result is read only once
    val result = remember {
        discountsResult()
    }
    // Since remember has no keys, this effect's key changes only when the composable leaves and
    // re-enters composition; a null result logs nothing.
    LaunchedEffect(result) {
        if (result == null) return@LaunchedEffect
        Timber.i("ManualAnprParkingFlowRouter: Discount applied: $result")
    }
}

@Composable
internal fun HandleConfirmationActions(
    event: SingleEvent<ManualStartEvent>?,
    onParkingStarted: (parkingId: Long?, parkingUserId: Long?) -> Unit,
    urlRouter: UriHandler,
    onShowLocalParkerDialog: (PackageName, Long) -> Unit
) {
    val context: Context = LocalContext.current
    // Wrapping the callbacks and the handler in updated state lets the event handler call whatever
    // the latest recomposition passed in, not the values captured at first composition.
    val onParkingStarted = rememberUpdatedState(onParkingStarted)
    val onShowLocalParkerDialog = rememberUpdatedState(onShowLocalParkerDialog)
    val urlRouter = rememberUpdatedState(urlRouter)
    event.handleSingleEvent {
        when (it) {
            is ManualStartEvent.ParkingStarted -> {
                // The started callback always runs, even with null ids, but the beacon scanner
                // starts only when an ongoing parking id is present.
                onParkingStarted.value(it.ongoingParkingId, it.parkingUserId)
                it.ongoingParkingId?.let { ongoingParkingId ->
                    BeaconScannerService.start(
                        context = context,
                        parkingAreaNumber = it.parkingAreaNumber,
                        ongoingParkingId = ongoingParkingId
                    )
                }
            }

            is ManualStartEvent.AuthNeeded -> urlRouter.value.openUri(it.url)
            is ManualStartEvent.ShowLocalParkerDialog -> {
                onShowLocalParkerDialog.value(it.packageName, it.id)
            }
        }
    }
}

/** If the view model is not present, log it and back out. */
@Composable
internal fun HandleMissingConfirmationViewModel(
    model: ParkingConfirmationViewModel?,
    onCancel: () -> Unit,
) {
    val onCancel = rememberUpdatedState(onCancel)
    if (model == null) {
        // Keyed on Unit, this runs once while the model stays null; if the model later becomes
        // non-null, the effect leaves composition and is cancelled.
        LaunchedEffect(Unit) {
            Timber.e("ParkingConfirmationViewModel is not provided, cancelling dialog.")
            onCancel.value()
        }
    }
}

@Composable
internal fun HandleVehicleManagementResult(
    vehicleResult: () -> VehicleManagementResult?,
    model: ManualAnprParkingFlowViewModel,
) {
    val result = remember {
        vehicleResult()
    }
    LaunchedEffect(result) {
        // Only a selected or added vehicle is converted and passed to the flow view model; a null
        // or any other result makes no selection.
        when (result) {
            is VehicleManagementResult.SuccessfullySelected,
            is VehicleManagementResult.SuccessfullyAdded -> {
                val vehicle = toSelectedVehicle(result.car)
                model.selectVehicle(vehicle)
            }

            else -> {
                /* SKIP vehicle selection */
            }
        }
    }
}
