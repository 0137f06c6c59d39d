/*
 * One Function2 class serves two composable calls, chosen by $r8$classId. Case 0 runs
 * HandleExpenseManagementDeepLink with a back-stack entry and a Function3, and any other id runs
 * showFullScreenDialog with a dismiss callback and a modifier. The types of f$0 and f$1 depend on
 * the id, so pairing an id with the wrong pair of objects throws ClassCastException at invoke.
 * Both branches ignore the incoming flags and pass updateChangedFlags($$changed | 1) instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.NavGraphKt;
import androidx.navigation.NavBackStackEntry;

public final class ContentSwitchLambda implements Function2 {

    public final int $r8$classId;
    public final int $$changed;
    public final Object f$0;
    public final Object f$1;

    /**
     * Argument order differs from field order: the first int is the changed flags and the second
     * is the branch id.
     */
    public ContentSwitchLambda(int i, int i2, Object obj, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                NavBackStackEntry it = (NavBackStackEntry) this.f$0;
                Function3 composable = (Function3) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit; for example, $$changed = 6 becomes 7 before
                // updateChangedFlags.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NavGraphKt.HandleExpenseManagementDeepLink(it, composable, composer, i);
                return Unit.INSTANCE;
            default:
                Function0<Unit> onDismiss = (Function0) this.f$0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f$1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // showFullScreenDialog takes the flags first and the dismiss callback last, the
                // reverse of how the fields are stored.
                FullScreenDialogKt.showFullScreenDialog(i2, composer2, modifier, onDismiss);
                return Unit.INSTANCE;
        }
    }
}
