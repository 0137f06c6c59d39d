/*
 * Composable content lambda that renders SubscriptionUpsellKt.SubscriptionUpsell with the captured
 * SubscriptionPackage, value-change and action callbacks, modifier, label resource, text, hint and
 * minimum line count.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
	public final int labelRes;
	public final Modifier modifier;
	public final Function1<? super String, Unit> onValueChange;
	public final String text;
	public final String hint;
	public final SubscriptionPackage state;
	public final int minLines;
	public final int flags;
	public final int extraFlags;
	public final Function0<Unit> onAction;

	public TextFieldContent(SubscriptionPackage state, Function1<? super String, Unit> onValueChange, Function0<Unit> onAction, Modifier modifier, int labelRes, String text, String hint, int minLines, int flags, int extraFlags) {
		this.state = state;
		this.onValueChange = onValueChange;
		this.onAction = onAction;
		this.modifier = modifier;
		this.labelRes = labelRes;
		this.text = text;
		this.hint = hint;
		this.minLines = minLines;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).getClass();
		// Only flags gets bit 0 set before updateChangedFlags, so flags 16 gives 17. obj2 must be
		// an Integer, but its value is ignored.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		// Argument order differs from the constructor: the composer and changed mask come after
		// minLines, and extraFlags is passed unchanged as the last argument.
		SubscriptionUpsellKt.SubscriptionUpsell(
				state, onValueChange, onAction, modifier, labelRes, text,
				hint, minLines, composer, changed, extraFlags
		);
		return Unit.INSTANCE;
	}
}
