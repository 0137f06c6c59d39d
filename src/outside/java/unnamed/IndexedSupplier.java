/*
 * Function0 that picks its value by index. Index 0 returns Braze.K1(), and index 1 returns a new
 * Compose mutable state holding null with structural equality. Any other index returns
 * com.braze.models.outgoing.event.a.b().
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Braze.K1();
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return com.braze.models.outgoing.event.a.b();
        }
    }
}
