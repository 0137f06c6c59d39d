package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that lazily creates its component manager and hands the default creation extras to its holder.
 */
public abstract class InjectableActivity3 extends LifecycleHost implements Provider5 {
    public CreationExtrasHolder delegate;
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity3() {
        addOnContextAvailableListener(new MessageCenterContextListener(this));
    }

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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        delegate = getComponentManager().getSavedStateHandleHolder();
        if (delegate.isEmpty()) {
            delegate.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder extrasHolder = delegate;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
