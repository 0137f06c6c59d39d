/*
 * Base activity that lazily builds one ActivityComponentManager per instance and exposes its
 * generated component through provide. It also wraps the default view model factory with Hilt's
 * activity factory and ties a SavedStateHandleHolder to the activity's lifetime. The constructor
 * registers a context-available listener, so the injector runs when a context first becomes
 * available.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltBaseActivity extends BaseActivity implements Provider5 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder bindingHolder;

    public HiltBaseActivity() {
        super();
        addOnContextAvailableListener(new RegisterActivityContextInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field means concurrent callers all end up with
        // the single manager that was built.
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
        // The holder is fetched after super.onCreate. When it reports invalid, it is given the
        // activity's default view model creation extras.
        bindingHolder = componentManager().getSavedStateHandleHolder();
        if (bindingHolder.isInvalid()) {
            bindingHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the holder.
        if (bindingHolder != null) {
            bindingHolder.clear();
        }
    }
}
