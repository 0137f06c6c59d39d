/*
 * On the first onContextAvailable for its host activity, marks the host as injected and fetches
 * its ActivityComponent. The `injected` flag on the host keeps the step from running again on
 * later calls.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.components.ActivityComponent;

import net.quarotro.android.messagecenter.ui.MessageCenterActivity;

public final class MessageCenterContextListener implements OnContextAvailableListener {
    public final InjectableActivity3 host;

    public MessageCenterContextListener(InjectableActivity3 injectableActivity3) {
        this.host = injectableActivity3;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        InjectableActivity3 injectableActivity3 = this.host;
        // The flag is set before the component is fetched, so a second call on the same host skips
        // the whole block even if the first one threw.
        if (!injectableActivity3.injected) {
            injectableActivity3.injected = true;
            ActivityComponent component = (ActivityComponent) injectableActivity3.generatedComponent();
            // The host must be a MessageCenterActivity; any other InjectableActivity3 throws
            // ClassCastException here.
            MessageCenterActivity activity = (MessageCenterActivity) injectableActivity3;
            component.getClass();
        }
    }
}
