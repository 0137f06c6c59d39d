/*
 * Component factory that builds its result by passing the lookup straight to TransportRegistrar.b.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponent implements ComponentFactory {
    @Override
    public final Object create(ComponentLookup c) {
        return TransportRegistrar.b(c);
    }
}
