/*
 * Compose lambda that shows the remove-wallet error dialog. It passes the dialog the wallet
 * display name and the dismiss callback from the bottom-sheet state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent3 implements Function2 {

    public final RemoveWalletBottomSheetState state;

    public ActionButtonContent3(RemoveWalletBottomSheetState removeWalletBottomSheetState) {
        this.state = removeWalletBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // This is the usual skip check: low two bits of changed equal to 2 let the composer skip
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The callback and name are read from the state each time the lambda runs, not
            // captured when it is built.
            RemoveWalletBottomSheetState state = this.state;
            Function0<Unit> onDismiss = state.onDismissErrorClick;
            String displayName = state.appWalletDisplayName;
            RemoveWalletSheetKt2.RemoveWalletErrorDialog(0, composer, androidx.compose.ui.Modifier.Companion, displayName, onDismiss);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
