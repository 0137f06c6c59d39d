/*
 * Zero-argument supplier that picks one of three results by the id fixed at construction.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 and id 1 return Braze values. Any other id returns androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()).
 */
public final class SwitchedSupplier32 implements Function0 {
    public final int $$id;

    public SwitchedSupplier32(int id) {
        this.$$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Negative ids and ids above 1 also fall to the default branch.
        switch (this.$$id) {
            case 0:
                return BackgroundInAppMessagePreparer.c();
            case 1:
                return BrazeGeofenceManager.f();
            default:
                // Each call creates a new state object, so two invocations never share a holder.
                // With structural equality, writing a value equal to the current one does not
                // count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
