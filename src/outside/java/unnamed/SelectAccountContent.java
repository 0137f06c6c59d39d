/*
 * Composable restart lambda that calls AccountStatus again with the captured selection flag,
 * account and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt;
import net.quarotro.android.epclient.web.data.Account;

public final class SelectAccountContent implements Function2 {
    public final boolean isSelected;
    public final Account account;
    public final int flags;

    public SelectAccountContent(boolean z, Account account2, int i) {
        this.isSelected = z;
        this.account = account2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the call always
        // carries it. For example, flags 6 become 7.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SelectAccountScreenKt.AccountStatus(this.isSelected, this.account, composer, b);
        return Unit.INSTANCE;
    }
}
