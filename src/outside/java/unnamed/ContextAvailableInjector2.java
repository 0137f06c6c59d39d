/*
 * Context-available listener that, on its first run for a host activity, marks the host as
 * injected and fetches its activity component.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.components.ActivityComponent;

import net.quarotro.android.addeditemail.ui.AddEditEmailActivity;

public final class ContextAvailableInjector2 implements OnContextAvailableListener {
    public final InjectingActivity host;

    public ContextAvailableInjector2(InjectingActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag guards against repeated callbacks, so the component is looked up at
        // most once per host.
        if (!host.injected) {
            host.injected = true;
            ActivityComponent component = (ActivityComponent) host.provide();
            // The host must be an AddEditEmailActivity; any other host makes this cast throw
            // ClassCastException.
            AddEditEmailActivity emailActivity = (AddEditEmailActivity) host;
            // only a null check remains; nothing is injected into this activity
            component.getClass();
        }
    }
}
