package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Base of the component that an activity keeps over configuration changes: it builds the
 * activity components and hands out the lifecycle that ends when the activity finishes for good.
 */
public abstract class RetainedComponent {
    public abstract ChildComponentBuilder childComponentBuilder();

    public abstract ActivityRetainedLifecycle retainedLifecycle();
}
