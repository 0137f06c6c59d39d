/*
 * Composable content lambda that renders an alert as an action bar. It takes the alert's title and
 * description and builds a primary action whose style and click handler depend on the
 * PositiveAction. It adds an alert icon for one action kind, and adds a secondary action only when
 * the alert has a negative title. All three choices come from the same switch map, indexed by the
 * enum ordinal.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.repo.models.Alert;
import net.quarotro.android.subscriptions.ui.components.PositiveAction;
import net.quarotro.android.subscriptions.ui.components.RenderActionStateKt;
import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;

public final class ActionButtonContent implements Function2 {
    public ActionButtonContent(Alert alert, PositiveAction positiveAction, Function0 function0, Function0 function02) {
        this.alert = alert;
        this.positiveAction = positiveAction;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The int carries Compose changed bits; when they show no relevant change and the composer
        // allows skipping, the body is skipped through skipToGroupEnd below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Alert alert = this.alert;
            String str = alert.title;
            String str2 = alert.description;
            // The switch map turns the PositiveAction ordinal into a case number from 1 to 3; any
            // other value makes each switch throw NoWhenBranchMatchedException.
            int[] iArr = RenderActionStateKt.ActionSwitchMaps.$SwitchMap$net$quarotro$android$subscriptions$ui$components$PositiveAction;
            PositiveAction positiveAction = this.positiveAction;
            ActionType actionType;
            // Case 1 gets the destructive style, and cases 2 and 3 get the default style.
            switch (iArr[positiveAction.ordinal()]) {
                case 1:
                    actionType = ActionType.DESTRUCTIVE;
                    break;
                case 2:
                case 3:
                    actionType = ActionType.DEFAULT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ActionSlot actionSlot = ActionSlot.PRIMARY;
            Function0 onClick;
            // Cases 1 and 3 fire onPrimaryClick and case 2 fires onSecondaryClick, so in case 2
            // the primary button and any secondary button share one callback.
            switch (iArr[positiveAction.ordinal()]) {
                case 1:
                case 3:
                    onClick = this.onPrimaryClick;
                    break;
                case 2:
                    onClick = this.onSecondaryClick;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ActionButtonState actionButtonState = new ActionButtonState(alert.positiveActionTitle, onClick, null, 12);
            RallyActionSheetAction rallyActionSheetAction = new RallyActionSheetAction(actionType, actionSlot, actionButtonState, null);
            LeadingIcon2.ImageIcon imageIcon;
            // Only case 2 shows an icon, built from the alert icon resource and the palette's
            // tint, both read from composition locals. Each branch opens a replace group with its
            // own key, so the slot table stays consistent when the case changes between
            // recompositions.
            if (iArr[positiveAction.ordinal()] == 2) {
                composer.startReplaceGroup(-182942366);
                imageIcon = new LeadingIcon2.ImageIcon(((AccountIconResources) composer.consume(CacheHolder3.cache)).alertIcon, new ColorUtils2(((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).alertIconTint));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1376096164);
                composer.endReplaceGroup();
                imageIcon = null;
            }
            RallyActionSheetAction secondaryAction = null;
            String str3 = alert.negativeActionTitle;
            // A null negative title leaves secondaryAction null, so the bar gets only the primary
            // action.
            if (str3 != null) {
                ActionType actionType2 = ActionType.DEFAULT;
                ActionSlot actionSlot2 = ActionSlot.SECONDARY;
                ActionButtonState actionButtonState3 = new ActionButtonState(str3, this.onSecondaryClick, null, 12);
                secondaryAction = new RallyActionSheetAction(actionType2, actionSlot2, actionButtonState3, null);
            }
            ActionButtons.ActionBar(null, imageIcon, str, str2, rallyActionSheetAction, secondaryAction, null, null, null, composer, 0, 449);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Alert alert;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final PositiveAction positiveAction;
}
