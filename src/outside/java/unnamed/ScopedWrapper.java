/*
 * Passes the scope to ScopedBase and also keeps it in castedScope, typed as ScopeSource.
 */
package unnamed;

public final class ScopedWrapper extends ScopedBase {
    public final ScopeSource castedScope;

    public ScopedWrapper(ScopeSource scope) {
        super(scope);
        this.castedScope = scope;
    }
}
