/*
 * Base activity that lazily builds a Hilt activity component manager and exposes its generated
 * component through provide. The manager is created once under a lock and shared by the context
 * listener, the view-model factory and the lifecycle callbacks. onCreate must fetch the
 * saved-state holder after super.onCreate, and onDestroy clears that same holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ComponentInjectingActivity extends ComponentActivity implements Provider5 {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager that
     * another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public ComponentInjectingActivity() {
        // The in-app web activity has no members to inject: once the context is available, only the
        // component lookup runs, at most once.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                provide();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; a valid holder is left
        // untouched.
        if (savedStateHolder.isInvalid()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHolder;
        // The holder stays null until onCreate assigns it, so this check avoids a
        // NullPointerException if onCreate never reached that step.
        if (holder != null) {
            holder.clear();
        }
    }
}
