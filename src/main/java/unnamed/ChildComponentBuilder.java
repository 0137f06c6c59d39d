package unnamed;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;
import net.quarotro.android.AppComponent;

/**
 * Builds the component of one activity from the app component and the activity's retained
 * component. The activity must be set before build.
 */
public final class ChildComponentBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final ViewModelProviderModule module;

    public Activity activity;

    public ChildComponentBuilder(AppComponent appComponent, ViewModelProviderModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    @Override
    public ChildComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentBase build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(this.appComponent, this.module);
    }
}
