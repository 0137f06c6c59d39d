/*
 * A Compose restart lambda that calls TariffSection again with the captured details state,
 * modifier and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManualStartDetailsContent implements Function2 {
    public final net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState state;
    public final Modifier modifier;
    public final int changed;

    public ManualStartDetailsContent(
            net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState $this$viewModel,
            Modifier modifier, int i) {
        this.state = $this$viewModel;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 adds the force bit while keeping the caller's argument bits. For example,
        // stored flags 6 become 7.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TariffSectionKt.TariffSection(state, this.modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
