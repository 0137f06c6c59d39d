/*
 * Composable content for an account selector context menu: a full-width action bar with a title,
 * an update-payment-method button and a cancel button. Each button's click lambda is remembered in
 * the composition and is rebuilt only when its inputs change, so recompositions reuse the same
 * lambda instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import androidx.compose.runtime.MutableState;

public final class AccountSelectorContent implements Function2 {
    public final OnHideCallback accountSelector;
    public final MutableState sheetState;
    public final Function0 onUpdatePaymentMethod;

    public AccountSelectorContent(OnHideCallback accountSelector, MutableState sheetState, Function0 onUpdatePaymentMethod) {
        this.accountSelector = accountSelector;
        this.sheetState = sheetState;
        this.onUpdatePaymentMethod = onUpdatePaymentMethod;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int dirty = (Integer) changed;
        // (dirty & 3) == 2 means no parameter change was reported. Then, unless bit 0 forces a
        // run, shouldExecute can return false and the earlier output is kept by skipping to the
        // group end.
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String title = StringResource.stringRes(R.string.account_selector_context_menu_title, composer, 0);
            ActionType type = ActionType.DEFAULT;
            ActionSlot slot = ActionSlot.SECONDARY;
            String updateText = StringResource.stringRes(R.string.account_selector_context_menu_update_mop, composer, 0);
            OnHideCallback onHideCallback = this.accountSelector;
            boolean selectorChanged = composer.changedInstance(onHideCallback);
            MutableState mutableValue = this.sheetState;
            boolean stateChanged = selectorChanged | composer.changed(mutableValue);
            Function0 function0 = this.onUpdatePaymentMethod;
            // The change checks are joined with non-short-circuit OR, so every changed call runs
            // and records its value in each composition.
            boolean updateInvalid = stateChanged | composer.changed(function0);
            Object objY = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the remembered slot holds Composer's empty marker, so a lambda
            // is built then. It is also rebuilt after any input change; otherwise the cached
            // lambda is reused.
            if (updateInvalid || objY == empty) {
                objY = new BottomSheetHideAction4(onHideCallback, mutableValue, function0);
                composer.updateRememberedValue(objY);
            }
            Function0 updateAction = (Function0) objY;
            ActionButtonState updateButton = new ActionButtonState(updateText, updateAction, null, 12);
            RallyActionSheetAction updateSheetAction = new RallyActionSheetAction(type, slot, updateButton, null);
            ActionSlot actionSlot = ActionSlot.TERTIARY;
            String cancelText = StringResource.stringRes(R.string.account_selector_context_menu_cancel, composer, 0);
            // The cancel lambda depends only on the hide callback and the sheet state, so a new
            // update callback alone does not rebuild it.
            boolean cancelInvalid = composer.changedInstance(onHideCallback) | composer.changed(mutableValue);
            Object objY2 = composer.rememberedValue();
            if (cancelInvalid || objY2 == empty) {
                objY2 = new BottomSheetCancelAction(onHideCallback, mutableValue);
                composer.updateRememberedValue(objY2);
            }
            Function0 onCancelAction = (Function0) objY2;
            ActionButtonState cancelButton = new ActionButtonState(cancelText, onCancelAction, null, 12);
            // Update sits in the secondary slot and cancel in the tertiary slot, both with the
            // default action type.
            ActionButtons.ActionBar(modifier, null, title, null, updateSheetAction, new RallyActionSheetAction(type, actionSlot, cancelButton, null), null, null, null, composer, 54, 456);
        }
        return Unit.INSTANCE;
    }
}
