/*
 * Declares a single inject method that takes a TermsAndConditionsActivity.
 */
package unnamed;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

public interface TermsAndConditionsInjector {
    void inject(TermsAndConditionsActivity obj);
}
