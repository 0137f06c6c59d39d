/*
 * Callback that, when invoked, writes the captured status into statusState, then sets flagState to
 * false and returns Unit. Both writes go to Compose MutableState, so anything reading those states
 * sees the new values on its next read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.list.RallyListItem;
import androidx.compose.runtime.MutableState;

public final class RallyStatusResetAction implements Function0 {
    public final RallyListItem.Status status;
    public final MutableState statusState;
    public final MutableState flagState;

    public RallyStatusResetAction(RallyListItem.Status status2, MutableState mutableState, MutableState mutableState2) {
        this.status = status2;
        this.statusState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.statusState.setValue(this.status);
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
