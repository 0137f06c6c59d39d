/*
 * Serves as a Compose recomposition callback that re-runs MainContainer with the captured
 * configuration store, parking screen callbacks, modifier and HomeMapboxWrapperViewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.MainContainerKt;
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel;

public final class MainContainerContent2 implements Function2 {
    public final KeyValueStore config;
    public final ParkingScreenCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final HomeMapboxWrapperViewModel viewModel;

    public MainContainerContent2(KeyValueStore configBehavior, ParkingScreenCallbacks parkingScreenCallbacks, androidx.compose.ui.Modifier modifier, HomeMapboxWrapperViewModel homeMapboxWrapperViewModel, int changed) {
        this.config = configBehavior;
        this.callbacks = parkingScreenCallbacks;
        this.modifier = modifier;
        this.viewModel = homeMapboxWrapperViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Int argument is unboxed and dropped. The flags are always updateChangedFlags(1), the
        // forced-call bit alone, whatever mask the original call had.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        MainContainerKt.MainContainer(this.config, this.callbacks, this.modifier, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
