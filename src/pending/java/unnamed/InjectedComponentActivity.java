package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity that owns a lazily created component and injects itself once its context is available.
 */
public abstract class InjectedComponentActivity extends BaseNavigationActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder savedStateHolder;

    public InjectedComponentActivity() {
        // Injection is tied to the context becoming available, before onCreate's body runs.
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    public final GeneratedComponentManager getComponentManager() {
        // Double-checked locking on a volatile field so only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().provide();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreationExtrasHolder b = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHolder = b;
        // Default creation extras are set only if none are held yet.
        if (b.isEmpty()) {
            this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedStateHolder;
        if (creationExtrasHolder != null) {
            // Clears the extras so they are not held after the activity is destroyed.
            creationExtrasHolder.extras = null;
        }
    }
}
