/*
 * A Function0 that opens the area-specific info screen for one area, handing the stored area id,
 * both navigators and the shared tap-access result key to AreaSpecificNavigator.navigate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessParkingFlowNavigationKt;

public final class NavigationCallback2 implements Function0 {
    public final AreaSpecificNavigator areaNavigator;
    public final TypedNavigator navigator;
    public final String areaId;

    public NavigationCallback2(AreaSpecificNavigator areaNavigator, TypedNavigator navigator, String areaId) {
        this.areaNavigator = areaNavigator;
        this.navigator = navigator;
        this.areaId = areaId;
    }

    @Override
    public final Object invoke() {
        String string = this.areaId;
        ResultKey areaSpecificInfoResultKey = TapAccessParkingFlowNavigationKt.areaSpecificInfoResultKey;
        // The result key is the shared one from TapAccessParkingFlowNavigationKt, so whoever
        // listens on that key receives what the opened screen sends back.
        AreaSpecificNavigator.navigate(this.areaNavigator, this.navigator, areaSpecificInfoResultKey, string);
        return Unit.INSTANCE;
    }
}
