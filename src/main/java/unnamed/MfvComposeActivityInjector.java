package unnamed;

import net.quarotro.android.mfv.ui.MFVComposeActivity;

/**
 * Injects the compose MFV activity; its context listener calls it on the activity's component.
 */
public interface MfvComposeActivityInjector {
    void injectMfvCompose(MFVComposeActivity activity);
}
