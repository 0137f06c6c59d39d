package unnamed;

import android.app.Service;

/**
 * Finds the component a service is injected from: the app's singleton component, reached through
 * the service's application.
 */
public final class ServiceComponentManager {
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object provide() {
        return ComponentLookup.fromContext(service);
    }
}
