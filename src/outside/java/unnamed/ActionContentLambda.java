/*
 * Serves as a Compose recomposition callback that re-runs OngoingParkingDetailsList with the
 * state, click handler and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingDetailsList;

public final class ActionContentLambda implements Function2 {
    public final ProfileState state;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed-flags mask from the original call, reused on every re-invocation.
     */
    public final int changed;

    public ActionContentLambda(ProfileState userProfileState, Function0 function0, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = userProfileState;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Int argument is unboxed and discarded. Instead, the stored mask gets its lowest bit
        // set (changed | 1), which Compose treats as a forced call, and then goes through
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OngoingParkingDetailsList.OngoingParkingDetailsList(this.state, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
