/*
 * Calls DeepLinkDispatcher with the captured NavHostController and DeepLinkViewModel when invoked
 * with a Composer and a changed int, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.deeplink.component.DeepLinkDispatcherKt;
import androidx.navigation.NavHostController;

public final class DeepLinkComposeLambda implements Function2 {
    public final NavHostController host;
    public final DeepLinkViewModel params;

    /**
     * The int argument is accepted but never stored.
     */
    public DeepLinkComposeLambda(NavHostController mfvNavController, DeepLinkViewModel deepLinkViewModel, int i) {
        this.host = mfvNavController;
        this.params = deepLinkViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value is fixed at 1, the force bit, whatever int the caller passed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DeepLinkDispatcherKt.DeepLinkDispatcher(this.host, this.params, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
