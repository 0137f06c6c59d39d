/*
 * Compose lambda that, when invoked with a Composer, renders the beacon-scan Bluetooth permission
 * bottom sheet from the two stored ids and the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BeaconScanBluetoothPermissionBottomSheetKt;

public final class AnprPermissionComposable implements Function2 {
    public final long leftId;
    public final long rightId;
    public final ValidatedAnalyticsViewModel config;

    /**
     * changedFlags is taken but not kept; each invocation derives its flags from the constant 1
     * instead.
     */
    public AnprPermissionComposable(final long leftId, final long rightId, final ValidatedAnalyticsViewModel validatedAnalyticsViewModel, final int changedFlags) {
        this.leftId = leftId;
        this.rightId = rightId;
        this.config = validatedAnalyticsViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // The second argument is unboxed, but its value is ignored; only the composer is used.
        int flags = RecomposeFlags.update(1);
        BeaconScanBluetoothPermissionBottomSheetKt.BeaconScanBluetoothPermissionBottomSheet(this.leftId, this.rightId, this.config, composer, flags);
        return Unit.INSTANCE;
    }
}
