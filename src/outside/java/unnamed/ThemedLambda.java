/*
 * A Compose content lambda whose mode picks the target. Mode 0 calls
 * OngoingParkingDetailsSection.OngoingParkingDetails with a FlowStateQuery, a ParkingDetailsModel
 * and a Modifier. Any other mode calls PaymentNavigation.PaymentDestination with a
 * NavBackStackEntry, a Function1 and a String. Both pass the stored changed flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.parking.offstreet.payment.navigation.PaymentNavigation;
import androidx.navigation.NavBackStackEntry;

public final class ThemedLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The constructor's argument order differs from the field order: the fourth argument is
     * changed and the fifth is mode.
     */
    public ThemedLambda(Object first, Object second, Object third, int i, int i2) {
        this.mode = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // first, second and third are untyped, so their classes must match the mode or the
            // casts throw ClassCastException.
            case 0:
                FlowStateQuery flowStateQuery = (FlowStateQuery) this.first;
                ParkingDetailsModel parkingDetailsModel = (ParkingDetailsModel) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                ((Integer) obj2).intValue();
                OngoingParkingDetailsSection.OngoingParkingDetails(flowStateQuery, parkingDetailsModel, modifier, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PaymentNavigation.PaymentDestination((NavBackStackEntry) this.first, (Function1) this.second, (String) this.third, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
