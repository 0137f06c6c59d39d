/*
 * Captures every argument needed to compose the acquisition navigation host and replays them each
 * time Compose invokes this two-argument function. Each invoke passes the stored flag, click and
 * lifecycle callbacks, state data and both view models unchanged to AcquisitionNavHost, along with
 * the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.android.routing.AcquisitionNavHostKt;
import net.quarotro.android.routing.RoutingViewModel;

public final class AcquisitionFlowContent implements Function2 {
    public final boolean enabled;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final Function0 onSkipClick;
    public final Function0 onCloseClick;
    public final Function1 onStateChange;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final Function1 onError;
    public final AcquisitionFlowStateData stateData;
    public final KeyValueStore2 viewModel;
    public final RoutingViewModel routeContext;

    /**
     * Stores each input in a final field, so repeated invocations compose with identical values
     * until a new instance is built.
     */
    public AcquisitionFlowContent(boolean enabled, Function0 onBackClick, Function0 onNextClick, Function0 onSkipClick, Function0 onCloseClick, Function1 onStateChange, Function0 onStart, Function0 onFinish, Function1 onError, AcquisitionFlowStateData stateData, KeyValueStore2 viewModel, RoutingViewModel routeContext, int flags) {
        this.enabled = enabled;
        this.onBackClick = onBackClick;
        this.onNextClick = onNextClick;
        this.onSkipClick = onSkipClick;
        this.onCloseClick = onCloseClick;
        this.onStateChange = onStateChange;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onError = onError;
        this.stateData = stateData;
        this.viewModel = viewModel;
        this.routeContext = routeContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the constant 1 rather than from the received Integer.
        AcquisitionNavHostKt.AcquisitionNavHost(this.enabled, this.onBackClick, this.onNextClick, this.onSkipClick, this.onCloseClick, this.onStateChange, this.onStart, this.onFinish, this.onError, this.stateData, this.viewModel, this.routeContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
