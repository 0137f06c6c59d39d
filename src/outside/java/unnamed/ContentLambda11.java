/*
 * Composable content lambda that renders ConfirmBottomSheet with the captured content block,
 * mutable state and hide callback, passing the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ContentLambda11 implements Function2 {
	public final Function0 contentBlock;
	public final MutableState viewModelHolder;
	public final OnHideCallback contentState;

	public ContentLambda11(Function0 function0, MutableState mutableValue, OnHideCallback onHideCallback, int i) {
		this.contentBlock = function0;
		this.viewModelHolder = mutableValue;
		this.contentState = onHideCallback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The constant 49 is fed to updateChangedFlags instead of any captured flags, so every
		// call passes the same changed value; the Integer argument is only checked for null.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
		ConfirmBottomSheetKt.ConfirmBottomSheet(this.contentBlock, this.viewModelHolder, this.contentState, composer, changed);
		return Unit.INSTANCE;
	}
}
