/*
 * Composable body that shows a CircularLoader centred in its box, or skips its group when the
 * changed bits allow skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The first argument is false only when the low two bits equal 2. For example, changed 2
        // gives false, so skipping is allowed, while 0, 1 or 3 give true. Bit 0 is passed along on
        // its own.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            BoxAlignment boxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            CircularLoader.show(0.0f, 0.0f, 0, 0, 62, 0L, 0L, composer, InspectableModifierFactory.INSTANCE.align(companion, boxAlignment));
        } else {
            // Skipping leaves the loader emitted earlier in place without running this block
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
