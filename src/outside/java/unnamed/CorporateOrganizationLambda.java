/*
 * Each time it is invoked with a Composer, draws ContinueWithItem from the stored query state and
 * action callback, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationquery.ui.screen.CorporateOrganizationQueryScreenKt;

public final class CorporateOrganizationLambda implements Function2 {
    public final OrganizationQueryState state;
    public final Function1 onAction;

    /**
     * The third constructor argument is not stored.
     */
    public CorporateOrganizationLambda(OrganizationQueryState queryState, Function1 function1, int i) {
        this.state = queryState;
        this.onAction = function1;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked through getClass(), which throws
        // NullPointerException on null. The changed flags passed on are fixed at
        // updateChangedFlags(1).
        CorporateOrganizationQueryScreenKt.ContinueWithItem(this.state, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
