/*
 * Compose restart lambda that runs NotificationSettingsKt.SettingSlider again with the captured
 * slider state, enabled flag and change callback. It passes updateChangedFlags(3073) and discards
 * the incoming mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeSectionLambda implements Function2 {
    public final SettingSliderState state;
    public final boolean enabled;
    public final Function1 onChange;

    /**
     * changedFlags is not kept; invoke always uses the fixed value 3073 instead.
     */
    public ComposeSectionLambda(SettingSliderState state, boolean enabled, Function1 onChange, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        NotificationSettingsKt.SettingSlider(this.state, this.enabled, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
