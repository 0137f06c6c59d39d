/*
 * Checks the activity's injected flag and, when it is still clear, sets it and has the activity's
 * component inject the activity as the legacy compose multi-factor verification screen.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

/**
 * Injects the legacy compose multi-factor verification activity the first time its context
 * becomes available.
 */
public final class InjectionContextListener implements OnContextAvailableListener {
    public final InjectedComponentActivity activity;

    public InjectionContextListener(InjectedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedComponentActivity base = this.activity;
        if (!base.injected) {
            // The flag is set before injecting, so a later context callback does nothing; the cast
            // throws ClassCastException for any other activity type.
            base.injected = true;
            ((LegacyComposeMfvActivityInjector) base.provide()).injectLegacyComposeMfv((LegacyComposeMfvActivity) base);
        }
    }
}
