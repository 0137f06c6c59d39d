/*
 * Recomposition lambda that re-invokes the loading variant of the add-email screen with the
 * captured loading state, cancel callback and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.addeditemail.AddEmailState;
import net.quarotro.android.addeditemail.ui.AddEmailScreenKt;

public final class AddEmailContent implements Function2 {
    public final int changed;
    public final Function0 onCancel;
    public final AddEmailState.Loading state;

    public AddEmailContent(AddEmailState.Loading loadingState, Function0 function0, int i) {
        this.state = loadingState;
        this.onCancel = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags argument is ignored; the captured flags are ORed with 1, which sets
        // the force bit so the screen runs instead of skipping, and then passed through
        // updateChangedFlags.
        AddEmailScreenKt.AddEmailLoadingScreen(this.state, this.onCancel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
