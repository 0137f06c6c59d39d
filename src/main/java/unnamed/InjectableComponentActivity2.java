/*
 * Base ComponentActivity that wires up Hilt. The constructor registers a context-available
 * listener, and getComponentManager lazily creates the ActivityComponentManager that provide
 * exposes as the generated component. onCreate takes the SavedStateHandleHolder from that manager
 * and gives it default creation extras when it is invalid. onDestroy clears the holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableComponentActivity2 extends ComponentActivity implements Provider5 {

    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so that the double-checked initialization in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only by the lazy initialization in getComponentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity2() {
        // Registering in the constructor means the listener is in place before ComponentActivity
        // dispatches context availability during onCreate.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists. The inner check, under the lock,
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity go through
        // Hilt's view-model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.extrasHolder = holder;
        // Only an invalid holder is seeded with the default view-model creation extras, so a valid
        // holder keeps its existing extras.
        if (holder.isInvalid()) {
            this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        // The field stays null if onCreate never reached the assignment, and this check prevents a
        // NullPointerException in that case.
        if (holder != null) {
            holder.clear();
        }
    }
}
