/*
 * Each get takes a session from the provider, casts it to AppSession and wraps it in a new
 * FactoryOutput; a session of another type throws ClassCastException.
 */
package unnamed;

public final class WrappedFactory implements ScopedCallback {
    public final FactoryProvider provider;

    public WrappedFactory(FactoryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object session = provider.get();
        return new FactoryOutput((AppSession) session);
    }
}
