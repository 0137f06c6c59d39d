/*
 * Captures a view wrapper, a BrazeInAppMessageManager and an Activity at construction. When the
 * listener callback a() fires, it passes all three to the static BrazeInAppMessageManager.p. The
 * fields are final, so each listener stays bound to one wrapper, manager and activity for its
 * lifetime.
 */
package unnamed;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;

public final class InAppMessageWebViewListener implements IWebViewClientStateListener {
    public final IInAppMessageViewWrapper viewWrapper;
    public final BrazeInAppMessageManager manager;
    public final Activity activity;

    public InAppMessageWebViewListener(
            IInAppMessageViewWrapper viewWrapper,
            BrazeInAppMessageManager manager,
            Activity activity) {
        this.viewWrapper = viewWrapper;
        this.manager = manager;
        this.activity = activity;
    }

    public final void a() {
        BrazeInAppMessageManager.p(viewWrapper, manager, activity);
    }
}
