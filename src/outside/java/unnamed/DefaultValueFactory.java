/*
 * Produces a default value chosen by the variant. Variant 0 yields a Compose mutable state holding
 * false with structural equality; any other variant returns what com.braze.models.a.a() returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final int variant;

    public DefaultValueFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each call in variant 0 creates a new state object, so callers do not share state
                // through this factory.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return com.braze.models.a.a();
        }
    }
}
