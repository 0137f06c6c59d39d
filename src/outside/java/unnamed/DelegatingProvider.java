/*
 * Each get call fetches the shared session repository from the delegate and wraps it in a new
 * activity lifecycle tracker.
 */
package unnamed;

public final class DelegatingProvider implements Provider2 {
    public final DependencyProvider delegate;

    public DelegatingProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        SharedSessionRepository repository = (SharedSessionRepository) this.delegate.get();
        return new ActivityLifecycleTracker(repository);
    }
}
