/*
 * Composable content that calls NotificationChannelRow again with the captured config, palette,
 * timestamp, label and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledContent implements Function2 {
    public final ListView2 $config;
    public final String $label;
    public final Function1 $onClick;
    public final long $timestamp;
    public final JobStatus palette;
    public final int $$changed;

    /**
     * Parameters are stored in the same order NotificationChannelRow takes them, so invoke can
     * pass them straight through.
     */
    public StyledContent(ListView2 viewConfig, JobStatus palette, long timestamp, String label, Function1 onClick, int changed) {
        this.$config = viewConfig;
        this.palette = palette;
        this.$timestamp = timestamp;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag argument is only unboxed. What reaches the row is the stored flags
        // with bit 1 set, for example 0 becoming 1, converted by updateChangedFlags.
        NotificationChannelComposablesKt.NotificationChannelRow(this.$config, this.palette, this.$timestamp, this.$label, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
