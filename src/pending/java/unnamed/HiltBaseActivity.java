package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that injects through a context-available listener and gives view model creation
 * extras to the component.
 */
public abstract class HiltBaseActivity extends BaseActivity implements Provider5 {

    public volatile GeneratedComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CreationExtrasHolder bindingHolder;

    public HiltBaseActivity() {
        super();
        // Registered in the constructor so injection runs before onCreate, when the context first
        // exists.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final GeneratedComponentManager componentManager() {
        // Double-checked locking over a volatile field so the manager is built once.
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
        return componentManager().provide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder asks, after super.onCreate when they can be read.
        if (bindingHolder.isEmpty()) {
            bindingHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bindingHolder != null) {
            // Clears the extras so the holder does not keep the destroyed activity's data.
            bindingHolder.extras = null;
        }
    }
}
