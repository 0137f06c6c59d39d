/*
 * Declares a single hook that injects dependencies into an MfvVerificationFragment.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationFragment;

public interface MfvVerificationInjector {
    void inject(MfvVerificationFragment mfvVerificationFragment);
}
