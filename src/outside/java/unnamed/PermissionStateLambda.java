/*
 * Recomposition callback that shows the error banner for the captured long code through
 * ErrorBannerRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PermissionStateLambda implements Function2 {
    public final long errorCode;
    public final int flags;

    public PermissionStateLambda(long errorCode, int flags) {
        this.errorCode = errorCode;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before conversion, so an even value such as 2 becomes
        // 3.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ErrorBannerRenderer.render(this.errorCode, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
