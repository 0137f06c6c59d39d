/*
 * When invoked with a LifecycleOwnerWrapper, pushes the captured enabled flag into both the
 * back-press callback and the holder's state holder. It then returns a ButtonDisabler built from
 * that scope and the same holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedEnabler implements Function1 {
    public final BackPressedHolder backPressedState;
    public final boolean enabled;

    public OnBackPressedEnabler(BackPressedHolder backPressedHolder, boolean enabled) {
        this.backPressedState = backPressedHolder;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleOwnerWrapper scope = (LifecycleOwnerWrapper) obj;
        BackPressedHolder backPressedHolder = this.backPressedState;
        androidx.activity.a callback = backPressedHolder.callback;
        boolean isEnabled = this.enabled;
        // The callback and stateHolder get the same flag, so the two agree after this call.
        callback.setEnabled(isEnabled);
        backPressedHolder.stateHolder.f(isEnabled);
        return new ButtonDisabler(scope, backPressedHolder);
    }
}
