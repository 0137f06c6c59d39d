/*
 * provide() and onCreate both go through getComponentManager, so they share one manager, and
 * onDestroy clears the holder that onCreate fetched. The constructor registers a context listener
 * that is given this activity.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Activity base that lazily creates its component manager and hands the default creation extras to its holder.
 */
public abstract class InjectableActivity3 extends AppCompatActivity implements Provider5 {
    public SavedStateHandleHolder delegate;
    /**
     * Volatile so that a manager built under componentLock is seen fully constructed by threads
     * that read it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity3() {
        addOnContextAvailableListener(new MessageCenterContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so that two threads that pass the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // delegate stays null until this line runs, which is why onDestroy null-checks it.
        delegate = getComponentManager().getSavedStateHandleHolder();
        if (delegate.isInvalid()) {
            delegate.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = delegate;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
