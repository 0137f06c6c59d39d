/*
 * Value factory chosen by kind. Kind 0 returns Braze.a(); any other kind returns a new Compose
 * mutable state holding false with structural equality, so each call yields a separate state.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier3 implements Function0 {
    public final int kind;

    public LazyValueSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.a();
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
