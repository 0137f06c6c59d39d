/*
 * A no-argument factory whose result depends on kind: kind 0 returns null, kind 1 returns
 * DefaultInAppMessageViewLifecycleListener.g(), and any other kind returns
 * com.braze.managers.b0.h().
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction4 implements Function0 {
    public final int kind;

    public ProviderFunction4(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading the static field still triggers SharedPoolHolder's class initialization
                // before null is returned.
                ProvidableCompositionLocal staticProvidableCompositionLocal = SharedPoolHolder.pool;
                return null;
            case 1:
                return DefaultInAppMessageViewLifecycleListener.g();
            default:
                return com.braze.managers.b0.h();
        }
    }
}
