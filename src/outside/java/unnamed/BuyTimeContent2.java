/*
 * Restart lambda for the buy-time chooser. Each time the Compose runtime invokes it with a
 * Composer, it calls BuyTimeChooser again with the captured state, navigation model and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.ui.BuyTimeChooserKt;

public final class BuyTimeContent2 implements Function2 {
    public final BuyTimeState state;

    public final ParkByOrderNavigation model;

    public final Modifier modifier;

    public BuyTimeContent2(BuyTimeState buyTimeState, ParkByOrderNavigation parkByOrderNavigation, Modifier modifier, int i) {
        this.state = buyTimeState;
        this.model = parkByOrderNavigation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        // The changed flags hold only bit 1, which forces the call and leaves each argument marked
        // uncertain, so Compose compares each one with its stored value.
        BuyTimeChooserKt.BuyTimeChooser(this.state, this.model, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
