/*
 * Recomposition lambda that calls LogoutSheets.LogoutDialog again with the captured content. It
 * passes updateChangedFlags(1) whatever Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda2 implements Function2 {
    public final Function1 content;

    /**
     * The int argument is ignored; only content is kept.
     */
    public ScaffoldLambda2(int unused, Function1 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x0 | 0x1);

        LogoutSheets.LogoutDialog(content, composer, changed1);
        return Unit.INSTANCE;
    }
}
