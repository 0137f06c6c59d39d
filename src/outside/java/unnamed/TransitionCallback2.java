/*
 * Single-argument callback that dispatches on kind. Kind 0 registers a Transition with the owner's
 * AnimationRegistry and starts observing it the first time it is seen. Any other value logs a
 * boolean under the MOP-changed parameter name through a payment settings navigator.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class TransitionCallback2 implements Function1 {
    public final int kind;
    public final Object target;

    public TransitionCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    InfiniteTransitionOwner owner = (InfiniteTransitionOwner) this.target;
                    Transition transition = (Transition) obj;
                    // The registry is fetched from the supplier on every call rather than kept.
                    AnimationRegistry registry = owner.registrySupplier.invoke();
                    boolean added;
                    // Checking and adding under the registry lock makes registration atomic, so
                    // two threads adding the same transition start observation only once.
                    synchronized (registry.lock) {
                        added = !registry.transitions.contains(transition);
                        if (added) {
                            registry.transitions.add(transition);
                        }
                    }
                    // Only newly registered transitions are observed.
                    if (added) {
                        // startObserving runs after the lock is released.
                        AnimationRegistry.startObserving(transition, registry);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaymentSettingsNavigator paymentSettingsNavigator = (PaymentSettingsNavigator) this.target;
                    Pair[] pairs = new Pair[1];
                    Boolean value = (Boolean) obj;
                    // Builds a mutable single-entry map, such as {HAS_MOP_CHANGED.paramName:
                    // true}, for logParams.
                    pairs[0] = TuplesKt.to(MopFeatureFlags.HAS_MOP_CHANGED.paramName, value);
                    paymentSettingsNavigator.logParams(MapsKt.mutableMapOf(pairs));
                    return Unit.INSTANCE;
                }
        }
    }
}
