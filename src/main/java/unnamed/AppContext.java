package unnamed;

import android.app.Application;
import androidx.annotation.CallSuper;

/**
 * Base of the application. Injects the application once, in onCreate, before the subclass's own
 * onCreate body runs, so the fields that body reads are set.
 */
public abstract class AppContext extends Application {
    public boolean injected = false;

    /**
     * Sets the application's fields from its singleton component; the concrete application that
     * builds the component fills this in.
     */
    protected void injectApplication() {
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag makes injection run once, even if onCreate is reached again.
        if (!this.injected) {
            this.injected = true;
            injectApplication();
        }
        super.onCreate();
    }
}
