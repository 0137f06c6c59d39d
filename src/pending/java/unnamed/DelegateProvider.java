package unnamed;

/**
 * Lets a provider be handed out before its real source exists, breaking construction cycles.
 */
public final class DelegateProvider<T> implements Provider3<T> {
    public Provider3<T> delegate;

    public static void setDelegate(DelegateProvider delegateProvider, Provider3 provider) {
        provider.getClass();
        // The delegate may be set only once; a second call throws.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = provider;
    }

    @Override
    public final T get() {
        Provider4 provider4 = this.delegate;
        if (provider4 != null) {
            return (T) provider4.get();
        }
        // Calling get before setDelegate throws.
        throw new IllegalStateException();
    }
}
