/*
 * Compose restart lambda. It captures the arguments of AfterPayInvoiceScreenKt.InvoiceTypeSelector
 * so the selector can be called again with the same inputs whenever the runtime supplies a
 * Composer. The Integer argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.type.DistributionType;

public final class DistributionTypeContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onChange;
    public final Function1 $onSelect;
    public final DistributionType $distributionType;
    public final String $label;
    public final boolean $enabled;
    public final boolean $selected;
    /**
     * Change bitmask from the original call. It is reused for every re-invocation.
     */
    public final int $$changed;

    public DistributionTypeContent(DistributionType distributionType, boolean z, String str, boolean z2, Function1 function1, androidx.compose.ui.Modifier modifier, Function1 function12, int i) {
        this.$distributionType = distributionType;
        this.$enabled = z;
        this.$label = str;
        this.$selected = z2;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$onChange = function12;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags adjusts it. The
        // captured values are passed in the same order as the selector's parameters.
        AfterPayInvoiceScreenKt.InvoiceTypeSelector(this.$distributionType, this.$enabled, this.$label, this.$selected, this.$onSelect, this.$modifier, this.$onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
