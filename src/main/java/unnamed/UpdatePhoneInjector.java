/*
 * Declares one method that takes an UpdatePhoneActivity for injection.
 */
package unnamed;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity;

public interface UpdatePhoneInjector {
    void injectUpdatePhone(UpdatePhoneActivity updatePhoneActivity);
}
