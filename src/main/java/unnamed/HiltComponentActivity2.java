/*
 * Base activity that ties the activity to a Hilt ActivityComponentManager. The constructor
 * registers a VerificationActivityInjector to run when the context becomes available. provide()
 * returns the generated component from a manager that is created lazily, on first use. onCreate
 * takes the SavedStateHandleHolder from that manager and gives it default creation extras if it is
 * invalid, and onDestroy clears it. The injected flag and componentLock are public, so other
 * classes can reach them.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltComponentActivity2 extends BaseActivity implements Provider5 {
    public SavedStateHandleHolder savedStateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The listener is registered during construction, so it is already in place when the activity
     * later dispatches context availability.
     */
    public HiltComponentActivity2() {
        addOnContextAvailableListener(new VerificationActivityInjector(this));
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * manager. The second check, made under componentLock, stops two threads from each creating
     * one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories as the fallback for
        // view models the component does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If provide() has not run yet, getComponentManager() creates the manager here.
        savedStateHolder = getComponentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the activity's default ViewModel creation extras. A
        // valid holder is left as it is.
        if (savedStateHolder.isInvalid()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field stays null if onCreate never reached the assignment, so it is checked before
        // clear().
        SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
