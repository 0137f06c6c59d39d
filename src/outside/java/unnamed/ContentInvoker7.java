/*
 * Holds every argument of one NavGraphBuilderExtensions.a call and replays that call when invoked
 * as a two-argument function with a composer. The constructor captures all ten values in final
 * fields. Each invoke passes them on unchanged, except for the flags, which are recomputed from
 * changed on every call. The second argument must be an Integer, because it is cast before use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class ContentInvoker7 implements Function2 {

    public final NavHostController state;
    public final TextProvider2 shape;
    public final androidx.compose.ui.Modifier modifier;
    public final AlignmentFunction colors;
    public final Function1 onFirstCallback;
    public final Function1 onSecondCallback;
    public final Function1 onThirdCallback;
    public final Function1 onFourthCallback;
    public final Function1 onFifthCallback;
    public final int changed;

    public ContentInvoker7(NavHostController state, TextProvider2 shape, androidx.compose.ui.Modifier modifier, AlignmentFunction colors,
                           Function1 onFirstCallback, Function1 onSecondCallback,
                           Function1 onThirdCallback, Function1 onFourthCallback,
                           Function1 onFifthCallback, int changed) {
        this.state = state;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
        this.onThirdCallback = onThirdCallback;
        this.onFourthCallback = onFourthCallback;
        this.onFifthCallback = onFifthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Integer) p1).intValue();
        // Sets the lowest bit of a copy of the stored flags before passing them to
        // updateChangedFlags, so the captured changed value itself never changes; for example,
        // changed 6 is passed as 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        NavGraphBuilderExtensions.a(state, shape, modifier, colors, onFirstCallback,
                onSecondCallback, onThirdCallback, onFourthCallback, onFifthCallback,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
