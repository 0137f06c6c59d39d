/*
 * Captures a navigator, a typed navigator and a string value, so that a later no-argument call can
 * navigate with the area-specific info result key. Each invocation performs one navigation and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigationKt;

public final class ManualStartNavigationAction implements Function0<Unit> {
    public final AreaSpecificNavigator navigator;
    public final String value;
    public final TypedNavigator typedNavigator;

    public ManualStartNavigationAction(AreaSpecificNavigator areaSpecificNavigator, TypedNavigator typedNavigator, String str) {
        this.navigator = areaSpecificNavigator;
        this.typedNavigator = typedNavigator;
        this.value = str;
    }

    @Override
    public final Unit invoke() {
        String value = this.value;
        // The result key is fetched on every invocation rather than stored at construction.
        ResultKey resultKey = ManualAnprParkingFlowNavigationKt.getAreaSpecificInfoResultKey();
        AreaSpecificNavigator.navigate(this.navigator, this.typedNavigator, resultKey, value);
        return Unit.INSTANCE;
    }
}
