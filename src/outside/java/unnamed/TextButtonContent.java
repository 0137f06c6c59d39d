/*
 * Stores a label resource, flags, a modifier, text and a click callback so that Compose can call
 * TextButtonKt.TextButton with them and the Composer it passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {

	public final Function0 onClick;
	public final String text;
	public final androidx.compose.ui.Modifier modifier;
	public final int labelRes;
	public final int flags;
	public TextButtonContent(
		int labelRes,
		int flags,
		androidx.compose.ui.Modifier modifier,
		String text,
		Function0 onClick
	) {
		this.onClick = onClick;
		this.text = text;
		this.modifier = modifier;
		this.labelRes = labelRes;
		this.flags = flags;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).intValue();
		// labelRes is ORed with 1 before updateChangedFlags, so 4 becomes updateChangedFlags(5),
		// while flags is passed unchanged.
		TextButtonKt.TextButton(
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1),
			this.flags,
			composer,
			this.modifier,
			this.text,
			this.onClick
		);
		return Unit.INSTANCE;
	}
}
