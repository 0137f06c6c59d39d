/*
 * Base activity that creates a Hilt activity component manager lazily and ties dependency
 * injection to the activity lifecycle. A context-available listener is registered at construction,
 * and provide exposes the generated component. onCreate fetches the saved-state handle holder from
 * the manager and gives it the default creation extras when it is invalid; onDestroy clears the
 * holder. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltBaseActivity2
        extends ComponentActivity
        implements Provider5 {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile makes the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity2() {
        // ComponentActivity calls this listener when it dispatches context availability, which it
        // does within its onCreate.
        this.addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked first check skips locking once the manager exists. The second check inside
        // the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the activity's default creation extras; a valid holder
        // is left unchanged.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.savedStateHandleHolder;
        // Covers an onDestroy that follows an onCreate that never reached the assignment, in which
        // case the field is still null.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
