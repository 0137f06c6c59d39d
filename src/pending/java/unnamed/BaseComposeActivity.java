package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Generated base of the French withdrawal activity: injects it through its activity component as
 * soon as it has a context, and gives the view-model creation extras to the retained component.
 */
public abstract class BaseComposeActivity extends ComponentActivity implements Provider5 {

    public volatile GeneratedComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CreationExtrasHolder savedStateHandleHolder;

    public BaseComposeActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener2(this));
    }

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
    public final Object provide() {
        return componentManager().provide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isEmpty()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
