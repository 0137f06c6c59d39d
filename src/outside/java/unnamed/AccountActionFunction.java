/*
 * Zero-argument action whose effect is chosen by kind, using target and argument as differently
 * typed inputs for each branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.accountpage.common.model.AccountDetails;
import androidx.compose.runtime.MutableState;

public final class AccountActionFunction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AccountActionFunction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects a PaymentCallbacks target and an AccountDetails argument, and
            // forwards only the account id.
            case 0:
                ((PaymentCallbacks) this.target).getOnAccountSelected().invoke(((AccountDetails) this.argument).id);
                return Unit.INSTANCE;
            default:
                // Any other kind expects a StatefulViewModel target and a MutableState holding a
                // ConfirmationViewModelState or null.
                StatefulViewModel statefulViewModel = (StatefulViewModel) this.target;
                MutableState mutableValue = (MutableState) this.argument;
                // Resets the sheet before showing the new one, so the custom sheet replaces
                // whatever was open.
                statefulViewModel.resetSheet();
                ConfirmationViewModelState state = (ConfirmationViewModelState) mutableValue.getValue();
                String importantInfo = state != null ? state.importantInfo : null;
                String str = "";
                // Falls back to an empty string when either the state or its importantInfo is
                // null, so CustomContent never gets null.
                AreaSpecificInfoSheetState.CustomContent customContent = new AreaSpecificInfoSheetState.CustomContent(importantInfo == null ? str : importantInfo);
                statefulViewModel.showSheet(customContent);
                return Unit.INSTANCE;
        }
    }
}
