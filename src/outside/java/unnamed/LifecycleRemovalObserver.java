/*
 * Listener that does nothing on start and stop and, on destroy, removes its lifecycle from the
 * shared registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRemovalObserver implements LifecycleListener {
    public final ObserverRegistry registry;
    public final Lifecycle lifecycle;

    public LifecycleRemovalObserver(ObserverRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        // The removal is keyed by the lifecycle, not by this listener.
        registry.observers.remove(this.lifecycle);
    }
}
