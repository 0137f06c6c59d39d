/*
 * Compose content for a disconnect confirmation sheet: it builds a destructive primary button and
 * a default close button, then hands both, with a title and description, to the action bar. While
 * loading is true the primary button is put in its loading state and the close button is disabled;
 * otherwise both are enabled. The confirm click handler is remembered across recompositions and
 * rebuilt only on first composition or when its inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

public final class ConcurDisconnectContent implements Function2 {
    public final boolean loading;
    public final Function1 onConfirmed;
    public final long requestId;
    public final Function0 onClose;

    public ConcurDisconnectContent(boolean loading, Function1 onConfirmed, long requestId, Function0 onClose) {
        this.loading = loading;
        this.onConfirmed = onConfirmed;
        this.requestId = requestId;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // If the low two bits of the flags equal 2, no parameter is known to have changed and the
        // composer may skip; the else branch then skips to the group end to keep the slot table
        // aligned.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String title = StringResource.stringRes(R.string.business_account_concur_disconnect_confirmation_title, composer, 0);
            String description = StringResource.stringRes(R.string.business_account_concur_disconnect_confirmation_description, composer, 0);
            ActionType type = ActionType.DESTRUCTIVE;
            ActionSlot slot = ActionSlot.PRIMARY;
            String disconnectButtonText = StringResource.stringRes(R.string.business_account_concur_disconnect_confirmation_disconnect_button, composer, 0);
            boolean loading = this.loading;
            RallyButtonState state = loading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
            boolean changedLoading = composer.changed(loading);
            Function1 onConfirmed = this.onConfirmed;
            // Uses the non-short-circuit | so every changed() call runs on each composition; each
            // one reads a slot, and skipping some would shift the slots read later.
            boolean changedConfirmed = changedLoading | composer.changed(onConfirmed);
            long requestId = this.requestId;
            boolean changedRequestId = changedConfirmed | composer.changed(requestId);
            Object cachedLambda = composer.rememberedValue();
            // Rebuilds the handler when the remembered slot is empty or when loading, onConfirmed
            // or requestId changed; otherwise the cached instance is reused.
            if (changedRequestId || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedLambda = new ConditionalCallback(requestId, onConfirmed, loading);
                composer.updateRememberedValue(cachedLambda);
            }
            Function0 onClick = (Function0) cachedLambda;
            ActionButtonState buttonState = new ActionButtonState(disconnectButtonText, onClick, state, 8);
            RallyActionSheetAction primaryAction = new RallyActionSheetAction(type, slot, buttonState, null);
            ActionType secondaryType = ActionType.DEFAULT;
            ActionSlot secondarySlot = ActionSlot.TERTIARY;
            String closeText = StringResource.stringRes(R.string.business_account_concur_close_button, composer, 0);
            RallyButtonState closeState = loading ? RallyButtonState.DISABLED : RallyButtonState.ENABLED;
            Function0 onClose = this.onClose;
            ActionButtonState closeButtonState = new ActionButtonState(closeText, onClose, closeState, 8);
            ActionButtons.ActionBar(null, null, title, description, primaryAction, new RallyActionSheetAction(secondaryType, secondarySlot, closeButtonState, null), null, null, null, composer, 0, 451);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
