/*
 * Function2 whose mode field picks what invoke does, and the constructor used sets that mode. The
 * ParkingCallbacks constructor sets mode 0: the two arguments are Long values passed on to the
 * parking time range callback. The Function0 constructor sets mode 1: the arguments are a Composer
 * and an Integer, and invoke renders WebCardViewUiKt.ErrorDialog with the stored function. The
 * callback field holds either type, so each branch casts it to the type that its mode expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.homemap.ui.ParkingCallbacks;
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUiKt;

public final class DualModeCallback implements Function2 {
    /**
     * 0 selects the parking branch; any other value takes the default branch.
     */
    public final int mode;
    public final Object callback;

    public DualModeCallback(int mode, Function0 callback) {
        this.mode = 1;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                ParkingCallbacks callbacks = (ParkingCallbacks) this.callback;
                Long p1Long = (Long) p1;
                // getClass() here only forces a NullPointerException for a null argument before
                // the callback runs.
                p1Long.getClass();
                Long p2Long = (Long) p2;
                p2Long.getClass();
                Function3 function3 = callbacks.getOnParkingTimeRangeSelected();
                // On this path the third argument passed to the range callback is always false.
                Boolean bool = Boolean.FALSE;
                function3.invoke(p1Long, p2Long, bool);
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes updateChangedFlags(1) instead of the incoming Integer, which is only
                // checked for null above.
                WebCardViewUiKt.ErrorDialog(callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DualModeCallback(ParkingCallbacks callback) {
        this.mode = 0;
        this.callback = callback;
    }
}
