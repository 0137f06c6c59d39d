/*
 * Restart lambda that reruns the AddEmailBody composable with the captured input state and three
 * callbacks whenever Compose restarts that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.addeditemail.AddEmailState;
import net.quarotro.android.addeditemail.ui.AddEmailScreenKt;

public final class AddEmailLambda implements Function2 {
    public final AddEmailState.InputState inputState;
    public final Function1 onInputChange;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changed;

    public AddEmailLambda(AddEmailState.InputState inputState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.inputState = inputState;
        this.onInputChange = function1;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed;
        // OR-ing 1 sets bit 0, which Compose reads as a forced call, e.g. a captured mask of 6
        // becomes 7, before updateChangedFlags adjusts it for the restarted call.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        AddEmailScreenKt.AddEmailBody(this.inputState, this.onInputChange, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
