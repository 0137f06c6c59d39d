package unnamed;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

/**
 * Injects the terms and conditions activity; its context listener calls it on the activity's
 * component.
 */
public interface TermsActivity_GeneratedInjector {
    void inject(TermsAndConditionsActivity activity);
}
