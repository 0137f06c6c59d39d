/*
 * Composable body that shows TakeoverPriceDetailsSheet, handing it a StateCallback over the
 * captured MutableState as its Function0 argument, or skips the group when the runtime allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeEffectLambda implements Function2 {

    public final MutableState state;

    public ComposeEffectLambda(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        // With flags 2, (flags & 3) == 2 and bit 0 is clear, so the composer may skip; with flags
        // 3 the first argument becomes true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Reuses the remembered callback, creating it on first composition.
            Object callback = composer.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
                callback = new StateCallback(this.state, 1);
                composer.updateRememberedValue(callback);
            }
            TakeoverPriceDetailsSheet.TakeoverPriceDetailsSheet(6, composer, null, (Function0) callback);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
