/*
 * Declares one injection hook through which the multifactor-verification forgot-licence-plate
 * fragment receives its dependencies.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.contanier.forgotlicenceplate.MfvForgotLicencePlateFragment;

public interface ForgotLicencePlateFragmentInjector {
    void injectForgotLicencePlateFragment(MfvForgotLicencePlateFragment mfvForgotLicencePlateFragment);
}
