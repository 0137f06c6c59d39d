/*
 * Acts as a recomposition callback that calls PersonalAccountScreen.Content again with the
 * captured scroll state, modifier and click lambda. The incoming int is only checked for null. The
 * stored flags pass through updateChangedFlags with bit 0 set, so a stored 4 becomes 5.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.personalaccount.PersonalAccountScreen;

public final class PersonalAccountContent implements Function2 {
    public final ScrollState state;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    /**
     * Holds the flags from the original call; they are never read from invoke's second argument.
     */
    public final int changedFlags;

    public PersonalAccountContent(ScrollState scrollableListState, androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.state = scrollableListState;
        this.modifier = modifier;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // If obj2 is null, invoke throws before this call runs.
        PersonalAccountScreen.Content(this.state, this.modifier, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
