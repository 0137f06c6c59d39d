/*
 * Captures every argument of the internal corporate invoice delivery screen composable, so Compose
 * can call it again later as a function of composer and changed flags. On invoke it forwards the
 * stored values in constructor order. The composer and an updated changed mask are appended last.
 */
package unnamed;

import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks;
import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class InvoiceDeliveryScreenContent implements Function2 {
    public final InvoiceDeliveryCallbacks callbacks;
    public final int $$changed;
    public final CorporateInvoiceDeliveryScreenState.FormFocusState isLoading;
    public final Function1 navigationGraph;
    public final UiText onBack;
    public final TextFieldModel onEvent;
    public final PaddingValues invoiceEmail;
    public final TextFieldModel invoiceAddress;
    public final TextFieldModel invoiceReference;
    public final TextFieldModel contactName;
    public final TextFieldModel contactPhone;
    public final boolean enabled;
    public final Function0 uiState;

    /**
     * Fields are filled by position, not by name. The padding goes to invoiceEmail, and the five
     * text field models to invoiceAddress, invoiceReference, contactName, contactPhone and
     * onEvent. Then come callbacks, the Function0 to uiState, the flag to enabled, the UiText to
     * onBack, the focus state to isLoading, the Function1 to navigationGraph and the int to
     * $$changed.
     */
    public InvoiceDeliveryScreenContent(PaddingValues paddingValues4, TextFieldModel textFieldState3, TextFieldModel textFieldState32, TextFieldModel textFieldState33, TextFieldModel textFieldState34, TextFieldModel textFieldState35, InvoiceDeliveryCallbacks invoiceDeliveryCallbacks, Function0 function0, boolean z, UiText uiText, CorporateInvoiceDeliveryScreenState.FormFocusState formFocusState, Function1 function1, int i) {
        this.invoiceEmail = paddingValues4;
        this.invoiceAddress = textFieldState3;
        this.invoiceReference = textFieldState32;
        this.contactName = textFieldState33;
        this.contactPhone = textFieldState34;
        this.onEvent = textFieldState35;
        this.callbacks = invoiceDeliveryCallbacks;
        this.uiState = function0;
        this.enabled = z;
        this.onBack = uiText;
        this.isLoading = formFocusState;
        this.navigationGraph = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The passed flags are only null-checked via getClass; the saved $$changed gets bit 0 set
        // before updateChangedFlags, so 6 becomes 7.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.enabled;
        // Each value goes out in the position it had in the constructor, so reordering either list
        // breaks the mapping.
        CorporateInvoiceDeliveryScreenKt.CorporateInvoiceDeliveryScreenInternal(this.invoiceEmail, this.invoiceAddress, this.invoiceReference, this.contactName, this.contactPhone, this.onEvent, this.callbacks, this.uiState, z, this.onBack, this.isLoading, this.navigationGraph, composer, b);
        return Unit.INSTANCE;
    }
}
