package unnamed;

import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity;

/**
 * Injects the legacy multi-factor verification activity; its context listener calls it on the
 * activity's component.
 */
public interface LegacyMfvActivityInjector {
    void injectLegacyMfv(LegacyMfvActivity activity);
}
