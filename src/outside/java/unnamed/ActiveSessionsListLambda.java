/*
 * Composable callback that re-invokes the active sessions list page with the arguments it
 * captured, so the page can be recomposed on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.activesessions.list.ui.ActiveSessionsListPageKt;

public final class ActiveSessionsListLambda implements Function2 {
    public final ActionListener4 sessions;
    public final Function0 onClick;

    public final boolean enabled;

    public final ListView2 listState;

    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int parameter is accepted but not stored; only the other five arguments are
     * kept.
     */
    public ActiveSessionsListLambda(ActionListener4 actionListener4, Function0 function0, boolean z, ListView2 listView2, androidx.compose.ui.Modifier modifier, int i) {
        this.sessions = actionListener4;
        this.onClick = function0;
        this.enabled = z;
        this.listState = listView2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed value is only checked to be an Integer and is otherwise dropped; a
        // fixed mask of 1, passed through updateChangedFlags, goes to the page instead.
        ActiveSessionsListPageKt.ActiveSessionsListPage(this.sessions, this.onClick, this.enabled, this.listState, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
