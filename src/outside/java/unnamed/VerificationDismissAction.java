/*
 * Dismiss callback that asks the host's verification view model to dismiss, if one is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.multifactorverification.contanier.verification.VerificationViewModel;

public final class VerificationDismissAction implements Function0 {
    public final MfvVerificationBinding2 host;

    public VerificationDismissAction(MfvVerificationBinding2 mfvVerificationBinding2) {
        this.host = mfvVerificationBinding2;
    }

    @Override
    public final Object invoke() {
        VerificationViewModel viewModel = this.host.viewModel;
        boolean z;
        // Returns true only after dismiss was called; with no view model nothing happens and false
        // is returned.
        if (viewModel != null) {
            viewModel.dismiss();
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
