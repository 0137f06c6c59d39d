/*
 * Declares one operation that binds its implementer to a given ConfirmPhoneNumberFragment.
 */
package unnamed;

import net.quarotro.android.login.ConfirmPhoneNumberFragment;

public interface ConfirmPhoneNumberBinder {

    void attachTo(ConfirmPhoneNumberFragment fragment);
}
