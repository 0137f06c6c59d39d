/*
 * Replays InvoiceDistributionContent with the ten arguments captured at construction. It passes
 * the Composer received as the first argument and a flag word derived from the stored flags. Each
 * invocation repeats the same call with the same stored values; only the composer can differ.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.type.DistributionType;

public final class DistributionComposableLambda implements Function2 {
    public final DistributionType distributionType;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function1 onValueChange;
    public final boolean expanded;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onLongClick;
    public final int changedFlags;

    /**
     * Arguments are stored unchanged, including the two Function1 and two Function0 callbacks,
     * which the call receives as they are.
     */
    public DistributionComposableLambda(final DistributionType distributionType, final boolean enabled, final String label, final boolean selected, final Function1 onSelect, final Function1 onValueChange, final boolean expanded, final Function0 onClick, final androidx.compose.ui.Modifier modifier, final Function0 onLongClick, final int changedFlags) {
        this.distributionType = distributionType;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.expanded = expanded;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags normalizes them.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1);
        // The argument order must match InvoiceDistributionContent's parameter list, with the
        // composer and the flags last.
        InvoiceDistributionContentKt.InvoiceDistributionContent(distributionType, enabled, label, selected, onSelect, onValueChange, expanded, onClick, modifier, onLongClick, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
