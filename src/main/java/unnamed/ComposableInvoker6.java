/*
 * Restart callback that lets the Compose runtime run TopBarKt2.TopBar again with the arguments it
 * first received. The constructor captures the scroll behavior, the top bar config, the enabled
 * flag, the click handler, the trailing icon and the changed and default bit masks. invoke takes
 * the Composer and an integer that it only casts and never reads, adjusts the changed mask and
 * calls TopBar again.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final TopBarTrailingIcon $colors;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final TopBarConfig $state;
    public final TopAppBarScrollBehavior $type;

    public ComposableInvoker6(TopAppBarScrollBehavior type, TopBarConfig topBarConfig, boolean enabled, Function0<Unit> onClick, TopBarTrailingIcon topBarTrailingIcon, int changed, int defaults) {
        this.$type = type;
        this.$state = topBarConfig;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$colors = topBarTrailingIcon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).getClass();
        // Setting bit 0 forces the re-run to execute instead of skipping; updateChangedFlags then
        // adjusts the mask for the new call.
        int overestimated$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TopBarKt2.TopBar(this.$type, this.$state, this.$enabled, this.$onClick, this.$colors, composer, overestimated$iv, this.$$default);
        return Unit.INSTANCE;
    }
}
