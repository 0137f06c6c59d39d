/*
 * Function0 that either snapshots an AddWalletViewModel's wallet form state (mode 0) or passes a
 * String target to a Braze helper (any other mode); the target's type must match the mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.wallet.add.AddWalletViewModel;

public final class SwitchingObjectSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchingObjectSupplier(Object obj, int i) {
        this.mode = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AddWalletViewModel addWalletViewModel = (AddWalletViewModel) this.target;
                return addWalletViewModel.walletFormState.snapshot();
            default:
                return com.braze.triggers.managers.f.a((String) this.target);
        }
    }
}
