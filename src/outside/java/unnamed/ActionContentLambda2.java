/*
 * a Compose restart lambda that calls ActionComposables.ActionButton again with the captured
 * modifier and action when its scope recomposes
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda2 implements Function2 {
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    public ActionContentLambda2(int i, androidx.compose.ui.Modifier modifier, Function0 function0) {
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // the incoming int is only unboxed, which throws if it is null; the flags passed on come
        // from updateChangedFlags(1) instead
        ActionComposables.ActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
        return Unit.INSTANCE;
    }
}
