/*
 * Compose restart lambda that calls SearchField again with the stored model, modifier and long
 * value, so each redraw uses the arguments captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper7 implements Function2 {
    public final TimestampProvider2 titleModel;
    public final androidx.compose.ui.Modifier modifier;
    public final long value;

    public ComposeLambdaWrapper7(TimestampProvider2 timestampProvider2, androidx.compose.ui.Modifier modifier, long value, int flags) {
        this.titleModel = timestampProvider2;
        this.modifier = modifier;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always called with 1, so the flags passed down never depend on the incoming integer.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PlaceholderComposables.SearchField(this.titleModel, this.modifier, this.value, composer, changedBits);
        return Unit.INSTANCE;
    }
}
