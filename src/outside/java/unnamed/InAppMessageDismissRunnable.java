/*
 * Runnable whose run just calls the static DefaultInAppMessageViewWrapper.q().
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageDismissRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        DefaultInAppMessageViewWrapper.q();
    }
}
