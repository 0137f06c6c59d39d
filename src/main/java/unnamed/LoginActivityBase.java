/*
 * Supplies the legacy login activity's Hilt component and its saved-state holder. The component
 * manager is built lazily by whichever caller asks first, and that one instance serves every later
 * call. onCreate takes the holder from that manager and onDestroy clears it, so both rely on the
 * same manager.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Generated base of the legacy login (LoginActivity): registers LoginActivityContextListener in the
 * constructor, so it runs once a context becomes available, before onCreate.
 */
public abstract class LoginActivityBase extends BaseActivity implements Provider5 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder lifecycleHolder;

    public LoginActivityBase() {
        addOnContextAvailableListener(new LoginActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder createLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = createLifecycleHolder;
        // Only an invalid holder is given this activity's default creation extras; a valid one is
        // left as it is.
        if (createLifecycleHolder.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if onCreate never ran, hence the check before clearing.
        SavedStateHandleHolder creationExtrasHolder = this.lifecycleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
