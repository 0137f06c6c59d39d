/*
 * Compose lambda that builds the screen state for the manual ANPR parking flow. The constructor
 * stores the navigation, the flow callbacks and the map callbacks. Each invoke reads the common
 * view model through the navigation inside a replace group. It wraps that value and the three
 * stored objects into a new ManualAnprParkingScreenState and returns the state instead of Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.ParkingCallbacks;
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation;

public final class ManualAnprParkingContent implements Function2 {
    /**
     * Typed as StateProvider3, but invoke casts it to ManualAnprParkingFlowNavigation, so it must
     * be that type.
     */
    public final StateProvider3 navigation;
    public final ParkingCallbacks mapCallbacks;
    public final TypedNavigator callbacks;

    public ManualAnprParkingContent(StateProvider3 manualAnprParkingFlowNavigator, TypedNavigator manualAnprParkingFlowCallbacks, ParkingCallbacks map) {
        this.navigation = manualAnprParkingFlowNavigator;
        this.callbacks = manualAnprParkingFlowCallbacks;
        this.mapCallbacks = map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The start and end replace-group calls must stay paired around the view-model read so the
        // composer's group nesting stays balanced.
        composer.startReplaceGroup(1039618480);
        // A navigation of any other StateProvider3 type throws ClassCastException here.
        ManualAnprParkingScreenState state = new ManualAnprParkingScreenState(((ManualAnprParkingFlowNavigation) this.navigation).getCommonViewModel().invoke(composer, 0), this.navigation, this.callbacks, this.mapCallbacks);
        composer.endReplaceGroup();
        return state;
    }
}
