/*
 * Holds two UiText values, a Function0 action and a changed-flags value. A call with a Composer
 * runs CorporateRegistrationFormScreen again with them, so recomposition can restart the screen
 * with the arguments it first received.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreenKt;

public final class CorporateRegistrationFormLambda implements Function2 {
    public final UiText firstText;
    public final UiText secondText;
    public final Function0 action;
    public final int changed;

    public CorporateRegistrationFormLambda(UiText uiText, UiText uiText2, Function0 function0, int i) {
        this.firstText = uiText;
        this.secondText = uiText2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument must be a Composer and the second an Integer, or the casts throw. The
        // flags passed on are the saved value with bit 0 set, then run through updateChangedFlags.
        CorporateRegistrationFormScreenKt.CorporateRegistrationFormScreen(this.firstText, this.secondText, this.action, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
