package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity5 extends ComponentActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public CreationExtrasHolder stateHelper;

    public InjectableActivity5() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before onCreate runs.
        addOnContextAvailableListener(new HelpActivityContextListener(this));
    }

    /**
     * Double-checked locking. The volatile field means the manager is created at most once and
     * seen fully built by every thread.
     */
    public final GeneratedComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.stateHelper = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder is empty. Extras it already holds are kept.
        if (this.stateHelper.isEmpty()) {
            this.stateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.stateHelper;
        // stateHelper is still null if onCreate never ran, hence the check.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    /**
     * Creates the component manager on first use if needed.
     */
    @Override // unnamed.Provider5
    public final Object provide() {
        return getComponentManager().provide();
    }
}
