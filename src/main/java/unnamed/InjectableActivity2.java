/*
 * Base activity wired for Hilt injection. The constructor registers a context-available listener,
 * and the component manager is created lazily and shared behind provide(). The saved-state holder
 * that the manager hands out is set up in onCreate and cleared in onDestroy. The default ViewModel
 * factory is wrapped so that ViewModels are built through the activity's component.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity2 extends AppCompatActivity implements Provider5 {
    public boolean injected = false;
    /**
     * Volatile together with componentManagerLock gives double-checked locking. The first null
     * check skips the lock once the manager exists, and the second check inside the lock stops two
     * threads from each creating one.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder = null;

    public InjectableActivity2() {
        addOnContextAvailableListener(new TermsActivityInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // This runs after super.onCreate. When the holder reports itself invalid, it is given this
        // activity's default creation extras.
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.savedStateHandleHolder;
        // The null check covers a destroy that happens without a completed onCreate, where this
        // field was never set.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
