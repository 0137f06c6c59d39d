/*
 * Forwards each value given to accept, unchanged, to the SwitchableFunction1Impl captured at
 * construction. Any runtime exception from the callback propagates out of accept.
 */
package unnamed;

import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;
import io.reactivex.disposables.CompositeDisposable;

public final class OngoingParkingNotificationConsumer implements ThrowingConsumer {
    public final SwitchableFunction1Impl callback;

    public OngoingParkingNotificationConsumer(SwitchableFunction1Impl switchableFunction1Impl) {
        this.callback = switchableFunction1Impl;
    }

    @Override
    public final void accept(Object obj) {
        CompositeDisposable compositeDisposable = OngoingParkingNotificationEventReceiver.disposables;
        this.callback.invoke(obj);
    }
}
