/*
 * Runs the one-time injection of a help screen once its context becomes available.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvp.activities.HelpActivity;

public final class HelpActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity5 owner;

    public HelpActivityContextListener(InjectableActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity5 owner = this.owner;
        // The owner's injected flag makes repeated context callbacks do nothing.
        if (!owner.injected) {
            owner.injected = true;
            // The casts require the component to be a HelpActivityInjector and the owner a
            // HelpActivity; getClass() throws if provide() returned null.
            HelpActivityInjector injector = (HelpActivityInjector) owner.provide();
            HelpActivity helpActivity = (HelpActivity) owner;
            injector.getClass();
        }
    }
}
