/*
 * A Compose content lambda that lays out the active-sessions screen frame by calling
 * SnackbarHost.snackbarLayout. It passes a modifier that feeds nested scrolling into the
 * collapsing top bar behavior, a top-bar slot built from that behavior and onBack, and a body slot
 * built from onClose, onSelect, the optional sessionId and the navigator callbacks. The same
 * behavior object drives both the scroll connection and the top bar, so the bar collapses as the
 * body scrolls.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks;

public final class ActiveSessionsContent4 implements Function2 {
    public final ActiveSessionsCallbacks navigator;
    public final Function0 onBack;

    public final Function0 onClose;

    public final Function1 onSelect;

    public final Long sessionId;

    public final TopAppBarScrollBehavior viewState;

    public ActiveSessionsContent4(TopAppBarScrollBehavior collapsingTopBarBehavior, Function0 onBack, Function0 onClose, Function1 onSelect, Long sessionId, ActiveSessionsCallbacks activeSessionsCallbacks) {
        this.viewState = collapsingTopBarBehavior;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.sessionId = sessionId;
        this.navigator = activeSessionsCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two bits of changed equal 2, the caller reports no changed inputs, and the
        // composer may skip the whole group instead of emitting it again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopAppBarScrollBehavior sliderStateHolder2 = this.viewState;
            // rememberComposableLambda with a fixed key keeps one lambda instance per slot across
            // recompositions and only refreshes the values it captures, so the slots are not
            // treated as new content each time.
            SnackbarHost.snackbarLayout(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(androidx.compose.ui.Modifier.Companion, sliderStateHolder2.getNestedScrollConnection(), null), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(408104957, true, new TitledTopBarContent(sliderStateHolder2, this.onBack, 0), composer, 54), null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1874332857, true, new ActiveSessionsContent2(this.onClose, this.onSelect, this.sessionId, this.navigator), composer, 54), composer, 100663344, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
