/*
 * Shows the beacon scan Bluetooth sheet only when the validator accepts the id and BLE permission
 * is not yet granted. It records a popup-seen event once, and hands the granted flag and sheet
 * state to the grant action.
 */
package net.quarotro.android.parking.flows.anpr.beacon.ui.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.BeaconBluetoothEnabledPopupSeenEvent
import unnamed.BlePermissionChecker
import unnamed.PermissionRequestAction
import unnamed.ValidatedAnalyticsViewModel

@Composable
fun BeaconScanBluetoothPermissionBottomSheet(
    id: Long,
    areaId: Long,
    viewModel: ValidatedAnalyticsViewModel = hiltViewModel()
) {
    if (!viewModel.validator(id)) return

    val context = LocalContext.current
    // remember keeps the first check, so a permission granted elsewhere is not seen until this
    // composable leaves and re-enters composition.
    val isPermissionGranted = remember { mutableStateOf(BlePermissionChecker.isGranted(context)) }

    if (isPermissionGranted.value) return

    val event = remember { mutableStateOf(RallyBottomSheetEvent.VISIBLE) }

    // Keyed on Unit, so the event is tracked once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.analyticsRecorder.track(BeaconBluetoothEnabledPopupSeenEvent(areaId.toString()))
    }

    BluetoothPermissionBottomSheet(
        event = event.value,
        // The compiled hide action (kind 0 of an R8-merged lambda class, HideSheetAction(event, 0)) as a lambda.
        onDismiss = remember { { event.value = RallyBottomSheetEvent.HIDDEN } },
        onPermissionGrant = remember(context) {
            PermissionRequestAction(context, isPermissionGranted, event)
        }
    )
}
