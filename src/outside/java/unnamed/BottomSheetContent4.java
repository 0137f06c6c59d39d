/*
 * Lets Compose call LocationServicesOffDialog with the captured dismiss and show callbacks,
 * modifier and content, and with the Composer passed as the first argument. The second argument is
 * only unboxed. The dialog always receives updateChangedFlags(1) as its changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent4 implements Function2 {

	public final Function0 onDismiss;
	public final Function0 onShow;
	public final androidx.compose.ui.Modifier modifier;
	public final Function1 content;
	public BottomSheetContent4(
		Function0 onDismiss,
		Function0 onShow,
		androidx.compose.ui.Modifier modifier,
		Function1 content,
		int flags
	) {
		this.onDismiss = onDismiss;
		this.onShow = onShow;
		this.modifier = modifier;
		this.content = content;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).intValue();
		// A null second argument would already have thrown on unboxing, so the dialog is never
		// reached in that case.
		LocationServicesOffDialogKt.LocationServicesOffDialog(
			this.onDismiss,
			this.onShow,
			this.modifier,
			this.content,
			composer,
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
		);
		return Unit.INSTANCE;
	}
}
