/*
 * Injects a flag activity once, on its first context-available callback. provide() must return a
 * FlagPickerActivityInjector and the activity must be a FlagPickerActivity, or the casts throw.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvp.flags.FlagPickerActivity;

/**
 * Injects the flag picker activity the first time its context becomes available.
 */
public final class FlagPickerContextListener implements OnContextAvailableListener {
    public final BaseFlagActivity activity;

    public FlagPickerContextListener(BaseFlagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseFlagActivity base = this.activity;
        // The flag is set before injecting, so any later callback skips injection.
        if (!base.injected) {
            base.injected = true;
            ((FlagPickerActivityInjector) base.provide()).injectFlagPicker((FlagPickerActivity) base);
        }
    }
}
