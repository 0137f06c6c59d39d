/*
 * Turns a (Composer, changed int) call into a call of EditAccountDetailsSaveButton with the
 * captured button state and click callback. The incoming int is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables;
import net.quarotro.rally.components.RallyButtonState;

public final class EditAccountDetailsLambda implements Function2 {
    public final RallyButtonState buttonState;
    public final Function0 onClick;
    public final int flags;

    public EditAccountDetailsLambda(int i, Function0 function0, RallyButtonState rallyButtonState) {
        this.buttonState = rallyButtonState;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are reused with bit 0 set, which in Compose's changed-flag encoding
        // forces the call to run instead of skipping. For example, flags 6 becomes 7 before
        // updateChangedFlags.
        EditAccountDetailsComposables.INSTANCE.EditAccountDetailsSaveButton(this.buttonState, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
