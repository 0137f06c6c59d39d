/*
 * Function2 holding two composable bodies selected by classId, with fields shared by both
 * constructors. Id 0 renders the failed-stop action sheet from a ConfirmationUiState: a title, a
 * body filled with the app display name, a destructive primary try-again button that shows loading
 * while the API state is Loading, and a tertiary close button. Both button callbacks are
 * remembered and rebuilt only when the captured function changes. Id 1 calls ContentHost.Content
 * with a captured content lambda, action and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ApiState;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState;
import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

public final class ReportFailedStopSheet implements Function2 {
    /**
     * Set only by the constructors: 0 for the ConfirmationUiState form, 1 for the Function3 form.
     */
    public final int classId;
    /**
     * Holds the ConfirmationUiState for id 0 or the Function3 content for id 1; invoke casts it
     * according to classId.
     */
    public final Object content;
    public final Function0 onTryAgain;
    /**
     * Holds the Function1 close callback for id 0 or the Modifier for id 1.
     */
    public final Object secondary;

    public ReportFailedStopSheet(ConfirmationUiState confirmationUiState, Function0 function0, Function1 function1) {
        this.classId = 0;
        this.content = confirmationUiState;
        this.onTryAgain = function0;
        this.secondary = function1;
    }

    /**
     * The int argument is not stored; the id 1 branch always passes updateChangedFlags(1) instead.
     */
    public ReportFailedStopSheet(Function3 function3, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.classId = 1;
        this.content = function3;
        this.onTryAgain = function0;
        this.secondary = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ConfirmationUiState confirmationUiState = (ConfirmationUiState) this.content;
                Function1 function1 = (Function1) this.secondary;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Skips the whole body when the changed flags say nothing changed and the composer
                // allows skipping; the else branch then calls skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String string = StringResource.stringRes(R.string.ongoing_parking_failed_stop_sheet_title, composer, 0);
                    // The app display name is the only format argument for the body string.
                    String formattedString = StringResource.formattedString(R.string.ongoing_parking_failed_stop_sheet_body_tokenized, new Object[]{confirmationUiState.appDisplayName}, composer);
                    ActionType actionType = ActionType.DESTRUCTIVE;
                    ActionSlot actionSlot = ActionSlot.PRIMARY;
                    String stringRes = StringResource.stringRes(R.string.ongoing_parking_failed_stop_sheet_button_try_again, composer, 0);
                    ApiState apiState = confirmationUiState.apiState;
                    // Only ApiState.Loading shows the button as loading; every other state leaves
                    // it enabled.
                    RallyButtonState rallyButtonState = apiState instanceof ApiState.Loading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
                    Function0 function0 = this.onTryAgain;
                    // A try-again function that differs from the one seen in the previous
                    // composition, or an empty slot on first composition, stores a new
                    // ActionLambda; otherwise the remembered one is reused.
                    boolean changed = composer.changed(function0);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionLambda(1, function0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The try-again button carries the computed button state; the close button
                    // below passes null for it.
                    ActionButtonState actionButtonState = new ActionButtonState(stringRes, (Function0) remembered, rallyButtonState, 8);
                    RallyActionSheetAction rallyActionSheetAction = new RallyActionSheetAction(actionType, actionSlot, actionButtonState, null);
                    ActionType actionType2 = ActionType.DEFAULT;
                    ActionSlot actionSlot2 = ActionSlot.TERTIARY;
                    String stringRes2 = StringResource.stringRes(R.string.ongoing_parking_failed_stop_sheet_button_close, composer, 0);
                    // Same remember pattern as above, keyed on the close callback, which
                    // DurationChipCallback wraps with the argument 1.
                    boolean changed2 = composer.changed(function1);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new DurationChipCallback(function1, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionButtonState actionButtonState2 = new ActionButtonState(stringRes2, (Function0) remembered2, null, 12);
                    // Title and body go in the third and fourth positions, followed by the
                    // try-again action and then the close action.
                    ActionButtons.ActionBar(null, null, string, formattedString, rallyActionSheetAction, new RallyActionSheetAction(actionType2, actionSlot2, actionButtonState2, null), null, null, null, composer, 48, 449);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // These casts rely on the id 1 constructor having stored a Function3 in content
                // and a Modifier in secondary.
                Function3<Composer, Integer, Unit> function3 = (Function3) this.content;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                ((Integer) obj2).intValue();
                // The caller's Integer is ignored; updateChangedFlags(1) is passed as the flags on
                // every call.
                ContentHost.Content(function3, this.onTryAgain, modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
