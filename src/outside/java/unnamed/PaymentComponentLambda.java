/*
 * Replay callback for OrganizationNameField. It keeps the label, value-change and click callbacks,
 * modifier, enabled, loading and error states, supporting text and line limit, and repeats the
 * composable call with them when Compose invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;

public final class PaymentComponentLambda implements Function2 {
    public final String $label;
    public final Function1 $onValueChange;
    public final Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final boolean $isError;
    public final String $supportingText;
    public final int $maxLines;

    /**
     * Field values are stored exactly as passed, with no checks on maxLines or the strings.
     */
    public PaymentComponentLambda(String label, Function1 onValueChange, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean isLoading, boolean isError, String supportingText, int maxLines, int flags) {
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$supportingText = supportingText;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from a fixed constant instead of a captured value, so every
        // replay reports the same flags whatever the original call passed.
        DirectDebitTextFieldsKt.OrganizationNameField(this.$label, this.$onValueChange, this.$onClick, this.$modifier, this.$enabled, this.$isLoading, this.$isError, this.$supportingText, this.$maxLines, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805309441));
        return Unit.INSTANCE;
    }
}
