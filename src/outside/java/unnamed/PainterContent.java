/*
 * Composable content lambda that renders ZoneInfoBadge.Badge from the captured tint, painter,
 * label, click callback and modifier, using the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterContent implements Function2 {
	public final long tint;
	public final String label;

	public final Function0<Unit> onClick;
	public final Modifier modifier;
	public final int flags;
	public final Painter painter;

	public PainterContent(long tint, Painter painter, String labelRes, Function0<Unit> onClick, Modifier modifier, int flags) {
		this.tint = tint;
		this.painter = painter;
		this.label = labelRes;
		this.onClick = onClick;
		this.modifier = modifier;
		this.flags = flags;
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Bit 0 is set on the stored flags before updateChangedFlags, so 2 becomes 3. obj2 is cast
		// to Integer only to check its type, and its value goes nowhere.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		ZoneInfoBadge.Badge(
				tint, painter,
				label, onClick, modifier, composer,
				changed
		);
		return Unit.INSTANCE;
	}
}
