/*
 * Holds the arguments of BuyTimeChooserKt.BuyTimeContent as a (Composer, Integer) function and
 * replays that call with them whenever it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.ui.BuyTimeChooserKt;
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class BuyTimeContentLambda2 implements Function2
{
    public final ParkingSessionInfo chooserState;
    public final Clock clock;
    public final DurationChooserCallbacks navigation;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is not stored, so it has no effect on the flags that invoke passes.
     */
    public BuyTimeContentLambda2(ParkingSessionInfo parkingSessionInfo, Clock clock, DurationChooserCallbacks durationChooserCallbacks, androidx.compose.ui.Modifier modifier, int i) {
        this.chooserState = parkingSessionInfo;
        this.clock = clock;
        this.navigation = durationChooserCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer)composer;
        ((Integer) integer).getClass();
        // The flags always come from updateChangedFlags(1). The Integer argument is only cast, so
        // a non-Integer fails with ClassCastException and null fails on getClass.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match BuyTimeContent, with the composer and flags last.
        BuyTimeChooserKt.BuyTimeContent(chooserState, clock, navigation, modifier, composer1, i);
        return Unit.INSTANCE;
    }

}
