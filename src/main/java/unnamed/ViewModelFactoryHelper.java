/*
 * Builds a Hilt view-model factory for an activity or a fragment. Each method fetches the
 * entry-point component for its host, takes class keys from the component's map and its default
 * factories, and wraps the caller's delegate factory. The two methods differ only in the
 * entry-point interface they resolve.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Objects;

public final class ViewModelFactoryHelper {

  public interface ActivityEntryPoint {
    EntryPointComponent component();
  }

  public interface FragmentEntryPoint {
    EntryPointComponent component();
  }

  public static HiltViewModelFactory viewModelForActivity(
      ComponentActivity activity,
      ViewModelProvider.Factory factory) {
    EntryPointComponent component = EntryPoints.get(activity, ActivityEntryPoint.class).component();
    // requireNonNull throws a NullPointerException at once when no delegate factory is passed,
    // before the Hilt factory is built.
    return new HiltViewModelFactory(component.viewModelStoreOwner.classKeys(), Objects.requireNonNull(factory), component.defaultFactories);
  }

  public static HiltViewModelFactory viewModelForFragment(
      Fragment fragment,
      ViewModelProvider.Factory factory) {
    EntryPointComponent component = EntryPoints.get(fragment, FragmentEntryPoint.class).component();
    return new HiltViewModelFactory(component.viewModelStoreOwner.classKeys(), Objects.requireNonNull(factory), component.defaultFactories);
  }

  /**
   * Bundles what both methods read from the component: the map that supplies view-model class
   * keys, and the default factories handed on unchanged to the Hilt factory.
   */
  public static final class EntryPointComponent {
    public final ViewModelFactoryMap viewModelStoreOwner;
      public final DependencyPair defaultFactories;

      public EntryPointComponent(ViewModelFactoryMap viewModelStoreOwner, DependencyPair defaultFactories) {
          this.viewModelStoreOwner = viewModelStoreOwner;
          this.defaultFactories = defaultFactories;
      }
  }
}
