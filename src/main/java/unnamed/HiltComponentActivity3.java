/*
 * Base activity that lazily builds one Hilt ActivityComponentManager and hands out its generated
 * component through Provider5.provide. onCreate takes the SavedStateHandleHolder from that manager
 * and, when it reports itself invalid, gives it the activity's default ViewModel creation extras;
 * onDestroy clears it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltComponentActivity3 extends ComponentActivity implements Provider5 {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile ActivityComponentManager component;
    public SavedStateHandleHolder lifecycleHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentActivity3() {
        // Registers ReferralComponentListener to run when the activity's context becomes
        // available.
        addOnContextAvailableListener(new ReferralComponentListener(this));
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the second check under lock
        // stops two racing threads from each creating a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = holder;
        if (holder.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never assigned the holder, so the null check avoids a
        // NullPointerException on destroy.
        SavedStateHandleHolder creationExtrasHolder = this.lifecycleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
