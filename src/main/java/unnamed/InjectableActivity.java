/*
 * Activity base that lazily creates one ActivityComponentManager and exposes its generated
 * component through provide(). It routes default view-model creation through
 * DefaultViewModelFactories. It also keeps the manager's SavedStateHandleHolder from onCreate
 * until onDestroy. The constructor registers a LegacyMfvActivityContextListener bound to this
 * activity before any lifecycle callback runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends AppCompatActivity implements Provider5 {

    /**
     * Null until onCreate has run; onDestroy checks for that before clearing it.
     */
    public SavedStateHandleHolder holder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new LegacyMfvActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Same double-checked pattern as a lazy singleton: volatile publication plus a second
        // check under lock yields exactly one manager per activity.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so the factory from
        // getActivityFactory receives the default as a fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read only after super.onCreate, and an invalid holder is given the default view-model
        // creation extras before any view model is created from it.
        holder = getComponentManager().getSavedStateHandleHolder();
        boolean isEmpty = holder.isInvalid();
        if (isEmpty) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The local copy guards the case where onDestroy runs without onCreate having assigned the
        // holder.
        SavedStateHandleHolder extrasHolder = holder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
