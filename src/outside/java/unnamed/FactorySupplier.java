/*
 * Produces one of five values when invoked, chosen by the kind given at construction.
 */
package unnamed;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeProperties.b();
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Each call with kind 2 creates a new snapshot state holding false, with
                // structural equality. Callers do not share one state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return com.braze.requests.b.d();
            // Every kind above 3, and any negative kind, returns com.braze.models.response.m.f.
            default:
                return com.braze.models.response.m.f();
        }
    }
}
