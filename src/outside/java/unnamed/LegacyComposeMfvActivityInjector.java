package unnamed;

import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

/**
 * Injects the legacy compose multi-factor verification activity; its context listener calls it on
 * the activity's component.
 */
public interface LegacyComposeMfvActivityInjector {
    void injectLegacyComposeMfv(LegacyComposeMfvActivity activity);
}
