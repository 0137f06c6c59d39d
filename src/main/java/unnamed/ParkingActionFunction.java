package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;

/**
 * One class for two lambdas; mode picks the body and the type that target is cast to.
 */
public final class ParkingActionFunction implements Function2 {
    public final int mode;
    public final Object target;

    public ParkingActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    ParkingNavigation parkingNavigation = (ParkingNavigation) this.target;
                    long p1 = ((Long) arg1).longValue();
                    boolean p2 = ((Boolean) arg2).booleanValue();
                    // True sends the id to the set-update stream and false to the start/stop
                    // stream. Each call emits exactly one of them.
                    if (p2) {
                        parkingNavigation.getSetUpdateNavigation().startFlow(p1);
                    } else {
                        parkingNavigation.getStartStopUpdateNavigation().startFlow(p1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The second body (the ongoing details list's vehicle row) waits in ParkingActionFunction.2.java.
                return Unit.INSTANCE;
        }
    }
}
