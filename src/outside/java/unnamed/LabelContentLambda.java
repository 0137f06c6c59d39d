/*
 * Recomposition lambda that calls Label again with the text, colour, modifier and flag values
 * captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
	public final String text;
	public final long textColor;
	public final Modifier modifier;
	public final int changedFlags;
	public final int defaultFlags;

	public LabelContentLambda(String str, long j, Modifier modifier2, int i, int i2) {
		this.text = str;
		this.textColor = j;
		this.modifier = modifier2;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// OR-ing in 1 sets the force bit before updateChangedFlags adjusts the flags, e.g.
		// captured 6 becomes 7; the Integer argument is only checked for null.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		LabelKt.Label(this.text, this.textColor, this.modifier, composer, changed, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
