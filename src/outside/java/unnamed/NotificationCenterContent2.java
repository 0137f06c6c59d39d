/*
 * A Compose restart lambda that calls RenderActionState again with the captured state, top-bar
 * content, item-click handler, back and settings actions, and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationCenterContent2 implements Function2 {
    public final SelectableValue state;
    public final Function2 topBar;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Modifier modifier;

    public NotificationCenterContent2(SelectableValue $this$RenderActionState, Function2 function2, Function1 function1,
            Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.state = $this$RenderActionState;
        this.topBar = function2;
        this.onItemClick = function1;
        this.onBack = function0;
        this.onSettings = function02;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 sets only the force bit, so none of the six forwarded arguments is reported as
        // unchanged. The incoming Integer is only unboxed and then dropped.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        net.quarotro.android.settings.notificationcenter.notifications.NotificationComposables.RenderActionState(
                state, this.topBar, this.onItemClick, onBack, onSettings, modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
