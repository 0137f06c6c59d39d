/*
 * Component factory that returns whatever TransportRegistrar.a produces for the given component
 * builder.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarProvider implements Transformer {
    @Override // unnamed.Transformer
    public final Object transform(ComponentBuilder componentBuilder) {
        return TransportRegistrar.a(componentBuilder);
    }
}
