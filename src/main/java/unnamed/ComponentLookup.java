package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Finds the component that a receiver or a composable is injected from.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    /**
     * The app's singleton component, reached through the application of the given context.
     */
    public static Object fromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof Provider5)) {
            throw new IllegalStateException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application);
        }
        return ((Provider5<?>) application).provide();
    }

    /**
     * The entry point of the given type on the activity's component.
     */
    public static <T> T find(Activity activity, Class<T> entryPoint) {
        return entryPoint.cast(((Provider5<?>) activity).provide());
    }
}
