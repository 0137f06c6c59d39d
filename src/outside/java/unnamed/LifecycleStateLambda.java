/*
 * Recomposition lambda that replays LifecycleEffectInternal with the captured lifecycle owner,
 * owner wrapper and change callback, so the effect can run again for this scope without the
 * caller's inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleStateLambda implements Function2 {
    public final LifecycleOwner owner;
    public final LifecycleOwnerWrapper state;
    public final Function1 onChange;
    public final int changedFlags;

    public LifecycleStateLambda(LifecycleOwner owner, LifecycleOwnerWrapper state, Function1 onChange, int changedFlags) {
        this.owner = owner;
        this.state = state;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's mask is unboxed and dropped, and the captured mask with bit 0 set is used
        // instead, so 2 becomes 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LifecycleEffects.LifecycleEffectInternal(this.owner, this.state, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
