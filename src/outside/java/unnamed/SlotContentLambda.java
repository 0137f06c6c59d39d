/*
 * Composable slot that renders the PDF screen with a captured UI state, three zero-argument
 * callbacks and a modifier; the constructor's trailing int is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
    public final PdfUiState uiState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 dismissAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Callbacks are stored in argument order as the primary, secondary and dismiss actions and
     * forwarded in that same order.
     */
    public SlotContentLambda(PdfUiState pdfUiState, Function0 function0, Function0 function02, Function0 function03, androidx.compose.ui.Modifier modifier, int i) {
        this.uiState = pdfUiState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.dismissAction = function03;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed flags are read and discarded; the call always receives
        // updateChangedFlags(1).
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PdfScreenKt.PdfScreen(this.uiState, this.primaryAction, this.secondaryAction, this.dismissAction, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
