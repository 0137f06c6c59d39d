package unnamed;

/**
 * Module of the activity's retained component; it holds no state, the component passes it on to
 * the bindings it declares.
 */
public final class DisposableModule {
}
