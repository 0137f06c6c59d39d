package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltActivity extends ComponentActivity implements Provider5 {

	public volatile GeneratedComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	public CreationExtrasHolder contextHolder;

	public boolean injected = false;

	public HiltActivity() {
		// Registered in the constructor so it runs before onCreate once a context is available.
		addOnContextAvailableListener(
				new RoutingActivityContextListener(this));
	}

	public final GeneratedComponentManager getComponentManager() {
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new GeneratedComponentManager(this);
				}
			}
		}
		return generatedComponentManager;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CreationExtrasHolder creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
		contextHolder = creationExtrasHolder;
		// Extras are set only if the holder has none yet, so extras kept from an earlier instance
		// are not overwritten.
		if (creationExtrasHolder.isEmpty()) {
			contextHolder.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (contextHolder != null) {
			// Dropping the extras on destroy stops the holder from keeping them past this
			// activity.
			contextHolder.extras = null;
		}
	}
}
