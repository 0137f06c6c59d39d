/*
 * Callback through which an MfvNoCarsFragment instance is handed to its implementer.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.contanier.nocars.MfvNoCarsFragment;

public interface MfvNoCarsCallback {
    void bindNoCarsFragment(MfvNoCarsFragment mfvNoCarsFragment);
}
