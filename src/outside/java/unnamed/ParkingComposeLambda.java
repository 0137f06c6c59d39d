/*
 * Composable slot that replays one of two screen calls with arguments captured at construction.
 * The constructor used fixes the mode: the Long and account-filter form selects the account filter
 * screen, and the two-callbacks-and-tracker form selects the end-time picker for a failed stop
 * report. The fields are shared between modes, so their runtime types depend on that choice.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.activity.accountfilter.AccountFilterScreenKt;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker.EndTimePickerScreens;

public final class ParkingComposeLambda implements Function2 {
    public final int mode;
    /**
     * subject, state and action hold different types per mode, and invoke casts them according to
     * mode, so they must match the constructor that set it.
     */
    public final Object subject;
    public final androidx.compose.ui.Modifier modifier;
    public final Object state;
    public final Object action;

    /**
     * The trailing int is ignored by both constructors.
     */
    public ParkingComposeLambda(Long subject, androidx.compose.ui.Modifier modifier, AccountFilterState state, AccountFilterActions action, int i) {
        this.mode = 0;
        this.subject = subject;
        this.modifier = modifier;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Long value = (Long) this.subject;
                AccountFilterState filterState = (AccountFilterState) this.state;
                AccountFilterActions actions = (AccountFilterActions) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Both modes ignore the incoming changed flags and pass updateChangedFlags(1).
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccountFilterScreenKt.AccountFilterScreen(value, this.modifier, filterState, actions, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onEndTimeItemClicked = (Function0) this.subject;
                Function0 onOpenTimeDialog = (Function0) this.state;
                ParkingEndTimeTracker tracker = (ParkingEndTimeTracker) this.action;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EndTimePickerScreens.ReportFailedStopEndTimePickerView(onEndTimeItemClicked, onOpenTimeDialog, tracker, this.modifier, composer2, flags2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here modifier is the fourth argument, while the other constructor takes it second.
     */
    public ParkingComposeLambda(Function0 subject, Function0 state, ParkingEndTimeTracker action, androidx.compose.ui.Modifier modifier, int i) {
        this.mode = 1;
        this.subject = subject;
        this.state = state;
        this.action = action;
        this.modifier = modifier;
    }
}
