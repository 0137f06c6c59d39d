/*
 * Supplier chosen by type. Type 0 creates a new snapshot state holding null with structural
 * equality; any other type returns com.braze.triggers.actions.c.b().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int type;

    public SwitchedSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return com.braze.triggers.actions.c.b();
        }
    }
}
