/*
 * Immutable pairing of the application component with a ServiceDependencies instance. Both are
 * public final fields assigned once in the constructor.
 */
package unnamed;

import net.quarotro.android.AppComponent;

public final class ServiceBundle {

    public final AppComponent appComponent;
    public final ServiceDependencies dependencies;

    public ServiceBundle(AppComponent appComponent, ServiceDependencies serviceDependencies) {
        this.appComponent = appComponent;
        this.dependencies = serviceDependencies;
    }
}
