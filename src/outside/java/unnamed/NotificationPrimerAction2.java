/*
 * Action for the remote notification primer that records an analytics event. It then either sets a
 * Compose state to true or asks the view model to continue the flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerViewModel;
import androidx.compose.runtime.MutableState;

public final class NotificationPrimerAction2 implements Function0 {
    public final RemoteNotificationPrimerViewModel viewModel;
    public final boolean updateState;
    public final boolean enabled;
    public final MutableState state;

    public NotificationPrimerAction2(RemoteNotificationPrimerViewModel remoteNotificationPrimerViewModel, boolean updateState, boolean enabled, MutableState mutableValue) {
        this.viewModel = remoteNotificationPrimerViewModel;
        this.updateState = updateState;
        this.enabled = enabled;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RemoteNotificationPrimerViewModel remoteNotificationPrimerViewModel = this.viewModel;
        // The event is tracked on every invocation, before either branch, so both paths report it.
        remoteNotificationPrimerViewModel.analytics.tracker.track(new AnalyticsEvent(2));
        MutableState mutableValue = this.state;
        boolean enabled = this.enabled;
        // When updateState is true, only the state changes and continueFlow is not called; enabled
        // is used only on the other path.
        if (this.updateState) {
            mutableValue.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Passes the enabled flag captured at construction, not the current state value.
        remoteNotificationPrimerViewModel.continueFlow(enabled);
        return Unit.INSTANCE;
    }
}
