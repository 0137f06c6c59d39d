/*
 * Handles a reminder-rejection tap: it logs the event through the view model's analytics, then
 * runs onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerViewModel;

public final class NotificationPrimerAction implements Function0 {
    public final RemoteNotificationPrimerViewModel viewModel;
    public final Function0 onDone;

    public NotificationPrimerAction(RemoteNotificationPrimerViewModel remoteNotificationPrimerViewModel, Function0 function0) {
        this.viewModel = remoteNotificationPrimerViewModel;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.tracker.analytics.log(new ReminderRejectionTappedEvent());
        // Runs only after logging returns, so a throwing log call means onDone never runs.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
