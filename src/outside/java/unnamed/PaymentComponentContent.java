/*
 * Stores the arguments of a first-name text field in the direct-debit form. When invoked with a
 * Composer, it calls FirstNameField with those arguments, a fixed changed-flags value and the
 * stored $$default value.
 */
package unnamed;

import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentComponentContent implements Function2 {
    public final boolean $isError;
    public final boolean $isHighlighted;
    public final String $label;
    public final Function1 $onTextFieldValueChange;
    public final String $textValue;
    public final androidx.compose.ui.Modifier $this_DirectDebitTextField;
    public final int $trailingIconRes;
    public final int $rightDrawableResId;
    public final int $$default;

    /**
     * The parameters arrive in FirstNameField's argument order, and the last int becomes
     * $$default.
     */
    public PaymentComponentContent(String str, Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, boolean z2, String str2, int i, int i2, int i3, int i4) {
        this.$textValue = str;
        this.$onTextFieldValueChange = function1;
        this.$this_DirectDebitTextField = modifier;
        this.$isError = z;
        this.$isHighlighted = z2;
        this.$label = str2;
        this.$trailingIconRes = i;
        this.$rightDrawableResId = i2;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the fixed 12582913 rather than a stored value, so every invocation passes
        // the same number through updateChangedFlags. The Integer argument is only unboxed.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        DirectDebitTextFieldsKt.FirstNameField(this.$textValue, this.$onTextFieldValueChange, this.$this_DirectDebitTextField, this.$isError, this.$isHighlighted, this.$label, this.$trailingIconRes, this.$rightDrawableResId, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
