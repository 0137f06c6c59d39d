/*
 * Keeps the registered menu providers and, for each provider, an optional lifecycle container that
 * holds its observer. Removing a provider detaches that observer and runs the invalidate callback.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final Runnable invalidateMenuCallback;
    /**
     * Copy-on-write, so an iteration sees a snapshot that later removals do not affect.
     */
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();

    public final HashMap menuProviderToLifecycle = new HashMap();

    public MenuHostHelper(Runnable invalidateMenuCallback) {
        this.invalidateMenuCallback = invalidateMenuCallback;
    }

    public final void removeMenuProvider(MenuProvider provider) {
        this.menuProviders.remove(provider);
        MenuLifecycleContainer container =
                (MenuLifecycleContainer) this.menuProviderToLifecycle.remove(provider);
        if (container != null) {
            // Detaches the observer that the container's constructor registered and clears the
            // reference to it.
            container.lifecycle.removeObserver(container.lifecycleObserver);
            container.lifecycleObserver = null;
        }
        // Runs even when the provider was never registered, so every call invalidates the menu.
        this.invalidateMenuCallback.run();
    }

    public static final class MenuLifecycleContainer {
        public final Lifecycle lifecycle;
        public androidx.lifecycle.LifecycleEventObserver lifecycleObserver;

        public MenuLifecycleContainer(Lifecycle lifecycle, androidx.lifecycle.LifecycleEventObserver lifecycleObserver) {
            this.lifecycle = lifecycle;
            this.lifecycleObserver = lifecycleObserver;
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
