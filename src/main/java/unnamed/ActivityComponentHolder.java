/*
 * Creates the activity's component manager lazily under a lock and exposes its generated component
 * through provide. It also ties the saved-state holder to the activity's lifetime: the holder is
 * taken in onCreate and cleared in onDestroy. The constructor registers a context listener on this
 * activity before any context exists.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Generated base of the compose MFV activity: injects it through its activity component as
 * soon as it has a context, and gives the view-model creation extras to the retained component.
 */
public abstract class ActivityComponentHolder extends ComponentActivity implements Provider5 {

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has finished building.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentHolder() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid; otherwise whatever it
        // already holds is left as is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before onCreate reached the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
