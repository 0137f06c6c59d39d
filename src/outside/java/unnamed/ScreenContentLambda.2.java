/*
 * A composable lambda with two forms chosen by constructor. Kind 0 draws the add/edit vehicle
 * error banner from the stored data and modifier. Kind 1 draws an action sheet that shows the
 * given message under the organization-in-use title, with a single close button that calls
 * onClose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The flags argument is not stored; invoke always passes updateChangedFlags(1).
     */
    public ScreenContentLambda(ErrorBannerData errorBannerData, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 0;
        this.first = errorBannerData;
        this.second = modifier;
    }

    public ScreenContentLambda(String message, Function0 onClose) {
        this.kind = 1;
        this.first = message;
        this.second = onClose;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                AddEditVehicleScreenKt.ErrorBanner(((ErrorBannerData)this.first), ((androidx.compose.ui.Modifier)this.second), ((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String message = (String)this.first;
                Function0 onClose = (Function0)this.second;
                // changed arrives boxed as an Integer and is unboxed so its low bits can be
                // tested.
                int flags = (int)(((Integer)changed));
                // The sheet is composed only when composer.shouldExecute accepts bit 0 of flags and the check
                // that the low two bits are not 2. Otherwise composer.skipToGroupEnd() runs instead.
                if(((Composer)composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The sheet and its close button each carry a fixed identifier through
                    // semanticsTag and the action's last argument.
                    androidx.compose.ui.Modifier modifier = ParkerSubscriptionRequiredEvent.semanticsTag(androidx.compose.ui.Modifier.Companion, "organization_in_use_bottom_sheet");
                    String title = StringResource.stringRes(((Composer)composer), Strings.organization_in_use_dialog_title);
                    String closeText = StringResource.stringRes(((Composer)composer), Strings.close_cta);
                    // The sheet's one action is an enabled, default-type tertiary button labelled
                    // with the close_cta string that calls onClose; the remaining action slots are
                    // null.
                    ActionButtons.ActionBar(modifier, null, title, message, new RallyActionSheetAction(ActionType.DEFAULT, ActionSlot.TERTIARY, new ActionButtonState(closeText, onClose, RallyButtonState.ENABLED, 8), "organization_in_use_bottom_sheet_close_button"), null, null, null, null, ((Composer)composer), 6, 0x1E2);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
