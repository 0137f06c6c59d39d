/*
 * Builds a per-view-model component from an app component and a module that are fixed at
 * construction, plus a saved-state handle and lifecycle that are set afterwards. Both setters must
 * be called before build, and they can be called in any order. Each setter returns this, so calls
 * chain.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import net.quarotro.android.AppComponent;

public final class DependencyPair implements ViewModelComponentBuilder {
    /**
     * The app component and module are handed unchanged to every component this builder creates.
     */
    public final AppComponent first;
    public final ViewModelProviderModule second;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public DependencyPair(AppComponent first, ViewModelProviderModule second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public DependencyPair savedStateHandle(SavedStateHandle savedStateHandle) {
        // A null handle fails immediately with checkNotNull rather than later in build.
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public DependencyPair viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * Each view model gets its own component, over the handle and lifecycle set for it.
     */
    @Override
    public ViewModelComponentImpl build() {
        // Both values are checked here, so a builder that was never given a handle or a lifecycle
        // fails before any component is created.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // The builder keeps its state after build, so a second call gives a new component over the
        // same handle and lifecycle.
        return new ViewModelComponentImpl(this.first, this.second, this.savedStateHandle, this.viewModelLifecycle);
    }
}
