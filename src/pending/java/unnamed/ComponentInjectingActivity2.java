package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentInjectingActivity2 extends ComponentActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder saveStateHolder;

    public ComponentInjectingActivity2() {
        // Registered at construction, so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return getComponentManager().provide();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder comes from the component manager, which the call creates on first use.
        CreationExtrasHolder saveStateHolder = getComponentManager().getSavedStateHandleHolder();
        this.saveStateHolder = saveStateHolder;
        // Extras are filled from the default creation extras only when isEmpty reports true.
        if (saveStateHolder.isEmpty()) {
            this.saveStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder saveStateHolder = this.saveStateHolder;
        // saveStateHolder is set only in onCreate, so it can still be null here.
        if (saveStateHolder != null) {
            saveStateHolder.extras = null;
        }
    }

    public final GeneratedComponentManager getComponentManager() {
        // A volatile field checked again under the lock means concurrent first calls create only
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed to the helper, and whatever it returns is used.
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
