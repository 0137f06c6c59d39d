package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent3 implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int intValue = ((Integer) changed).intValue();
        // Emits nothing either way; H() is called only when the check on changed fails.
        if (!composer2.q(intValue & 1, (intValue & 3) != 2)) {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
