/*
 * Composable lambda object that renders HistoryKt.History when invoked with a Composer. The
 * dismiss callback, item-click callback, session id, callbacks state and view model are captured
 * once in the constructor and passed through unchanged on every invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.activity.history.HistoryKt;
import net.quarotro.android.activity.history.HistoryViewModel;
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks;

public final class ActiveSessionsContent implements Function2 {
    public final HistoryViewModel navigator;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Long sessionId;
    public final ActiveSessionsCallbacks state;

    public ActiveSessionsContent(Function0 onDismiss, Function1 onItemClick, Long sessionId, ActiveSessionsCallbacks state, HistoryViewModel navigator, int i) {
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.sessionId = sessionId;
        this.state = state;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a boxed Integer; it is only unboxed to check it, and its
        // value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are computed from the constant 1 rather than from the caller's value, so
        // History gets the same changed mask on every call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        HistoryKt.History(this.onDismiss, this.onItemClick, this.sessionId, this.state, this.navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
