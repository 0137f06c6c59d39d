/*
 * Click action that first runs the registration form's ctaClick callback and then hides the sheet
 * if one was supplied, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;

public final class HideSheetAction2 implements Function0 {
    public final CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 callback;
    public final SheetController sheet;

    public HideSheetAction2(
            CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9,
            SheetController sheetController) {
        this.callback = corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
        this.sheet = sheetController;
    }

    @Override
    public final Object invoke() {
        CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 registrationFormNavGraphWrapped;
        SheetController sheetWrapped;
        Object unit;
        registrationFormNavGraphWrapped = this.callback;
        Function0 function0 = registrationFormNavGraphWrapped.ctaClick;
        // The callback runs before hide, so it still sees the sheet shown. If ctaClick throws, the
        // sheet is never hidden.
        function0.invoke();

        sheetWrapped = this.sheet;
        // The sheet controller may be null, in which case only the callback runs.
        if (sheetWrapped != null) {
            sheetWrapped.hide();
        }

        unit = Unit.INSTANCE;
        return unit;
    }
}
