package unnamed;

import net.quarotro.android.AppComponent;

/**
 * What a view's component is built from: the app component, the retained module of the view's
 * activity and that activity's component.
 */
public final class ViewModelProviderFactory {
    public final AppComponent singletonComponent;

    public final ViewModelProviderModule activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public ViewModelProviderFactory(AppComponent singletonComponent, ViewModelProviderModule activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
