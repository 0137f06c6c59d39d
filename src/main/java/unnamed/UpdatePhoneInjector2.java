/*
 * Declares one method that takes an UpdatePhoneFragment to inject into.
 */
package unnamed;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment;

public interface UpdatePhoneInjector2 {
    void inject(UpdatePhoneFragment updatePhoneFragment);
}
