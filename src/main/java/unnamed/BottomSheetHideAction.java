/*
 * Zero-argument callback that first runs onHidden and then reports RallyBottomSheetEvent.HIDDEN to
 * onEvent, returning Unit. If onHidden throws, onEvent is never reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetHideAction implements Function0 {
    public final Function0<Unit> onHidden;
    public final Function1<? super RallyBottomSheetEvent, Unit> onEvent;

    public BottomSheetHideAction(Function0<Unit> onHidden, Function1<? super RallyBottomSheetEvent, Unit> onEvent) {
        this.onHidden = onHidden;
        this.onEvent = onEvent;
    }

	public final Object invoke() {
		onHidden.invoke();
		RallyBottomSheetEvent event = RallyBottomSheetEvent.HIDDEN;
		onEvent.invoke(event);
		return Unit.INSTANCE;
	}
}
