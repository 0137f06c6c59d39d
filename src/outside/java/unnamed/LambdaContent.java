/*
 * A composable restart lambda that calls ActionComposables.ActionContent again with the captured
 * content callback and the supplied Composer. The incoming changed value is only cast and
 * null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LambdaContent implements Function2 {
    public final Function0 arg$content;
    public final int arg$recompositionCount;

    public LambdaContent(int recompositionCount, Function0 content) {
        this.arg$content = content;
        this.arg$recompositionCount = recompositionCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on before updateChangedFlags, so a stored 6 becomes 7.
        ActionComposables.ActionContent(this.arg$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg$recompositionCount | 1));
        return Unit.INSTANCE;
    }
}
