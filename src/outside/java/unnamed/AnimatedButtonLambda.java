/*
 * Restart lambda that runs ViewEffects.OnAttachedEffect again with the captured onClick callback,
 * the Composer from its first argument and flags from updateChangedFlags(1), returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AnimatedButtonLambda implements Function2 {

    public final Function0 onClick;

    public AnimatedButtonLambda(int i, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        Composer composer = (Composer) p0;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ViewEffects.OnAttachedEffect(this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
