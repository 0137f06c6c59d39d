/*
 * Declares one void method per multi-factor verification fragment type (container, login,
 * verification, forgotten licence plate), adding them to what MfvNoCarsCallback declares, so a
 * component implementing it covers all four fragments.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.contanier.MfvContainerFragment;
import net.quarotro.android.mvvm.multifactorverification.contanier.forgotlicenceplate.MfvForgotLicencePlateFragment;
import net.quarotro.android.mvvm.multifactorverification.contanier.login.MfvLoginFragment;
import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationFragment;

/**
 * Injects the fragments of the multi-factor verification (licence plate) flow.
 */
public interface AccountEntryPoint extends MfvNoCarsCallback {
    /**
     * Each method takes its fragment type, so a call resolves by that fragment's type.
     */
    void getOptIn(MfvContainerFragment fragment);
    void getSessionsSubject(MfvLoginFragment fragment);
    void getLicence(MfvVerificationFragment fragment);
    void getLicenceDisplayName(MfvForgotLicencePlateFragment fragment);
}
