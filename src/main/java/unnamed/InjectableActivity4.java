/*
 * Activity base that lazily builds one ActivityComponentManager and serves its generated component
 * from provide. The constructor registers a PaymentMethodsInjectionListener for when a context is
 * available. onCreate takes the SavedStateHandleHolder from that same manager, and onDestroy
 * clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity4 extends AppCompatActivity
        implements Provider5 {

    /**
     * Volatile so threads reading it outside the lock see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public SavedStateHandleHolder stateHolder;

    public InjectableActivity4() {
        this.addOnContextAvailableListener(
                new PaymentMethodsInjectionListener(this)
        );
    }

    @Override
    public final Object provide() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first creates a manager.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stateHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets the activity's default ViewModel creation extras; a valid one
        // keeps what it has.
        if (stateHolder.isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached the assignment.
        if (stateHolder != null) {
            stateHolder.clear();
        }
    }
}
