package unnamed;

import dagger.internal.Preconditions;
import net.quarotro.android.AppComponent;

/**
 * Builds an activity's retained component over the app component, with the holder of the
 * activity's view-model creation extras, which must be set before build.
 */
public final class RetainedComponentBuilder {
    public final AppComponent appComponent;

    public CreationExtrasHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public RetainedComponentBuilder savedStateHandleHolder(CreationExtrasHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    public RetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, CreationExtrasHolder.class);
        return new ViewModelProviderModule(this.appComponent, new DisposableModule(), new NetworkModule(), new RetainedModule(), new ViewModelModule(), new ScopeModule());
    }
}
