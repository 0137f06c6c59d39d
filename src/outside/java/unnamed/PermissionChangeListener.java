/*
 * Reacts to change events from the service locator. A false value calls onDisabled on the
 * controller from the locator's provider, and a true value does nothing.
 */
package unnamed;

public final class PermissionChangeListener implements ServiceLocator.Listener {
    public final ServiceLocator owner;

    public PermissionChangeListener(ServiceLocator serviceLocator) {
        this.owner = serviceLocator;
    }

    @Override
    public final void onChanged(boolean enabled) {
        if (!enabled) {
            this.owner.controllerProvider.get().onDisabled();
        }
    }
}
