/*
 * Packs three deferred actions into one no-argument function, chosen by kind. Kind 0 passes an
 * account item's uniqueId to a callback. Kind 1 passes a state's string to a callback only when
 * that string is non-empty. Any other kind runs an optional save handler and then a completion
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.screens.VehicleScreenState;
import androidx.compose.runtime.MutableState;

public final class ActionRunner8 implements Function0 {

	public final Object target;
	public final Object argument;
	public final int kind;
	public ActionRunner8(
		int kind,
		Object e2,
		Object e3
	) {
		this.kind = kind;
		this.target = e2;
		this.argument = e3;
	}
	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object e3 = this.argument;
		Object e2 = this.target;
		// Each branch casts target and argument, so the constructor must get the types that match
		// kind, or invoke throws ClassCastException.
		switch (kind) {
			case 0:
				((Function1) e2).invoke(((VehicleScreenState.AccountItem) e3).uniqueId);
				return Unit.INSTANCE;
			case 1:
				Function1 callback = (Function1) e2;
				MutableState mutableValue = (MutableState) e3;
				// An empty string, "", skips the callback, while "AB12" is forwarded.
				if (((String) mutableValue.getValue()).length() > 0) {
					callback.invoke((String) mutableValue.getValue());
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
			default:
				VehicleManagementCallbacks2 onSaveClicked = (VehicleManagementCallbacks2) e2;
				Function0 onComplete = (Function0) e3;
				// A null save handler is skipped, but onComplete still runs.
				if (onSaveClicked != null) {
					onSaveClicked.onSaveClicked();
				}
				onComplete.invoke();
				return Unit.INSTANCE;
		}
	}
}
