package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity4 extends LifecycleHost
        implements Provider5 {

    /**
     * volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile GeneratedComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public CreationExtrasHolder stateHolder;

    public InjectableActivity4() {
        this.addOnContextAvailableListener(
                new PaymentMethodsInjectionListener(this)
        );
    }

    @Override
    public final Object provide() {
        return componentManager().provide();
    }

    /**
     * Double-checked locking: at most one manager is created, under componentLock.
     */
    public final GeneratedComponentManager componentManager() {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are set only when the holder is empty, so a holder that already has extras keeps
        // them.
        stateHolder = componentManager().getSavedStateHandleHolder();
        if (stateHolder.isEmpty()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before onCreate has assigned the holder.
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
