/*
 * Compose restart lambda that calls DebugMenu again with the captured view model, store, text and
 * the five callbacks for back, primary, secondary, no-account and call-us. The second argument is
 * only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServiceComposableAction implements Function2 {
    public final ChannelSelectionViewModel state;
    public final KeyValueStore config;
    public final Function0 onBack;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String text;
    public final Function0 onNoAccount;
    public final Function0 onCallUs;

    public ServiceComposableAction(ChannelSelectionViewModel state, KeyValueStore config, Function0 onBack,
            Function0 onPrimary, Function0 onSecondary, String text, Function0 onNoAccount, Function0 onCallUs,
            int flags) {
        this.state = state;
        this.config = config;
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.text = text;
        this.onNoAccount = onNoAccount;
        this.onCallUs = onCallUs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the constant 1 rather than from the instance, so every restart
        // passes DebugMenu the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DebugMenuScreen.DebugMenu(state, config, onBack, onPrimary, onSecondary, text, onNoAccount, onCallUs,
                composer, changed);
        return Unit.INSTANCE;
    }
}
