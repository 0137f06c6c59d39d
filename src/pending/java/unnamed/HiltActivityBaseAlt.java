package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that lazily creates its component manager and ties the saved-state holder to the
 * activity's lifecycle.
 */
public abstract class HiltActivityBaseAlt extends BaseActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public CreationExtrasHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBaseAlt() {
        addOnContextAvailableListener(new HiltActivityBaseAltContextListener(this));
    }

    /**
     * Double-checked locking; the volatile field makes the published manager visible to other
     * threads, so only one is ever created.
     */
    public final GeneratedComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return componentManager().provide();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreationExtrasHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // An invalid holder gets the default creation extras once super.onCreate has run.
        if (holder.isEmpty()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        // Clears the extras on destroy; the holder may be null when onCreate did not get as far as
        // assigning it.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
