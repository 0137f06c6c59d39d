/*
 * Recomposition lambda that calls VehicleDetailsContent again with the UI state, modifier, four
 * action callbacks and flags captured when it was created, passing the callbacks in their captured
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreenKt;

public final class VehicleDetailsContentLambda implements Function2 {
	public final VehicleDetailsUiState2 vehicleDetails;
	public final Modifier modifier;
	public final Function0 onFirstAction;
	public final Function0 onSecondAction;
	public final Function0 onThirdAction;
	public final Function0 onFourthAction;
	/**
	 * The caller's changed bits; bit 0 is set on each rerun before they are updated.
	 */
	public final int changedFlags;
	/**
	 * The default-parameter mask, passed through untouched.
	 */
	public final int defaultFlags;

	public VehicleDetailsContentLambda(VehicleDetailsUiState2 vehicleDetailsUiState, Modifier modifier2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
		this.vehicleDetails = vehicleDetailsUiState;
		this.modifier = modifier2;
		this.onFirstAction = function0;
		this.onSecondAction = function02;
		this.onThirdAction = function03;
		this.onFourthAction = function04;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// OR-ing in 1 marks the rerun as forced, e.g. captured 0 becomes 1, before
		// updateChangedFlags rewrites the bits. The Integer argument is only checked for null; its
		// value is replaced by the captured flags.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		Function0<Unit> function0 = this.onSecondAction;
		Function0<Unit> function02 = this.onThirdAction;
		Function0<Unit> function03 = this.onFourthAction;
		// The first callback comes straight from its field, and the remaining three come from the
		// locals just read, keeping the captured order.
		VehicleDetailsScreenKt.VehicleDetailsContent(this.vehicleDetails, this.modifier, this.onFirstAction, function0, function02, function03, composer, changed, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
