/*
 * Base activity that lazily owns one component manager and exposes that manager's generated
 * component through provide. It routes view model creation through Hilt's activity factory,
 * layered over the default factory. It keeps a saved-state holder from onCreate until onDestroy. A
 * context-available listener is registered in the constructor, before any lifecycle callback runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity5 extends ComponentActivity implements Provider5 {
    /**
     * Volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    /**
     * Dedicated monitor that guards only the lazy creation of componentManager.
     */
    public final Object lock;
    public SavedStateHandleHolder stateHelper;

    public InjectableActivity5() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new HelpActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists. The second check inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed as the fallback that the Hilt factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        // The superclass runs first, so the holder is fetched only after the activity's own
        // creation work is done.
        super.onCreate(bundle);
        this.stateHelper = getComponentManager().getSavedStateHandleHolder();
        // Creation extras are supplied only when the holder reports itself invalid. Otherwise the
        // holder keeps the extras it already has.
        if (this.stateHelper.isInvalid()) {
            this.stateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.stateHelper;
        // The holder is still null if onCreate never reached the assignment, so clear is skipped
        // in that case.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }
}
