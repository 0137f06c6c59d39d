/*
 * Composable lambda that re-invokes the buy-time chooser with the arguments captured at
 * construction: a parking-session view model, a clock, duration-chooser callbacks and a modifier.
 * invoke ignores the incoming flags and instead sends the stored changed value, with bit 0 forced
 * on, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.ui.BuyTimeChooserKt;
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class BuyTimeContentLambda implements Function2 {
    public final ParkingSessionInfo viewModel;
    public final Clock clock;
    public final DurationChooserCallbacks navArgs;
    public final Modifier modifier;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 forces the lowest flag bit; a stored changed of 6 becomes 7 before the
        // update.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BuyTimeChooserKt.BuyTimeChooser(this.viewModel, this.clock, this.navArgs, this.modifier, composer, b);
        return Unit.INSTANCE;
    }

    public BuyTimeContentLambda(ParkingSessionInfo parkingSessionInfo, Clock clock, DurationChooserCallbacks durationChooserCallbacks, Modifier modifier, int i) {
        this.viewModel = parkingSessionInfo;
        this.clock = clock;
        this.navArgs = durationChooserCallbacks;
        this.modifier = modifier;
        this.changed = i;
    }
}
