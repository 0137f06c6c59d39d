/*
 * Injecting base activity. The constructor ties injection to the moment a context becomes
 * available, and the component manager is built lazily and shared with provide. onCreate takes a
 * SavedStateHandleHolder from the manager, and onDestroy clears it. The default ViewModel factory
 * is passed through Hilt's DefaultViewModelFactories.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectedComponentActivity extends BaseNavigationActivity implements Provider5 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public InjectedComponentActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent first calls build only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder b = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHolder = b;
        // Only a holder that reports itself invalid receives the activity's default creation
        // extras.
        if (b.isInvalid()) {
            this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.savedStateHolder;
        // The holder is null when onCreate never assigned it.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
