/*
 * Predicate that casts each item to IdEntry and returns true only when its id equals the target id
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdMatcher implements Function1 {

    public final long targetId;

    public IdMatcher(long targetId) {
        this.targetId = targetId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        return Boolean.valueOf(((IdEntry) item).id == this.targetId);
    }
}
