/*
 * Single-argument callback with two behaviours chosen by the dispatcher. With 0, it registers a
 * Transition with an animation registry at most once and starts observing it. With any other
 * value, it passes the Boolean argument to a ToggleHandler.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionCallback implements Function1 {
    public final Object target;
    public final int dispatcher;

    public TransitionCallback(Object target, int dispatcher) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatcher) {
            case 0:
                InfiniteTransitionOwner infiniteTransitionOwner = (InfiniteTransitionOwner) this.target;
                Transition transition = (Transition) obj;
                // The registry is obtained from the owner's provider each time invoke runs.
                AnimationRegistry infiniteAnimationRegistry = infiniteTransitionOwner.registryProvider.invoke();
                infiniteAnimationRegistry.getClass();
                Object lock = infiniteAnimationRegistry.lock;
                boolean added = false;
                synchronized (lock) {
                    // The contains check and the add run under the registry lock as one step. If
                    // two calls pass the same transition, it is added once, and a duplicate call
                    // returns Unit with no further effect.
                    if (!infiniteAnimationRegistry.pendingObservers.contains(transition)) {
                        infiniteAnimationRegistry.pendingObservers.add(transition);
                        added = true;
                    }
                }
                // Start observing outside the lock, only for newly added transitions
                if (added) {
                    AnimationRegistry.startObserving(transition, infiniteAnimationRegistry);
                }
                return Unit.INSTANCE;
            default:
                ToggleHandler toggleHandler = (ToggleHandler) this.target;
                Boolean bool = (Boolean) obj;
                // getClass throws NullPointerException for a null Boolean before the handler is
                // reached.
                bool.getClass();
                toggleHandler.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
