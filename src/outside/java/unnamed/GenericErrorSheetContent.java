/*
 * Composable content for a generic error bottom sheet. It shows an error icon tinted with the
 * theme's icon color, a title, a message and one close button that calls the captured callback.
 * The icon set and the theme colors are read from composition locals. The leading icon and the
 * close action are built here and handed to the shared action bar layout. Test tags on the sheet
 * and on its button let UI tests find them.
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

public final class GenericErrorSheetContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onCloseClick;

    public GenericErrorSheetContent(Function0<Unit> function0) {
        this.$onCloseClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // The body runs unless the low two bits of the changed value equal 2 and the composer
        // permits skipping. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "generic_error_bottom_sheet");
            int icon = ((IconSet) composer.consume(LocalIcons.local)).errorIcon;
            long color = ((ThemeColors) composer.consume(LocalThemeColors.local)).iconColor;
            TintColor tint = new TintColor(color);
            LeadingIcon.Image leadingIcon = new LeadingIcon.Image(icon, tint);
            // The title, message and close label are resolved from string resources on each
            // composition that runs the body.
            String title = StringResource.stringRes(R.string.generic_error_title, composer, 0);
            String message = StringResource.stringRes(R.string.generic_error_message, composer, 0);
            ActionType type = ActionType.DEFAULT;
            ActionSlot slot = ActionSlot.TERTIARY;
            String closeLabel = StringResource.stringRes(R.string.close_cta, composer, 0);
            RallyButtonState state = RallyButtonState.ENABLED;
            Function0<Unit> onCloseClick = this.$onCloseClick;
            // The button is created enabled and calls the captured close callback when clicked.
            EmailVerificationScreen button = new EmailVerificationScreen(closeLabel, onCloseClick, state, 8);
            ActionButtons.ActionBar(modifier, leadingIcon, title, message, new ActionOption(type, slot, button, "generic_error_bottom_sheet_close_button"), null, null, null,
                    null, composer, 6, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
