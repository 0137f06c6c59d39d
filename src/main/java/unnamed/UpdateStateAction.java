/*
 * Callback that writes a fixed TopBarConfig.Area into a Compose MutableState when invoked, so
 * readers of that state see the new area.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class UpdateStateAction implements Function0<Unit> {
    public final MutableState state;
    public final TopBarConfig.Area value;

    public UpdateStateAction(TopBarConfig.Area area, MutableState mutableValue) {
        this.value = area;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TopBarConfig.Area area = this.value;
        this.state.setValue(area);
        return Unit.INSTANCE;
    }
}
