/*
 * Captures the callbacks and toast message of a StopChargingBottomSheet call so it can be run
 * again as a two-argument function of a composer and an int. Each run passes the same stored
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.common.ui.StopChargingBottomSheetKt;

public final class StopChargingSheetLambda
        implements Function2 {
    public final ToastMessage onDismiss;
    public final StopChargingBottomSheetCallbacks sheetState;

    public StopChargingSheetLambda(StopChargingBottomSheetCallbacks stopChargingBottomSheetCallbacks, ToastMessage snackbarMessage, int n) {
        this.sheetState = stopChargingBottomSheetCallbacks;
        this.onDismiss = snackbarMessage;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        object = this.sheetState;
        object2 = this.onDismiss;
        // The changed flags come from the constant 1 rather than from the int argument, so each
        // run passes updateChangedFlags(1).
        StopChargingBottomSheetKt.StopChargingBottomSheet((StopChargingBottomSheetCallbacks)object, (ToastMessage)object2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
