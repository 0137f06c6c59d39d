/*
 * A recomposition lambda that redraws MessageWithButton with the captured title, subtitle,
 * modifier and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;

    public TitledContentLambda(String title, String subtitle, Modifier modifier, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags are built from the constant 1. The integer passed to invoke is only unboxed as
        // a null check, and its value is not read.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match MessageWithButton's parameters. Title and subtitle are
        // both strings, so swapping them would compile silently.
        MessageWithButtonComposables.MessageWithButton(title, subtitle, modifier, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
