package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Registers MigrationTermsInjector in the constructor, so it runs once a context becomes
 * available, before onCreate.
 */
public abstract class GeneratedHiltActivity extends BaseActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder lifecycleHolder;

    public GeneratedHiltActivity() {
        addOnContextAvailableListener(new MigrationTermsInjector(this));
    }

    /**
     * Double-checked locking: the field is volatile, and the second null check under componentLock
     * ensures only one manager is created.
     */
    public final GeneratedComponentManager getComponentManager() {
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
        CreationExtrasHolder createLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = createLifecycleHolder;
        // Default creation extras are filled in only when the holder is empty, so extras already
        // present are kept.
        if (createLifecycleHolder.isEmpty()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.lifecycleHolder;
        // lifecycleHolder is still null if onCreate never assigned it.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
