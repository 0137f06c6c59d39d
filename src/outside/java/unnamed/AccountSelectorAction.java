/*
 * Restart callback for the account selector results handler: it keeps the back stack entry, result
 * callback, result key and the changed mask of the original call, and when Compose invokes it with
 * a composer it runs handleAccountSelectorResults again with those same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigationHelpersKt;
import androidx.navigation.NavBackStackEntry;

public final class AccountSelectorAction implements Function2 {
    public final NavBackStackEntry $entry;
    public final Function1 $onResult;
    public final String $resultKey;
    public final int $$changed;

    public AccountSelectorAction(NavBackStackEntry entry, Function1 onResult, String resultKey, int changed) {
        this.$entry = entry;
        this.$onResult = onResult;
        this.$resultKey = resultKey;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the lowest changed bit, so the rerun executes instead of being skipped
        // as unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AccountSelectionFlowNavigationHelpersKt.handleAccountSelectorResults(this.$entry, this.$onResult, this.$resultKey, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
