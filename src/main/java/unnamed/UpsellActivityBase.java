package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The upsell activity's Hilt base (declared nowhere; written as its neighbour AccountDeletionActivityBase stands):
 * registers UpsellActivityInjectionListener in the constructor, so injection runs once a context becomes available,
 * before onCreate; its default view-model factory is the activity component's, so the activity's and the upsell nav
 * host's UpsellViewModel are made by the view-model component.
 */
public abstract class UpsellActivityBase extends BaseActivity implements Provider5 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder lifecycleHolder;

    public UpsellActivityBase() {
        addOnContextAvailableListener(new UpsellActivityInjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder createLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = createLifecycleHolder;
        if (createLifecycleHolder.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.lifecycleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
