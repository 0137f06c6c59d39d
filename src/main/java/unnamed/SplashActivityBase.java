package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Generated base of the splash activity: injects it through its activity component as soon as it
 * has a context, and gives the view-model creation extras to the retained component.
 */
public abstract class SplashActivityBase extends BaseActivity implements Provider5 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public SplashActivityBase() {
        super();
        // Registered in the constructor so injection runs before onCreate, when the context first
        // exists.
        addOnContextAvailableListener(new SplashActivityContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking over a volatile field so the manager is built once.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder has none, after super.onCreate when they can be read.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clears the extras so the holder does not keep the destroyed activity's data.
            savedStateHandleHolder.clear();
        }
    }
}
