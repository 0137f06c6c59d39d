/*
 * Replays one call of androidx.compose.material3.r.e with the stored enabled flag, the press and
 * long-press callbacks, and the duration whenever Compose invokes the lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final long duration;
    public final boolean enabled;
    public final Function0 onLongPress;
    public final Function0 onPress;
    public final int transitionFlags;

    public SurfaceLambda(boolean z, Function0 function0, Function0 function02, long j, int i) {
        this.enabled = z;
        this.onPress = function0;
        this.onLongPress = function02;
        this.duration = j;
        this.transitionFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags come from transitionFlags | 1. For example, a stored 0 becomes 1 and a stored
        // 3 stays 3 before updateChangedFlags runs.
        androidx.compose.material3.r.e(this.enabled, this.onPress, this.onLongPress, this.duration, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.transitionFlags | 1));
        return Unit.INSTANCE;
    }
}
