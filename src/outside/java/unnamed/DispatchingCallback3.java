/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 queues a charging event on the
 * owner's animation registry and dispatches. Any other kind logs the Long argument as a timed
 * B2B_PAYMENT_SETTINGS event on the payment settings navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback3 implements Function1 {
    public final int kind;

    public final Object receiver;

    public DispatchingCallback3(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                InfiniteTransitionOwner owner = (InfiniteTransitionOwner) this.receiver;
                ChargingEvent event = (ChargingEvent) obj;
                // The registry is fetched from the provider on every call rather than cached in
                // this object.
                AnimationRegistry registry = owner.registryProvider.invoke();
                // The contains check and the add happen under the registry lock, so two callers
                // cannot queue the same event twice. dispatch then runs outside the lock, and only
                // when the event was newly added.
                Object lock = registry.lock;
                added: {
                    synchronized (lock) {
                        // Already queued events are not dispatched again.
                        if (registry.pendingEvents.contains(event)) {
                            break added;
                        }
                        registry.pendingEvents.add(event);
                    }
                    registry.dispatch();
                }
                return Unit.INSTANCE;
            }
            default:
                ((PaymentSettingsNavigator) this.receiver).logTimedEvent((Long) obj, "B2B_PAYMENT_SETTINGS");
                return Unit.INSTANCE;
        }
    }
}
