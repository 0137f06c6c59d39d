package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel;
import net.quarotro.android.parking.flows.startstop.wheelscreen.StartStopParkingWheelScreenInputProvider;

public final class ModalInputProviderRoute implements Function2 {
    public final int kind;
    public final Object captured;

    public ModalInputProviderRoute(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object captured = this.captured;
        // Kind 0 returns a SuspendCheckSource, which may be null. Any other kind passes the
        // first argument to the captured function and returns Unit.
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                StartStopParkingFlowNavigation startStopParkingFlowNavigation = (StartStopParkingFlowNavigation) captured;
                composer.startReplaceGroup(1779000929);
                StartStopFlowViewModel startStopFlowViewModel = ((StartStopFlowContract) startStopParkingFlowNavigation).getContentComposable().invoke(composer, 0);
                javax.inject.Provider<StartStopParkingWheelScreenInputProvider> builder4 = startStopFlowViewModel.getWheelScreenViewModelProvider();
                NavigationController router = startStopFlowViewModel.getRouter();
                Object provided;
                // The router's arguments and area must both be set to get a view model. Otherwise an error is
                // logged and null is returned, so callers must accept null.
                if (router.getArguments() != null && router.getParkingArea() != null) {
                    provided = builder4.get();
                } else {
                    Logger2.forest.errorMessage("StartSetParkingFlowRouter has no loaded data, returning null as VM");
                    provided = null;
                }
                SuspendCheckSource inputProvider = (SuspendCheckSource) provided;
                // Reached on both router paths, after the matching composer.startReplaceGroup call above.
                composer.endReplaceGroup();
                return inputProvider;
            default:
                ((Function1) captured).invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
