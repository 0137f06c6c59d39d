/*
 * Composable body that draws HelpScreenWithClose with the modifier and close callback captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvp.activities.HelpScreenKt;

public final class ActivityComposeLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClose;

    public ActivityComposeLambda(int i, Modifier modifier, Function0 onClose) {
        this.modifier = modifier;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags are rebuilt from 1, with only the lowest bit set, not from the Integer
        // passed as the second argument; that argument is only checked to be a non-null Integer.
        HelpScreenKt.HelpScreenWithClose(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClose);
        return Unit.INSTANCE;
    }
}
