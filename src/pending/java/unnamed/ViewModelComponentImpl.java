package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;
import net.quarotro.android.AppComponent;

/**
 * The component of one view model, built by DependencyPair when Hilt's view-model factory makes a
 * view model whose class name is among the activity component's view-model keys. It holds the
 * view model's saved-state handle and lifecycle; the providers in getHiltViewModelMap build the
 * view models from appComponent and module.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;

    public final ViewModelProviderModule module;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent appComponent, ViewModelProviderModule module, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.module = module;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Keyed by class name, as the activity component's view-model keys are. A key of
     * ActivityComponentImpl.getViewModelMap with no provider here fails in Hilt's factory with
     * "Expected the @HiltViewModel-annotated class ... to be available in the multi-binding".
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builder();
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * No view model of the tree is built through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
