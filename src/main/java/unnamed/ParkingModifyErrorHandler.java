/*
 * Handles an error from modifying a parking: it logs the Throwable with a fixed message through
 * Logger2.forest and returns Unit, so the error is reported and not rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;
import io.reactivex.disposables.CompositeDisposable;

public final class ParkingModifyErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Throwable it = (Throwable) value;
        CompositeDisposable compositeDisposable = OngoingParkingNotificationEventReceiver.disposables;
        Logger2.forest.logThrowableMessage(it, "Couldn't modify parking.");
        return Unit.INSTANCE;
    }
}
