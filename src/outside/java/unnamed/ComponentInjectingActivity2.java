/*
 * Base activity that lazily creates one Hilt activity component manager and exposes its generated
 * component. It also ties the saved-state handle holder to the activity lifecycle. A listener
 * registered in the constructor runs when a context becomes available. onCreate fetches the holder
 * and may seed it with default view-model creation extras, and onDestroy clears it. View-model
 * factories go through Hilt's activity factory, which wraps the default one.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ComponentInjectingActivity2 extends ComponentActivity implements Provider5 {
    /**
     * Volatile, so the double-checked creation in getComponentManager gives other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder saveStateHolder;

    public ComponentInjectingActivity2() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder saveStateHolder = getComponentManager().getSavedStateHandleHolder();
        this.saveStateHolder = saveStateHolder;
        // Extras are filled from the default creation extras only when isInvalid reports true.
        if (saveStateHolder.isInvalid()) {
            this.saveStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null if onDestroy runs without onCreate having stored it, so the check
        // avoids a NullPointerException.
        SavedStateHandleHolder saveStateHolder = this.saveStateHolder;
        if (saveStateHolder != null) {
            saveStateHolder.clear();
        }
    }

    /**
     * Double-checked locking on componentLock. The unlocked check avoids locking once the manager
     * exists, and the locked check stops two threads from each building one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
