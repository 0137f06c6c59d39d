/*
 * Compose lambda that draws a loading state with the captured index, modifier and text. It passes
 * updateChangedFlags(1) in place of the caller's flags, so the loading state is asked to recompose
 * on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;

    /**
     * The first int is dropped; only the second is kept as index.
     */
    public ModifiedContentLambda(int i, int index, androidx.compose.ui.Modifier modifier, String str) {
        this.modifier = modifier;
        this.text = str;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();

        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        LoadingStateKt.LoadingState(b, this.index, composer, this.modifier, this.text);

        return Unit.INSTANCE;
    }
}
