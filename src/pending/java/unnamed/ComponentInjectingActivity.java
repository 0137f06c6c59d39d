package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that creates its component lazily and injects once the context is available.
 */
public abstract class ComponentInjectingActivity extends ComponentActivity implements Provider5 {
    public volatile GeneratedComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public CreationExtrasHolder savedStateHolder;

    public ComponentInjectingActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    /**
     * Double-checked locking; the volatile field makes the unlocked first read safe.
     */
    public final GeneratedComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
        // Extras are set only when empty, so state restored after recreation is kept.
        if (savedStateHolder.isEmpty()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the extras on destroy releases the reference to this activity's extras.
        CreationExtrasHolder holder = savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
