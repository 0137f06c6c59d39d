/*
 * A Compose lambda that draws BillogramDirectDebitScreenKt.DirectDebitTopBar with the captured
 * TopAppBarScrollBehavior and action. The constructor's int argument is not stored.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWithAction implements Function2 {
    public final TopAppBarScrollBehavior content;
    public final Function0 action;

    public ComposableWithAction(TopAppBarScrollBehavior content, Function0 action, int flags) {
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer)composer;
        int changedFlags = ((Integer)flags).intValue();
        // The flags are built from the bare force bit 1, so each call forces the top bar to
        // recompose regardless of the flags passed in.
        int adjustedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        BillogramDirectDebitScreenKt.DirectDebitTopBar(
            this.content,
            this.action,
            comp,
            adjustedFlags
        );

        return Unit.INSTANCE;
    }
}
