package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that builds its injection component lazily and injects once on context
 * availability.
 */
public abstract class InjectableActivity2 extends LifecycleHost implements ComponentProvider {
    public boolean injected = false;
    /**
     * Volatile with the lock gives double-checked creation of a single component manager.
     */
    public volatile GeneratedComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public CreationExtrasHolder savedStateHandleHolder = null;

    public InjectableActivity2() {
        addOnContextAvailableListener(new TermsActivityInjector(this));
    }

    public final GeneratedComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models are created.
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().provide();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreationExtrasHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // A fresh holder needs creation extras before view models read saved state.
        if (holder.isEmpty()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            // Clears the extras so they are not held after destruction; a null holder means
            // onCreate never set one.
            creationExtrasHolder.extras = null;
        }
    }
}
