/*
 * Re-invokes FeeSections.FeeRow with the label, amount, detail, highlight flag and modifier
 * captured at construction each time Compose calls it with a composer; the incoming int is only
 * cast to Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda5 implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Double amount;
    public final String detail;
    public final boolean highlighted;

    public TextContentLambda5(String label, Double amount, String detail, boolean highlighted, Modifier modifier, int changed) {
        this.label = label;
        this.amount = amount;
        this.detail = detail;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the fixed 24577 on every call, not from the incoming int, so each
        // recomposition passes FeeRow the same value.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        FeeSections.FeeRow(this.label, this.amount, this.detail, this.highlighted, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
