/*
 * Re-invokes CorporateOrganizationDetailsScreenKt.showSuccessPopup with the captured onBack
 * callback and enabled flag. The constructor keeps only those two of its three arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;

public final class CorporateDetailsContent implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;

    public CorporateDetailsContent(int flags, Function0 function0, boolean enabled) {
        this.enabled = enabled;
        this.onBack = function0;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on are built from the constant 1 alone, and the composer goes second,
        // ahead of onBack and enabled.
        CorporateOrganizationDetailsScreenKt.showSuccessPopup(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.onBack, this.enabled);
        return Unit.INSTANCE;
    }
}
