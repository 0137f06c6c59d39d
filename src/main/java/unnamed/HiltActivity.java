/*
 * Base activity that lazily creates one Hilt activity component manager, hands out its generated
 * component through provide(), and routes ViewModel creation through Hilt's default factory. The
 * constructor registers a context-available listener. onCreate then takes the manager's
 * saved-state holder and fills it with the default creation extras when it reports invalid.
 * onDestroy clears that holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltActivity extends ComponentActivity implements Provider5 {

	public volatile ActivityComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	public SavedStateHandleHolder contextHolder;

	public boolean injected = false;

	public HiltActivity() {
		addOnContextAvailableListener(
				new RoutingActivityContextListener(this));
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: the volatile field and componentLock let only one manager be
		// built even when threads race on first access.
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new ActivityComponentManager(this);
				}
			}
		}
		return generatedComponentManager;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SavedStateHandleHolder creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
		contextHolder = creationExtrasHolder;
		// Only an invalid holder receives the activity's default ViewModel creation extras; a
		// valid one is left as it is.
		if (creationExtrasHolder.isInvalid()) {
			contextHolder.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Stays null if the activity is destroyed before onCreate assigned the holder.
		if (contextHolder != null) {
			contextHolder.clear();
		}
	}
}
