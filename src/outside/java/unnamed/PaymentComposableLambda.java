/*
 * Restart lambda that keeps a direct debit text field's arguments and replays them into
 * DirectDebitTextField whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;

public final class PaymentComposableLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean readOnly;
    public final String hint;
    public final int minLines;
    public final int maxLines;
    public final boolean enabled;

    /**
     * The trailing changed argument is accepted but not stored, so the flags used on replay never
     * depend on it.
     */
    public PaymentComposableLambda(String text, Function1 onTextChange,
                                   androidx.compose.ui.Modifier modifier, boolean readOnly,
                                   boolean enabled, String hint,
                                   int minLines, int maxLines,
                                   int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.hint = hint;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The integer argument after the composer is unboxed and then ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags come from the constant 12582913, so every replay passes the same value to
        // updateChangedFlags, whatever the original call passed.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        String hint = this.hint;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        // The content arguments follow the field order, and the composer and flags go last.
        // minLines and maxLines are both ints, readOnly and enabled are both booleans, and text
        // and hint are both Strings, so a swapped pair compiles silently and changes the field's
        // behaviour.
        DirectDebitTextFieldsKt.DirectDebitTextField(text, onTextChange, modifier, readOnly, enabled, hint, minLines, maxLines, composer, changed);
        return Unit.INSTANCE;
    }
}
