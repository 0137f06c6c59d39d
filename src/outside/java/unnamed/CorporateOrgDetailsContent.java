/*
 * A Compose lambda that forwards its captured text field state and three callbacks to the email
 * text field composable. It does not check whether it may skip first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;

public final class CorporateOrgDetailsContent implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onEdit;
    public final Function1 $onSelect;
    public final TextFieldState3 $state;

    public CorporateOrgDetailsContent(TextFieldState3 textFieldState3, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.$state = textFieldState3;
        this.$onSelect = function1;
        this.$onBack = function0;
        this.$onEdit = function02;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The callee's flags are derived from 1, the force bit, so it is told to recompose rather
        // than skip.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateOrganizationDetailsScreenKt.emailTextField(this.$state, this.$onSelect, this.$onBack, this.$onEdit, composer2, changed);
        return Unit.INSTANCE;
    }
}
