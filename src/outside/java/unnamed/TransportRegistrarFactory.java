/*
 * Transformer that passes the component builder to TransportRegistrar.c and returns its result.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarFactory implements Transformer {
    public TransportRegistrarFactory() {
    }

    @Override
    public final Object transform(ComponentBuilder componentBuilder) {
        return TransportRegistrar.c(componentBuilder);
    }
}
