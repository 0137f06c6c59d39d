/*
 * Lazily builds one Hilt activity component manager under a lock and reuses it. provide() returns
 * that manager's generated component, which the context listener registered in the constructor
 * receives, so the manager can be created before onCreate. In onCreate the saved-state holder is
 * taken from the manager and given the default creation extras when it reports itself invalid.
 * onDestroy clears the holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The in-app review activity's injecting base: its context listener injects the activity once from
 * the activity component.
 */
public abstract class ReviewHost extends ComponentActivity implements Provider5 {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a manager fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public SavedStateHandleHolder stateHelper;

    public ReviewHost() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before onCreate runs.
        addOnContextAvailableListener(new ReviewActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again inside the lock so that two threads that both saw null still build
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.stateHelper = getComponentManager().getSavedStateHandleHolder();
        if (this.stateHelper.isInvalid()) {
            this.stateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in onCreate, so this covers a destroy that comes without it.
        if (this.stateHelper != null) {
            this.stateHelper.clear();
        }
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }
}
