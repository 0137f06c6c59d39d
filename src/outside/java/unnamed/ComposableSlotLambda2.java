/*
 * Function object that re-runs ContentContainerKt.ContentContainer with the stored modifier and
 * content lambda and the Composer from its first argument. The changed value is always
 * updateChangedFlags(49). The second argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda2 implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    /**
     * The trailing int is accepted but not kept in any field.
     */
    public ComposableSlotLambda2(Modifier modifier, ComposableLambdaImpl content, int i) {
        super();
        this.modifier = modifier;
        this.content = content;
    }

    public final Object invoke(Object arg0, Object arg1) {
        ContentContainerKt.ContentContainer(this.modifier, this.content, (Composer) arg0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
