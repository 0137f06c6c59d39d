/*
 * Factory that builds a new ProvidedComponent on each get(). The component combines a fresh config
 * and log action, a shared singleton dependency, a component dependency fetched from its provider,
 * and the string provider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidersFactory implements ObjectFactory {
    public final Provider<ComponentDependency> dependencyProvider;
    public final Provider<String> stringProvider;

    public ProvidersFactory(Provider provider4, Provider provider42) {
        this.dependencyProvider = provider4;
        this.stringProvider = provider42;
    }

    @Override
    public final Object get() {
        // The dependency is resolved now, but the string provider is passed as a Provider rather
        // than resolved here.
        return new ProvidedComponent(new ComponentConfig(), new LogOnNextAction(), (SharedDependency) SharedDependencyFactory.InstanceHolder.INSTANCE.get(), (ComponentDependency) this.dependencyProvider.get(), this.stringProvider);
    }
}
