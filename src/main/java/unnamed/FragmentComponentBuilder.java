package unnamed;

import net.quarotro.android.AppComponent;

/**
 * What a fragment's component is built from: the app component, the retained module of the
 * fragment's activity and that activity's component.
 */
public final class FragmentComponentBuilder {
    public final AppComponent singletonComponent;

    public final ViewModelProviderModule activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponent singletonComponent, ViewModelProviderModule activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
