/*
 * Acts as a two-bodied composable lambda chosen by kind, with onClick shared by both. Kind 0 draws
 * an ActionBar with the error icon from CacheHolder3.cache, a title, a body and one primary,
 * enabled, default-type button whose press runs onClick. Any other kind draws a TopBar with a
 * title, a collapsing scroll behavior and a trailing close icon whose press runs onClick. Both
 * bodies return Unit.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;

public final class ActionSheetLambda implements Function2 {
    /**
     * Selects the body in invoke: only 0 picks the action bar, and every other value falls through
     * to the top bar.
     */
    public final int kind;
    public final Function0 onClick;

    public ActionSheetLambda(int i, Function0 function0) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        switch( kind){
            case 0:
                Composer composer = (Composer) object;
                int i = ((Integer) object2).intValue();

                // Runs the body unless the low two bits of the changed flags equal 2 and the
                // composer lets the group skip; in that case skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The icon and strings are read through the composer, so they are resolved
                    // again from the current composition on every run of the body.
                    LeadingIcon2.ImageIcon imageIcon = new LeadingIcon2.ImageIcon(composer.consume(CacheHolder3.cache).errorIcon);
                    String stringResource = StringResource.stringRes(SummaryStringIds.parking_summary_add_note_error_sheet_title, composer, 0);
                    String stringResource2 = StringResource.stringRes(SummaryStringIds.parking_summary_add_note_error_sheet_body, composer, 0);

                    ActionType actionType = ActionType.DEFAULT;

                    // The primary button text comes from the call-to-action resource; the button's
                    // state is the default one, enabled.
                    RallyActionSheetAction rallyActionSheetAction = new RallyActionSheetAction(actionType, ActionSlot.PRIMARY, new ActionButtonState(StringResource.stringRes(SummaryStringIds.parking_summary_add_note_error_sheet_cta, composer, 0), onClick, net.quarotro.rally.components.RallyButtonState.ENABLED), null);

                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    ActionButtonsKt.ActionBar(modifier, imageIcon, stringResource, stringResource2, rallyActionSheetAction, null, null, null, null, composer, 0, 480);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                int i2 = ((Integer) object2).intValue();

                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    TopBarConfig.Text text = TopBarComposables.titleConfig(StringResource.stringRes(R.string.strings_park_by_order_extend_duration_chooser_title, composer2, 0), false);
                    // The app bar state is remembered in the composition, so the collapse offset
                    // survives recomposition instead of resetting each time.
                    TopAppBarScrollBehavior scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer2, 0, 7), null, null, null, composer2, 0, 14);
                    final int value = composer2.consume(CacheHolder3.cache).closeIcon;

                    final String asBaseIcon = StringResource.stringRes(StringResourceIds4.top_bar_content_description_cancel, composer2, 0);
                    // The close icon's content description is the cancel string, and tapping it
                    // runs the same onClick as the kind-0 button.
                    TopBarTrailingIcon topBarTrailingIcon = new TopBarTrailingIcon(value, asBaseIcon, onClick);
                    TopBarKt2.TopBar(scrollBehavior, text, false, null, topBarTrailingIcon, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
