/*
 * No-argument callback that chooses its behaviour by caseId. Case 0 navigates the
 * NavHostController target to the debug string field viewer route, and case 1 sets the target
 * state to HIDDEN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class MultiCallback2 implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiCallback2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                NavigationActions.navigate((NavHostController) target, "debug_string_field_viewer_route");
                return Unit.INSTANCE;
            case 1:
                MutableState state = (MutableState) target;
                state.setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                // Any caseId other than 0 or 1 lands here, so target must be a String; it is
                // passed to a.j, and whatever that returns is returned instead of Unit.
                String parkingId = (String) target;
                return com.braze.models.outgoing.event.a.j(parkingId);
        }
    }
}
