/*
 * Supplier chosen by kind. Kind 0 creates a new mutable state holding false with structural
 * equality; any other kind returns Braze.I().
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Each call creates a new state object, so callers must keep the one they receive.
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
        return Braze.I();
    }
}
