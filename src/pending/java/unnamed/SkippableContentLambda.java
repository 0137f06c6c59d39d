package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // This passes bit 0 of changed, and whether its low two bits differ from 2, to composer.q.
        if (!composer.q(changed & 1, (changed & 3) != 2)) {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
