/*
 * A restart lambda that calls TermsAndSubmitButton again with the eight arguments captured at
 * construction, so the runtime can recompose that button without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;
import net.quarotro.rally.components.RallyButtonState;

public final class ButtonComposable2 implements Function2 {
	
	public final androidx.compose.ui.text.AnnotatedString text;
    public final Function1 onTextChange;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final RallyButtonState state;
    public final String label;
    public final ButtonStyles.Style style;
    public final androidx.compose.ui.Modifier modifier;
    
    /**
     * The changed flags from the first call, reused on every restart.
     */
    public final int changedFlags;

	public ButtonComposable2(androidx.compose.ui.text.AnnotatedString text, Function1 onTextChange, Function0 onClick, Function1 onValueChange, RallyButtonState state, String label,
			ButtonStyles.Style style, androidx.compose.ui.Modifier modifier, int flags) {
		this.text = text;
		this.onTextChange = onTextChange;
		this.onClick = onClick;
		this.onValueChange = onValueChange;
		this.state = state;
		this.label = label;
		this.style = style;
		this.modifier = modifier;
		this.changedFlags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
		((Number) changed).intValue();
		// The incoming changed value is ignored. The lowest bit of the captured flags is forced on
		// before updateChangedFlags adjusts them, so captured flags of 0 become 1 before
		// adjustment.
		int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
		CorporateProductPackageVariantAScreenKt.TermsAndSubmitButton(text, onTextChange, onClick, onValueChange, state, label, style, modifier, composer, updatedFlags);
		return Unit.INSTANCE;
	}
	
}
