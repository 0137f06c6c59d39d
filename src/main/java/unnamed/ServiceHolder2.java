/*
 * Holds one AppComponent reference, fixed at construction.
 */
package unnamed;

import net.quarotro.android.AppComponent;

public final class ServiceHolder2 {
    public final AppComponent component;

    public ServiceHolder2(AppComponent component) {
        this.component = component;
    }
}
