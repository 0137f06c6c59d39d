/*
 * Holds every argument of one SearchResultsList call and replays it whenever it is invoked with a
 * Composer and an Integer. Two list views, the channel state, the modifier, two single-argument
 * callbacks and a content lambda are forwarded unchanged, and the stored flags value goes last,
 * after the changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker2 implements Function2 {
    public final ListView2 state;
    public final ChannelState contentState;
    public final Modifier modifier;
    public final ListView2 secondaryState;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function2 content;
    /**
     * Passed as the final argument of SearchResultsList on each invocation; unlike the
     * constructor's unusedFlag, this value is kept.
     */
    public final int flags;

    public ComposableLambdaInvoker2(
            ListView2 state,
            ChannelState contentState,
            Modifier modifier,
            ListView2 secondaryState,
            Function1 onFirstAction,
            Function1 onSecondAction,
            Function2 content,
            int unusedFlag,
            int flags) {
        this.state = state;
        this.contentState = contentState;
        this.modifier = modifier;
        this.secondaryState = secondaryState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The Integer above is only type-checked and null-checked, so the changed mask always
        // comes from this constant, whatever Integer is supplied.
        int flag = 1;
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag);
        // The order must match SearchResultsList's parameters exactly: state and secondaryState
        // share a type, so swapping them would still compile.
        SearchResultsListKt.SearchResultsList(state, contentState, modifier, secondaryState, onFirstAction, onSecondAction, content, composer, changedFlag, flags);
        return Unit.INSTANCE;
    }
}
