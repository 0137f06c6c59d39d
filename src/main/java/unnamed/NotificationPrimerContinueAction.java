/*
 * Kotlin Function0 that first calls reset on a RemoteNotificationPrimerNavigator and then invokes
 * a captured continuation, so a caller can hand both steps over as one no-argument lambda.
 */
package unnamed;

import net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation.RemoteNotificationPrimerNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPrimerContinueAction implements Function0 {
    public final RemoteNotificationPrimerNavigator navigation;
    public final Function0 onContinue;

    public NotificationPrimerContinueAction(RemoteNotificationPrimerNavigator remoteNotificationPrimerNavigator, Function0 function0) {
        this.navigation = remoteNotificationPrimerNavigator;
        this.onContinue = function0;
    }

    /**
     * The primer is dismissed (the navigator's reset) before onContinue runs.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navigation.reset();
        this.onContinue.invoke();
        // Unit.INSTANCE is returned because Function0.invoke must yield an Object, which Kotlin
        // callers see as Unit.
        return Unit.INSTANCE;
    }
}
