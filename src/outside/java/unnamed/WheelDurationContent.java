/*
 * A restart lambda that calls WheelScreenKt2.WheelScreen again with the captured view model,
 * clock, navigation callbacks and modifier, plus the caller's change flags. The fields are set
 * only in the constructor, so every restart uses the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.ui.WheelScreenKt2;
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class WheelDurationContent implements Function2 {
    public final KnobViewModel viewModel;
    public final Clock clock;
    public final DurationChooserCallbacks navigation;
    public final Modifier modifier;
    /**
     * The flags from the original call, kept so each restart can reuse them.
     */
    public final int changedFlags;

    public WheelDurationContent(KnobViewModel viewModel, Clock clock, DurationChooserCallbacks navigation, Modifier modifier, int changedFlags) {
        this.viewModel = viewModel;
        this.clock = clock;
        this.navigation = navigation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, stored flags 8 become 9.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order follows WheelScreen: view model, clock, navigation, modifier, then the
        // composer and the flags.
        WheelScreenKt2.WheelScreen(this.viewModel, this.clock, this.navigation, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
