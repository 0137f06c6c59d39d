package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import net.quarotro.android.AppComponent;

/**
 * Builds an activity's retained component over the app component, with the holder of the
 * activity's view-model creation extras, which must be set before build.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public RetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ViewModelProviderModule(this.appComponent, new DisposableModule(), new NetworkModule(), new RetainedModule(), new ViewModelModule(), new ScopeModule());
    }
}
