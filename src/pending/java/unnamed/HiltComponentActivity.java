package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that lazily creates its component manager and wraps the default
 * {@link ViewModelProvider.Factory}.
 */
public abstract class HiltComponentActivity extends LifecycleHost implements Provider5 {

  public volatile GeneratedComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;


  public CreationExtrasHolder lifecycleHelper;

  /**
   * Injection is tied to the moment the context becomes available, which comes before onCreate.
   */
  public HiltComponentActivity() {
    this.addOnContextAvailableListener(new ContextAvailableInjector(this));
  }


  /**
   * This is double-checked locking on a volatile field, so only one manager is ever created.
   */
  public final GeneratedComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new GeneratedComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object provide() {
    return getComponentManager().provide();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
    // Default extras are filled in only when the holder is empty, so extras that are already there
    // are kept.
    if (lifecycleHelper.isEmpty()) {
      lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    CreationExtrasHolder helper = lifecycleHelper;
    if (helper != null) {
      // The extras are cleared so the holder does not keep the destroyed activity's data alive.
      helper.extras = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped, so ViewModels are created through the helper.
    return ViewModelFactoryHelper.viewModelForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
