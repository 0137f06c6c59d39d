/*
 * Composable content lambda that shows the remove-wallet-not-allowed dialog with a captured
 * message and dismiss callback. It skips rendering when Compose allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoveWalletNotAllowedDialogLambda implements Function2 {

    public final String $message;

    public final Function0<Unit> $onDismiss;

    public RemoveWalletNotAllowedDialogLambda(String str, Function0<Unit> function0) {
        this.$onDismiss = function0;
        this.$message = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The expression (changed & 3) != 2 is passed as the parameters-changed hint. When
        // shouldExecute returns false, the group is skipped with skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Modifier.Companion is the empty modifier, so the dialog gets no extra layout
            // changes.
            Modifier modifier = Modifier.Companion;
            RemoveWalletSheetKt2.RemoveWalletNotAllowedDialog(0, composer, modifier, this.$message, this.$onDismiss);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
