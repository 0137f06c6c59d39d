/*
 * Composable lambda that renders the organization number text field from the captured state and
 * three callbacks, passed on in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;

public final class OrganizationDetailsLambda implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final TextFieldState3 $state;

    public OrganizationDetailsLambda(TextFieldState3 textFieldState3, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.$state = textFieldState3;
        this.$onSelect = function1;
        this.$onBack = function0;
        this.$onRetry = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only unboxed, and a null there throws NullPointerException. The
        // flags passed on are always updateChangedFlags(1), computed afresh on each invoke.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateOrganizationDetailsScreenKt.organizationNumberTextField(this.$state, this.$onSelect, this.$onBack, this.$onRetry, composer, b);
        return Unit.INSTANCE;
    }
}
