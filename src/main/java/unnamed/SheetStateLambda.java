/*
 * A zero-argument callback whose behaviour is picked by kind. Kind 0 sets a Compose MutableState
 * to true and returns Unit; any other kind returns the current value of an AnchoredDraggableState
 * as a USMapContentSheetAnchors.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors;
import androidx.compose.runtime.MutableState;

public final class SheetStateLambda implements Function0 {

	/**
	 * Selects the branch in invoke; target must have the type that branch casts to, or invoke
	 * throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public SheetStateLambda(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				((MutableState) target).setValue(true);
				return Unit.INSTANCE;

			default:
				AnchoredDraggableState state = (AnchoredDraggableState) target;
				return (USMapContentSheetAnchors) state.getCurrentValue();
		}
	}
}
