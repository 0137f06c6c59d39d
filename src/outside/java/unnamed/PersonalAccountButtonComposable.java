/*
 * Wraps the personal-account button composable as a Function2 of composer and Integer. Each invoke
 * renders PersonalAccountButton with the stored modifier, click callback and adjusted flags, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.personalaccount.PersonalAccountScreenKt;

public final class PersonalAccountButtonComposable implements Function2 {
    public final Function0<Unit> onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    
    public PersonalAccountButtonComposable(
            int changedFlags,
            androidx.compose.ui.Modifier modifier,
            Function0<Unit> onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags runs. A
        // stored 6 becomes 7, and a stored 7 stays 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments go in the order flags, composer, modifier, onClick, which differs from the
        // constructor's order.
        PersonalAccountScreenKt.PersonalAccountButton(changedFlags, composer, modifier, onClick);
        return Unit.INSTANCE;
    }
}
