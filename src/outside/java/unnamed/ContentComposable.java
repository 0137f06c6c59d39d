/*
 * Composable lambda taking a Composer and a changed mask. It captures a content slot plus the
 * values used to build an inner field composable. On invoke, when the composer decides to execute,
 * it remembers an InnerContentComposable built from every captured value except `content` and
 * passes it to `content` as the slot to render. Otherwise it skips its group and the earlier
 * output stays.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ContentComposable implements Function2
{
	public final ComposableLambdaImpl content;
	public final StateHolder state;
	public final TextStyle layout;
	public final int minLines;
	public final int maxLines;
	public final OrientedFloatValue textStyle;
	public final NavigationState value;
	public final InteractionSourceHolder offsetMapping;
	public final androidx.compose.ui.Modifier decorationBox;
	public final androidx.compose.ui.Modifier leadingIcon;
	public final androidx.compose.ui.Modifier trailingIcon;
	public final androidx.compose.ui.Modifier placeholder;
	public final ScrollRequester colors;
	public final TextFieldSelectionManager selectionManager;
	public final boolean enabled;
	public final boolean readOnly;
	public final Function1 onValueChange;
	public final IntMapper interactionSource;
	public final PxDpSpConverter shape;

	public ContentComposable(ComposableLambdaImpl content, StateHolder state, TextStyle layout, int minLines, int maxLines, OrientedFloatValue function3, NavigationState value, InteractionSourceHolder offsetMapping, androidx.compose.ui.Modifier decorationBox, androidx.compose.ui.Modifier leadingIcon, androidx.compose.ui.Modifier trailingIcon, androidx.compose.ui.Modifier placeholder, ScrollRequester colors, TextFieldSelectionManager selectionManager, boolean enabled, boolean readOnly, Function1 onValueChange, IntMapper interactionSource, PxDpSpConverter shape)
	{
		this.content = content;
		this.state = state;
		this.layout = layout;
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.textStyle = function3;
		this.value = value;
		this.offsetMapping = offsetMapping;
		this.decorationBox = decorationBox;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.placeholder = placeholder;
		this.colors = colors;
		this.selectionManager = selectionManager;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.onValueChange = onValueChange;
		this.interactionSource = interactionSource;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
		// The changed mask arrives boxed because Function2 takes Object parameters.
		int changed = ((Integer)obj2).intValue();
		// Only the low two bits decide the first argument: changed = 2 gives 2 & 3 = 2, which is
		// false and lets the composer skip, while 0 or 3 gives true and runs the body; bit 0 is
		// passed as the second argument.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1))
		{
			// The lambda is remembered under this fixed key, so recompositions reuse one instance
			// and refresh its captured block instead of creating a new one.
			ComposableLambdaImpl lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-44346382, true, new InnerContentComposable(this.state, this.layout, this.minLines, this.maxLines, this.textStyle, this.value, this.offsetMapping, this.decorationBox, this.leadingIcon, this.trailingIcon, this.placeholder, this.colors, this.selectionManager, this.enabled, this.readOnly, this.onValueChange, this.interactionSource, this.shape), composer, 54);
			Integer flags = 6;
			// `content` receives the inner lambda as its only slot argument, followed by the
			// composer and the changed mask held in flags.
			this.content.invoke(lambda, composer, flags);
		}
		else composer.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
