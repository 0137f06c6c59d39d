/*
 * Wraps a call to OrganizationNumberTextField as a two-argument function that Compose invokes with
 * a Composer and a change mask. The text-field state and three callbacks are captured at
 * construction and passed through unchanged on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.accountdetails.ui.AccountDetailsScreenKt;

public final class AccountDetailsContent implements Function2 {
    public final TextFieldState3 state;
    public final Function1 onValueChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public AccountDetailsContent(TextFieldState3 textFieldState3, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.state = textFieldState3;
        this.onValueChange = function1;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming mask is only unboxed, never used. Passing 1 sets the force bit so the text
        // field runs instead of skipping, and the callee receives the result of
        // updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AccountDetailsScreenKt.OrganizationNumberTextField(this.state, this.onValueChange, this.onConfirm, this.onDismiss, composer, b);
        return Unit.INSTANCE;
    }
}
