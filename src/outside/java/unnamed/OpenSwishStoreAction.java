/*
 * Handles the store button of the app-not-installed prompt: it records a go-to-store tracking
 * event, opens a market store link through the router, then runs onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSwishStoreAction implements Function0 {
    public final SwishIsNotInstalledViewModel viewModel;
    public final UrlRouter navigator;
    public final Function0 onDone;

    public OpenSwishStoreAction(SwishIsNotInstalledViewModel viewModel, UrlRouter navigator, Function0 onDone) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        SwishIsNotInstalledViewModel viewModel = this.viewModel;
        TrackingService tracking = viewModel.trackingService;
        // Tracking comes before navigation, and onDone runs last, only after open returns.
        tracking.track(new SwishNotInstalledGoToPlayStoreEvent(0));
        navigator.open("market://details?id=se.bankgirot.swish");
        this.onDone.invoke();

        return Unit.INSTANCE;
    }
}
