/*
 * Composable lambda that draws the continue button bar of the corporate invoice delivery screen,
 * but only while the screen state is not loading. The button's click handler is built from the
 * navigation callbacks and the sheet controller and cached in the composition. The bar's loading
 * flag is read from a separate mutable state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks;
import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;
import androidx.compose.runtime.MutableState;

public final class InvoiceDeliveryContent2
        implements Function2 {
    public final CorporateInvoiceDeliveryScreenState state;
    public final InvoiceDeliveryCallbacks navigation;
    public final SheetController callbacks;
    public final MutableState loadingState;

    public InvoiceDeliveryContent2(CorporateInvoiceDeliveryScreenState corporateInvoiceDeliveryScreenState, InvoiceDeliveryCallbacks invoiceDeliveryCallbacks, SheetController sheetController, MutableState mutableState) {
        this.state = corporateInvoiceDeliveryScreenState;
        this.navigation = invoiceDeliveryCallbacks;
        this.callbacks = sheetController;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Skipping is allowed only when the changed bits report unchanged inputs; otherwise both
        // branches below are re-evaluated.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            CorporateInvoiceDeliveryScreenState corporateInvoiceDeliveryScreenState = this.state;
            // While isLoading is true, nothing is drawn, but an empty replace group with its own
            // key is still opened. This keeps the two branches from sharing composition slots.
            if (!corporateInvoiceDeliveryScreenState.isLoading) {
                composer.startReplaceGroup(319220067);
                float f2 = Spacing2.large;
                Modifier modifier = KeyboardModifiers.imePadding(InsetModifiers.windowInsetsPadding(ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, f2, 7), PaddingHelper.insets(composer)));
                CorporateInvoiceDeliveryScreenState.FormState formState = corporateInvoiceDeliveryScreenState.formState;
                // Reading getValue during composition subscribes this lambda to the state, so a
                // change to it recomposes the bar with the new flag.
                boolean loadingState = (Boolean) this.loadingState.getValue();
                InvoiceDeliveryCallbacks invoiceDeliveryCallbacks = this.navigation;
                boolean changed = composer.changedInstance(invoiceDeliveryCallbacks);
                SheetController sheetController = this.callbacks;
                boolean anyChanged = changed | composer.changed(sheetController);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt only when the callbacks instance or the sheet controller
                // has changed, or on first composition while the slot is still empty. Otherwise
                // the cached LambdaDispatcher3 is reused and the bar keeps the same function
                // object.
                if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LambdaDispatcher3(2, invoiceDeliveryCallbacks, sheetController);
                    composer.updateRememberedValue(remembered);
                }
                CorporateInvoiceDeliveryScreenKt.ContinueButtonBar(formState, (Function0) remembered, loadingState, modifier, composer, 0);
            } else {
                composer.startReplaceGroup(313565791);
            }
            // Each branch opens exactly one replace group, so this single call closes whichever
            // one was started; removing either start would leave the groups unbalanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
