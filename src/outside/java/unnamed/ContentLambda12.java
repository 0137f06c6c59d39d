/*
 * Compose restart lambda that calls SubscriptionOverviewScreen again with the captured state,
 * callback and modifier, passing the invoking Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements Function2 {
    public final ParkingDetailsState f$0;
    public final Function0 f$1;
    public final Modifier f$2;

    public ContentLambda12(ParkingDetailsState parkingDetailsState, Function0 function0, Modifier modifier, int i) {
        this.f$0 = parkingDetailsState;
        this.f$1 = function0;
        this.f$2 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1, not from the Int argument, which is only unboxed;
        // the constructor's int is not kept either.
        int s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionOverviewScreenKt.SubscriptionOverviewScreen(this.f$0, this.f$1, this.f$2, composer, s);
        return Unit.INSTANCE;
    }
}
