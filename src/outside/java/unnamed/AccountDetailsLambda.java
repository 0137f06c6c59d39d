/*
 * Compose content lambda that renders the organization name text field. It captures the field
 * state and three callbacks for edit, back and save, and forwards them with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.accountdetails.ui.AccountDetailsScreenKt;

public final class AccountDetailsLambda implements Function2 {
    public final TextFieldState3 state;
    public final Function1 onEdit;
    public final Function0 onBack;
    public final Function0 onSave;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public AccountDetailsLambda(TextFieldState3 state, Function1 onEdit, Function0 onBack, Function0 onSave, int i) {
        this.state = state;
        this.onEdit = onEdit;
        this.onBack = onBack;
        this.onSave = onSave;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 1 instead of the incoming bitmask, which is unboxed on
        // the previous line and then dropped.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AccountDetailsScreenKt.OrganizationNameTextField(this.state, this.onEdit, this.onBack, this.onSave, c, changedFlags);
        return Unit.INSTANCE;
    }
}
