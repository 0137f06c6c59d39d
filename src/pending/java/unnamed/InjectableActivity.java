package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends LifecycleHost implements Provider5 {

    public CreationExtrasHolder holder;
    public volatile GeneratedComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registers injection to run once a context is available, which happens before onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final GeneratedComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the instance visible to other threads,
        // and the lock ensures only one holder is built.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        holder = getComponentManager().getSavedStateHandleHolder();
        boolean isEmpty = holder.isEmpty();
        // Fills the holder with the default extras only when it is empty, so extras already there
        // are kept.
        if (isEmpty) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder extrasHolder = holder;
        if (extrasHolder != null) {
            // Drops the extras reference when the activity is destroyed. The holder is null if
            // onCreate never ran.
            extrasHolder.extras = null;
        }
    }
}
