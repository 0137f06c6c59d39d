/*
 * A restart lambda for the status content. On each call with a Composer, it runs StatusContent
 * again with the captured card state, event and modifier. The flag argument is only null-checked.
 * The stored flags get bit 0 ORed in before updateChangedFlags, so stored flags of 0 become 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusComposable implements Function2 {

    public final StartStopCardState cardState;
    public final StatusEvent event;
    public final Modifier modifier;
    public final int changed;

    public StatusComposable(StartStopCardState startStopCardState, StatusEvent statusEvent, Modifier modifier, int i) {
        this.cardState = startStopCardState;
        this.event = statusEvent;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StatusComposables.StatusContent(this.cardState, this.event, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
