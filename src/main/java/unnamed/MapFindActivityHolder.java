/*
 * Gives the find map activity a Hilt component manager built once on first use and shared by every
 * later call. It registers an injector that runs when the activity's context becomes available.
 * The generated component is exposed through provide. A saved-state holder is fetched in onCreate,
 * gets the view-model creation extras once, and is cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The find map activity's Hilt base (its compiled generated base, declared nowhere: written as the other activities'
 * bases stand, e.g. AfterPayOnboardingActivityBase): it lazily creates its component manager, injects through
 * MapFindActivityInjector (ContextAvailableInjector) and ties the saved-state holder to the activity's lifecycle.
 */
public abstract class MapFindActivityHolder extends BaseActivity implements Provider5 {
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MapFindActivityHolder() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // build only one manager.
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

    @Override
    public final Object provide() {
        // Goes through componentManager(), so the first call here also builds the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Extras are set only while the holder has none, and only after super.onCreate.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.savedStateHandleHolder;
        // Stays null if onCreate never reached the assignment above.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
