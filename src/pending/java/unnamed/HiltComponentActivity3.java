package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt-style base activity that creates its component lazily.
 */
public abstract class HiltComponentActivity3 extends ComponentActivity implements Provider5 {
    public volatile GeneratedComponentManager component;
    public CreationExtrasHolder lifecycleHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentActivity3() {
        addOnContextAvailableListener(new ReferralComponentListener(this));
    }

    @Override // unnamed.Provider5
    public final Object provide() {
        return componentManager().provide();
    }

    /**
     * Double-checked locking on a volatile field ensures only one holder is created even with
     * concurrent callers.
     */
    public final GeneratedComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new GeneratedComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreationExtrasHolder holder = componentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = holder;
        // Extras are set only the first time, so a holder kept across recreation keeps its
        // original extras.
        if (holder.isEmpty()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.lifecycleHolder;
        if (creationExtrasHolder != null) {
            // Clears the extras so the destroyed activity's creation extras are not held; null if
            // onCreate never ran.
            creationExtrasHolder.extras = null;
        }
    }
}
