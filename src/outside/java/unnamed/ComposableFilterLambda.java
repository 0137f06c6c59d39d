/*
 * A Compose lambda that draws NotificationSettingsKt.SettingSlider for the captured setting,
 * enabled flag and change callback. The constructor's filterFlag is not stored, and the changed
 * value passed to invoke is unboxed but not handed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFilterLambda implements Function2 {
    public final NotificationSetting state;
    public final boolean enabled;
    public final Function1 onChange;

    public ComposableFilterLambda(NotificationSetting state, boolean enabled, Function1 onChange, int filterFlag) {
        this.state = state;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer)composer;
        int changedFlags = ((Integer)changed).intValue();
        
        // The flags passed on come from a fixed constant, not from any captured value, so every
        // invocation passes the same flags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073); 
        NotificationSettingsKt.SettingSlider(state, this.enabled, this.onChange, composerRef, flags);
        
        return Unit.INSTANCE;
    }
}
