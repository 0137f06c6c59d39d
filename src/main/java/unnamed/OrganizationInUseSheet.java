/*
 * Bottom sheet content telling the user an organization is in use. It draws a tagged action bar
 * with a localized title, the message given at construction and one close button that runs the
 * stored callback. When Compose lets the group skip, it keeps the previous output instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

public final class OrganizationInUseSheet implements Function2 {
    public final Function0 onClose;
    public final String message;

    public OrganizationInUseSheet(String str, Function0 function0) {
        this.message = str;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the mask equal 2 only when no input changed and skipping is allowed.
        // In that case skipToGroupEnd below reuses the last output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "organization_in_use_bottom_sheet");
            String title = StringResource.stringRes(PaymentStrings.payment_organization_in_use_dialog_title, composer, 0);
            ActionType actionType = ActionType.DEFAULT;
            ActionSlot actionSlot = ActionSlot.TERTIARY;
            String ctaText = StringResource.stringRes(PaymentStrings.payment_organization_in_use_dialog_cta, composer, 0);
            RallyButtonState rallyButtonState = RallyButtonState.ENABLED;
            Function0 function0 = this.onClose;
            // The single action sits in the tertiary slot with the default type and is always
            // enabled. Its test tag lets UI tests find the close button, and clicking it runs
            // onClose.
            ActionButtonsKt.ActionBar(modifier, null, title, this.message, new RallyActionSheetAction(actionType, actionSlot, new ActionButtonState(ctaText, function0, rallyButtonState), "organization_in_use_bottom_sheet_close_button"), null, null, null, null, composer, 6, 482);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
