package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivity2 extends BaseActivity implements Provider5 {
    public CreationExtrasHolder savedStateHolder;
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injection is attached as a context-available listener, so it runs as soon as the activity
     * has a context.
     */
    public HiltComponentActivity2() {
        addOnContextAvailableListener(new VerificationActivityInjector(this));
    }

    /**
     * Double-checked locking. The volatile field makes other threads see only a fully built
     * manager.
     */
    public final GeneratedComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().provide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder is empty, so an existing value is never
        // overwritten.
        if (savedStateHolder.isEmpty()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Clears the extras on destroy so the holder stops referencing data from this
            // activity.
            savedStateHolder.extras = null;
        }
    }
}
