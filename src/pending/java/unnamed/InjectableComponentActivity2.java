package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that owns a lazily created component holder and injects itself once its context
 * becomes available.
 */
public abstract class InjectableComponentActivity2 extends ComponentActivity implements Provider5 {

    public CreationExtrasHolder extrasHolder;
    public volatile GeneratedComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity2() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    /**
     * Double-checked locking on the volatile field ensures only one holder is ever created, even
     * with concurrent callers.
     */
    public final GeneratedComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity go through
        // ViewModelFactoryHelper.
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().provide();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreationExtrasHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.extrasHolder = holder;
        // Extras are only set when the holder reports it needs them, and this must happen after
        // super.onCreate.
        if (holder.isEmpty()) {
            this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            // Clears the stored extras when the activity is destroyed; the holder itself is not
            // cleared.
            holder.extras = null;
        }
    }
}
