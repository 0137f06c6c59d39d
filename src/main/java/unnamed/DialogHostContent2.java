/*
 * Compose lambda that runs DialogHost again for the stored dialog navigator each time it is
 * invoked with a composer.
 */
package unnamed;

import androidx.navigation.compose.DialogHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogHostContent2 implements Function2 {
    public final androidx.navigation.compose.DialogNavigator dialogState;

    public DialogHostContent2(androidx.navigation.compose.DialogNavigator dialogState, int i) {
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only unboxed as a null check. DialogHost always receives
        // updateChangedFlags(1) instead of that argument.
        DialogHostKt.DialogHost(this.dialogState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
