/*
 * Recompose callback that redraws CreditSummary with the progress, limit, used and charged values
 * and the title captured at construction. Each call passes the given Composer and flags from
 * updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValuesContent implements Function2 {
    public final Double $progress;
    public final Double $limit;
    public final Double $used;
    public final Double $charged;
    public final String $title;

    public DoubleValuesContent(Double d, Double d2, Double d3, Double d4, String str, int i) {
        this.$progress = d;
        this.$limit = d2;
        this.$used = d3;
        this.$charged = d4;
        this.$title = str;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CreditSummaryComponents.CreditSummary(this.$progress, this.$limit, this.$used, this.$charged, this.$title, composer, $changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Generic entry point that unboxes the flag argument and delegates, then returns Unit; the
        // unboxed int is not passed on.
        invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
