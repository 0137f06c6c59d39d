/*
 * Context-available callback that injects the main activity at most once. The first call sets the
 * activity's injected flag and asks its component to inject it. Later calls return immediately.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvp.home.MainActivity;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityContextListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        MainActivityBase base = this.activity;
        if (base.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated dispatch cannot inject twice. The cast
        // requires the activity to be a MainActivity.
        base.injected = true;
        ((MainActivityComponent) base.provide()).injectMainActivity((MainActivity) base);
    }
}
