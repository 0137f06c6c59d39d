package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the component that an activity keeps over configuration changes: it builds the
 * activity components and hands out the lifecycle that ends when the activity finishes for good.
 */
public abstract class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public abstract ChildComponentBuilder childComponentBuilder();

    public abstract ActivityRetainedLifecycle retainedLifecycle();

    @Override
    public final ChildComponentBuilder activityComponentBuilder() {
        return childComponentBuilder();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle();
    }
}
