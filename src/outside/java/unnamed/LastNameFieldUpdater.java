/*
 * Recompose callback for the last-name text field. It keeps the text, update callback, modifier,
 * enabled and read-only flags, label, line limit, IME action and maximum length, and replays them
 * into DirectDebitTextFieldsKt.LastNameField whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;

public final class LastNameFieldUpdater implements Function2 {
    public final String $lastName;
    public final Function1 $onLastNameUpdated;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final String $label;
    public final int $maxLines;
    public final int $imeAction;
    public final int $maxLength;

    public LastNameFieldUpdater(String str, Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, boolean z2, String str2, int i, int i2, int i3, int i4) {
        this.$lastName = str;
        this.$onLastNameUpdated = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$label = str2;
        this.$maxLines = i;
        this.$imeAction = i2;
        this.$maxLength = i4;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Flags come from the fixed value 12582913 through updateChangedFlags; the int given to
        // invoke is ignored.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Argument order matters here: the Composer and flags come before maxLength, which is
        // passed last.
        DirectDebitTextFieldsKt.LastNameField(this.$lastName, this.$onLastNameUpdated, this.$modifier, this.$enabled, this.$readOnly, this.$label, this.$maxLines, this.$imeAction, composer, $changed, this.$maxLength);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the Integer, delegates and returns Unit.
        invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
