/*
 * Recomposition lambda that redraws the invoice label with the stored modifier, label text and
 * action callback. The int constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringLabelContent implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onAction;

    public StringLabelContent(int i, androidx.compose.ui.Modifier modifier, String label, Function1 onAction) {
        this.label = label;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        AfterPayInvoiceScreenKt.InvoiceLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, label, onAction);
        return Unit.INSTANCE;
    }
}
