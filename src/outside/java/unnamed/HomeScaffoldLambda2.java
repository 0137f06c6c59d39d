/*
 * Calls HomeScaffoldKt.HomeScaffold again with a fixed set of captured arguments each time the
 * Compose runtime invokes it with a Composer. The eleven captured values are passed straight
 * through in constructor order. Only the changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;
import net.quarotro.android.homemap.ui.homescreen.HomeScaffoldKt;
import net.quarotro.android.map.main.viewmodel.MapMainViewModel;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

public final class HomeScaffoldLambda2 implements Function2 {

    /**
     * Field names do not match their types (for example, navigation holds a
     * ParkingStatisticsViewModel). Only the position of each field in the HomeScaffold call
     * matters.
     */
    public final HomeScaffoldCallbacks state;
    public final Function0 onBack;
    public final SingleEvent actions;
    public final RecenterModeState layout;
    public final boolean enabled;
    public final SoeHolder insets;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onEvent;
    public final ParkingStatisticsViewModel navigation;
    public final MapMainViewModel mapViewModel;
    public final BakedNpalViewModel npalViewModel;

    /**
     * Changed flags from the original call, reused on every re-invocation.
     */
    public final int changedFlags;

    /**
     * Arguments are forwarded by position, so they must arrive in the order HomeScaffold takes
     * them.
     */
    public HomeScaffoldLambda2(
            HomeScaffoldCallbacks homeScaffoldCallbacks,
            Function0 function0,
            SingleEvent singleEvent,
            RecenterModeState recenterModeState,
            boolean enabled,
            SoeHolder soeHolder,
            androidx.compose.ui.Modifier modifier,
            Function1 function1,
            ParkingStatisticsViewModel parkingStatisticsViewModel,
            MapMainViewModel mapMainViewModel,
            BakedNpalViewModel bakedNpalViewModel,
            int changedFlags) {


        this.state = homeScaffoldCallbacks;
        this.onBack = function0;
        this.actions = singleEvent;
        this.layout = recenterModeState;
        this.enabled = enabled;
        this.insets = soeHolder;
        this.modifier = modifier;
        this.onEvent = function1;
        this.navigation = parkingStatisticsViewModel;
        this.mapViewModel = mapMainViewModel;
        this.npalViewModel = bakedNpalViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // Bit 0 is set on the captured flags before updateChangedFlags; for example, captured
        // flags 4 become 5.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // The composer and the adjusted flags come last, after all captured values.
        HomeScaffoldKt.HomeScaffold(
                this.state,
                this.onBack,
                this.actions,
                this.layout,
                this.enabled,
                this.insets,
                this.modifier,
                this.onEvent,
                this.navigation,
                this.mapViewModel,
                this.npalViewModel,
                composer,
                b);

        return Unit.INSTANCE;
    }
}
