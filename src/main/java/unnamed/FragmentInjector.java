/*
 * One-method interface; implementations receive an MfvLoginFragment and return nothing.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.contanier.login.MfvLoginFragment;

public interface FragmentInjector {

    void injectInto(MfvLoginFragment mfvLoginFragment);
}
