/*
 * Packs three deferred actions into one no-argument function, chosen by kind. Kind 0 runs an
 * optional save handler and then a required completion callback. Kind 1 invokes the handlers'
 * startAction and then sets a bottom-sheet state to VISIBLE. Any other kind returns
 * com.braze.triggers.managers.a.a for the two strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ClickActionRunner2 implements Function0 {

	public final Object target;
	public final Object argument;
	public final int kind;
	public ClickActionRunner2(
		int kind,
		Object target,
		Object argument
	) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object e3 = this.argument;
		Object e2 = this.target;
		switch (kind) {
			case 0:
				VehicleManagementCallbacks2 onSaveClicked = (VehicleManagementCallbacks2) e2;
				Function0 onComplete = (Function0) e3;
				// A null save handler is skipped, but onComplete still runs and must not be null.
				if (onSaveClicked != null) {
					onSaveClicked.onSaveClicked();
				}
				onComplete.invoke();
				return Unit.INSTANCE;
			case 1:
				TapAccessDetailsHandlers tapAccessDetailsHandlers = (TapAccessDetailsHandlers) e2;
				MutableState mutableValue = (MutableState) e3;
				tapAccessDetailsHandlers.startAction.invoke();
				// The sheet becomes VISIBLE only after startAction has returned without throwing.
				mutableValue.setValue(RallyBottomSheetEvent.VISIBLE);
				return Unit.INSTANCE;
			default:
				return com.braze.triggers.managers.a.a((String) e2, (String) e3);
		}
	}
}
