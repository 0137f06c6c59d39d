/*
 * One-argument callback whose behaviour is chosen by caseId, with target cast to a different type
 * for each case. Case 0 adds an entry to an animation registry, case 1 stores a Boolean in a
 * state, case 2 returns the Parking target, case 3 opens payment settings for a Long, and 4 or any
 * other value hides the keyboard. A target that does not match its case fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.common.network.models.Parking;
import androidx.compose.runtime.MutableState;

public final class MultiActionFunction4 implements Function1 {
    public final int caseId;
    public final Object target;

    public MultiActionFunction4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                InfiniteTransitionOwner parent = (InfiniteTransitionOwner) target;
                TrackedEntry child = (TrackedEntry) obj;
                // The registry is obtained from registryFactory on every call.
                AnimationRegistry registry = (AnimationRegistry) parent.registryFactory.invoke();
                Object lock = registry.lock;
                boolean added = false;
                // The contains-then-add pair runs under the registry lock, so two threads cannot
                // both add the same entry.
                synchronized (lock) {
                    if (!registry.pendingObservers.contains(child)) {
                        registry.pendingObservers.add(child);
                        added = true;
                    }
                }
                // registration runs outside the lock and only for a new entry
                if (added) {
                    registry.registerObserver();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState state = (MutableState) target;
                Boolean flag = (Boolean) obj;
                state.setValue(flag);
                return Unit.INSTANCE;
            case 2:
                Parking parking = (Parking) target;
                Boolean checked = (Boolean) obj;
                // The Boolean argument is cast but not used; the result is the Parking itself, not
                // Unit.
                return parking;
            // Navigates with the Long argument, true and the fixed B2B_PAYMENT_SETTINGS string.
            case 3:
                ((PaymentSettingsNavigator) target).navigate((Long) obj, true, "B2B_PAYMENT_SETTINGS");
                return Unit.INSTANCE;

            case 4:
            default:
                // The DisposeEvent argument is only cast; the keyboard is hidden for the handler's
                // activity.
                SessionHandler sessionHandler = (SessionHandler) target;
                DisposeEvent event = (DisposeEvent) obj;
                KeyboardUtils.hideKeyboard(sessionHandler.activity);
                return Unit.INSTANCE;

        }
    }
}
