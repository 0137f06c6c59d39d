/*
 * Composable content that calls BeaconScanBluetoothPermissionBottomSheet again with the stored
 * request id, timeout and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BeaconScanBluetoothPermissionBottomSheetKt;

public final class BeaconPermissionContent implements Function2 {
    public final long $requestId;
    public final ValidatedAnalyticsViewModel $state;
    public final long $timeout;

    public BeaconPermissionContent(long j, long j2, ValidatedAnalyticsViewModel validatedAnalyticsViewModel, int i) {
        // The first long is stored as the request id and the second as the timeout, the same order
        // the bottom sheet takes them.
        this.$requestId = j;
        this.$timeout = j2;
        this.$state = validatedAnalyticsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag argument is only unboxed; the flags passed on are always computed from
        // 1.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BeaconScanBluetoothPermissionBottomSheetKt.BeaconScanBluetoothPermissionBottomSheet(this.$requestId, this.$timeout, this.$state, composer, b);
        return Unit.INSTANCE;
    }
}
