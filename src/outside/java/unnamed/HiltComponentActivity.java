/*
 * Hooks injection into the context-available callback from the constructor, so it runs during
 * super.onCreate; onCreate then takes the saved-state holder from the component manager, and
 * onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base activity that lazily creates its component manager and wraps the default
 * {@link ViewModelProvider.Factory}.
 */
public abstract class HiltComponentActivity extends AppCompatActivity implements Provider5 {

  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;


  public SavedStateHandleHolder lifecycleHelper;

  public HiltComponentActivity() {
    // ContextAvailableInjector is registered here, before any lifecycle callback, so the base
    // class can call it as soon as a context exists.
    this.addOnContextAvailableListener(new ContextAvailableInjector(this));
  }


  public final ActivityComponentManager getComponentManager() {
    // The volatile read plus a second check under the lock ensures that only one manager is
    // created, even when threads race on the first call.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object provide() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must follow super.onCreate, because injection through the context-available listener
    // happens inside that call.
    lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
    // Default creation extras are set only when the holder reports itself invalid.
    if (lifecycleHelper.isInvalid()) {
      lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder helper = lifecycleHelper;
    // The null check covers an activity destroyed before onCreate assigned the holder.
    if (helper != null) {
      helper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's activity factory, which wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
