package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The beacon permission sheet's grant (declared nowhere: written from its caller, BeaconScanBluetoothPermissionBottomSheet):
 * the permission is checked again and the sheet hidden.
 */
class PermissionRequestAction(
    private val context: Context,
    private val isPermissionGranted: MutableState<Boolean>,
    private val event: MutableState<RallyBottomSheetEvent>,
) : () -> Unit {
    override fun invoke() {
        isPermissionGranted.value = BlePermissionChecker.isGranted(context)
        event.value = RallyBottomSheetEvent.HIDDEN
    }
}
