/*
 * Captures every argument of a Material text-field call so that Compose can run it again with a
 * new Composer. invoke reads the Composer from the first argument, requires the second to be a
 * non-null Integer, and calls androidx.compose.material.p.a with the stored values and refreshed
 * changed flags.
 */
package unnamed;

import androidx.compose.material.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class OutlinedTextFieldContent7 implements Function2 {

	public final TextFieldType type;
	public final String value;
	public final Function2 onValueChange;
	public final TextMapper textStyle;
	public final Function2 label;
	public final Function2 placeholder;
	public final boolean enabled;
	public final boolean readOnly;
	public final MutableInteractionSource colors;
	public final PaddingValues shape;
	public final OutlineFactory interaction;
	public final ContentColors contentPadding;
	public final int changed;
	public final int changedFlags;
	public OutlinedTextFieldContent7(
		TextFieldType type,
		String value,
		Function2 onValueChange,
		TextMapper textStyle,
		Function2 label,
		Function2 placeholder,
		boolean enabled,
		boolean readOnly,
		MutableInteractionSource colors,
		PaddingValues shape,
		OutlineFactory interaction,
		ContentColors contentPadding,
		int changed,
		int changedFlags
	) {
		this.type = type;
		this.value = value;
		this.onValueChange = onValueChange;
		this.textStyle = textStyle;
		this.label = label;
		this.placeholder = placeholder;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.colors = colors;
		this.shape = shape;
		this.interaction = interaction;
		this.contentPadding = contentPadding;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}
	@Override
	public final Object invoke(Object object,
							   Object object2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
		((Integer) object2).getClass();
		// The stored changed value is ORed with 1 first, so a stored 6 becomes
		// updateChangedFlags(7); changedFlags is passed through updateChangedFlags as it is.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
		androidx.compose.material.p.a(
			this.type,
			this.value,
			this.onValueChange,
			this.textStyle,
			this.label,
			this.placeholder,
			this.enabled,
			this.readOnly,
			this.colors,
			this.shape,
			this.interaction,
			this.contentPadding,
			composer,
			changed,
			changedFlags
		);
		return Unit.INSTANCE;
	}
}
