/*
 * Injects the activity exactly once when its context becomes available. The holder's injected flag
 * gates the work, and the holder's component supplies the injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mfv.ui.MFVComposeActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ActivityComponentHolder owner;

    public ContextAvailableListener(ActivityComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ActivityComponentHolder holder = this.owner;
        // The flag is set before injecting, so any later callback on the same holder skips
        // injection.
        if (!holder.injected) {
            holder.injected = true;
            ((MfvComposeActivityInjector) holder.provide()).injectMfvCompose((MFVComposeActivity) holder);
        }
    }
}
