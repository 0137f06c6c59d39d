/*
 * Composable content function that stores ten arguments and, when invoked with a Composer, passes
 * them in constructor order to MapContent. The flags it forwards come from updateChangedFlags with
 * a fixed constant, followed by a trailing 0, not from the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class MapScreenContent implements Function2 {
    /**
     * The NavController passed to MapContent as its first argument.
     */
    public final NavController state;

    /**
     * The material3 DrawerState passed as MapContent's second argument.
     */
    public final androidx.compose.material3.DrawerState colors;

    /**
     * The ParkingFlowLaunchListener passed third.
     */
    public final ParkingFlowLaunchListener mapSettings;
    public final Function1 onEvent;
    public final net.quarotro.android.homemap.ui.HomeScaffoldCallbacks callbacks;
    public final SoeHolder markers;
    public final SingleEvent cameraState;
    public final boolean isNightMode;
    public final Function0 onClick;
    /**
     * The MapContentViewModel passed as the last stored argument.
     */
    public final net.quarotro.android.homemap.ui.map.MapContentViewModel mapListener;

    public MapScreenContent(NavController state, androidx.compose.material3.DrawerState colors, ParkingFlowLaunchListener mapSettings, Function1 onEvent, net.quarotro.android.homemap.ui.HomeScaffoldCallbacks callbacks, SoeHolder markers, SingleEvent cameraState, boolean isNightMode, Function0 onClick, net.quarotro.android.homemap.ui.map.MapContentViewModel mapListener, int changed) {
        this.state = state;
        this.colors = colors;
        this.mapSettings = mapSettings;
        this.onEvent = onEvent;
        this.callbacks = callbacks;
        this.markers = markers;
        this.cameraState = cameraState;
        this.isNightMode = isNightMode;
        this.onClick = onClick;
        this.mapListener = mapListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer; obj2 must be a non-null Integer, as the getClass call below
        // throws on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(2097153);
        net.quarotro.android.homemap.ui.map.MapContentLayoutKt.MapContent(this.state, this.colors, this.mapSettings, this.onEvent, this.callbacks, this.markers, this.cameraState, this.isNightMode, this.onClick, this.mapListener, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
