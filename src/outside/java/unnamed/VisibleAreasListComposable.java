/*
 * A Compose restart lambda that redraws USMapContentSheetKt.USMapContentSheet with the captured
 * sheet state, callback, two content lambdas and modifier, in that order. The Integer passed to
 * invoke is unboxed, but the flags handed on come from the captured changedFlags, so the restarted
 * call sees what the first call recorded.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.visibleareaslist.composable.USMapContentSheetKt;

public final class VisibleAreasListComposable implements Function2 {
    public final USMapContentSheetState state;
    public final Function1 callback;
    public final Function2 content;
    public final ComposableLambdaImpl contentLambda;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed flags the first call received; they are reused on every restart instead of the
     * value passed to invoke.
     */
    public final int changedFlags;

    public VisibleAreasListComposable(USMapContentSheetState state, Function1 callback, Function2 content, ComposableLambdaImpl contentLambda, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.callback = callback;
        this.content = content;
        this.contentLambda = contentLambda;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int i = ((Integer)object1).intValue();
        // ORing in 1 sets the force-recompose bit; for example captured flags 2 become 3, which
        // updateChangedFlags then adjusts for the restarted call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        USMapContentSheetKt.USMapContentSheet(this.state, this.callback, this.content, this.contentLambda, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
