package unnamed;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment;

/**
 * Injects the update-phone fragment of a signed-in session.
 */
public interface SessionEntryPoint {
    void injectUpdatePhoneFragment(UpdatePhoneFragment fragment);
}
