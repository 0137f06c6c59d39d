/*
 * Lifecycle owner driven by events pushed through handleLifecycleEvent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleEventOwner implements LifecycleOwner {
    public abstract void handleLifecycleEvent(Lifecycle.Event event);
}
