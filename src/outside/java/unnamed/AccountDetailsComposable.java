/*
 * Holds an Account and a changed mask so that invoke can call AccountDetails again with them and a
 * supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.vehicledetails.VehicleDetailsScreenKt;
import net.quarotro.android.epclient.web.data.Account;

public final class AccountDetailsComposable implements Function2 {
    public final Account account;
    public final int changed;

    public AccountDetailsComposable(Account account, int changed) {
        this.account = account;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored mask before it goes through updateChangedFlags, so a mask of
        // 4 becomes 5.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VehicleDetailsScreenKt.AccountDetails(this.account, composer, b);
        return Unit.INSTANCE;
    }
}
