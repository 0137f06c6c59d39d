/*
 * Builds a VersionPublisher from every VersionEntry the builder holds, plus one shared
 * VersionRegistry that is created lazily on first use.
 */
package unnamed;

import java.util.Set;

public final class ComponentProviderFactory implements InstanceFactory {
    @Override
    public final Object create(ComponentBuilder componentBuilder) {
        Set set = componentBuilder.getAll(QualifiedType.of(VersionEntry.class));
        VersionRegistry registry = VersionRegistry.instance;
        // Double-checked locking: the second read inside the lock stops two threads from each
        // creating and publishing their own registry.
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    VersionRegistry.instance = registry;
                }
            }
        }
        return new VersionPublisher(set, registry);
    }
}
