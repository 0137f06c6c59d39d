/*
 * Base activity that wires itself into a Hilt activity component. The constructor registers a
 * listener that runs once a context is available. The component manager is created lazily under
 * double-checked locking, and provide() hands out its generated component. onCreate takes the
 * saved-state handle holder from that manager and fills in default creation extras when the holder
 * reports invalid; onDestroy clears it. View models come from Hilt's activity factory wrapped
 * around the default factory.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableComponentActivity extends ComponentActivity implements Provider5 {
    public SavedStateHandleHolder lifecycleHolder;
    /**
     * Volatile so that the double-checked initialisation publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity() {
        addOnContextAvailableListener(new PdfViewerInjectionListener(this));
    }

    public final ActivityComponentManager getGeneratedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
    }

    @Override
    public final Object provide() {
        return getGeneratedComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the component manager, so it runs after super.onCreate.
        this.lifecycleHolder = getGeneratedComponentManager().getSavedStateHandleHolder();
        if (this.lifecycleHolder.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in onCreate, so the null check covers a destroy that never
        // passed that assignment.
        SavedStateHandleHolder creationExtrasHolder = this.lifecycleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
