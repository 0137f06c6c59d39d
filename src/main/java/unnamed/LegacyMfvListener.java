/*
 * Callback contract that receives the activity asking for verification.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity;

public interface LegacyMfvListener {
    void onVerificationRequested(LegacyMfvActivity legacyMfvActivity);
}
