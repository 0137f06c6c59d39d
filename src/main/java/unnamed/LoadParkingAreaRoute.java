package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.startstop.navigation.StartStopParkingFlowCallbacks;
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel;

/**
 * Composable lambda that gives the start/stop flow's area-loading step its callbacks, built on the
 * flow's view model.
 */
public final class LoadParkingAreaRoute implements Function2 {
    public final StartStopParkingFlowNavigation navigation;
    public final TypedNavigator navigator;

    public LoadParkingAreaRoute(StartStopParkingFlowNavigation navigation, TypedNavigator navigator) {
        this.navigation = navigation;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        composer.startReplaceGroup(-1482913355);
        // Throws ClassCastException unless the navigation also implements StartStopFlowContract.
        StartStopFlowViewModel viewModel = ((StartStopFlowContract) this.navigation).getContentComposable().invoke(composer, 0);
        StartStopParkingFlowCallbacks callbacks = new StartStopParkingFlowCallbacks(viewModel, this.navigation, this.navigator);
        composer.endReplaceGroup();
        return callbacks;
    }
}
