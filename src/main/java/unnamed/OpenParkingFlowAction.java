/*
 * Callback that takes a Long id, pops the current navigation destination, and then asks the
 * listener to launch the parking flow from the area-details entry point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher;
import androidx.navigation.NavHostController;

public final class OpenParkingFlowAction implements Function1 {
    public final NavHostController navController;
    public final ParkingFlowLaunchListener launchListener;

    public OpenParkingFlowAction(NavHostController navController, ParkingFlowLaunchListener launchListener) {
        this.navController = navController;
        this.launchListener = launchListener;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws if the argument is null or is not a Long.
        long longValue = (Long) o;
        // Pops before launching, so the flow starts with the current screen already gone from the
        // back stack.
        this.navController.popBackStack();
        this.launchListener.onLaunch(longValue, ParkingFlowLauncher.From.AreaDetails);
        return Unit.INSTANCE;
    }
}
