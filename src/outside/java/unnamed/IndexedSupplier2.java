/*
 * Supplier whose index selects among four values. Index 1 creates a fresh Compose mutable state
 * that holds false and uses structural equality. Indexes 0 and 2, and every other index through
 * the default branch, return the result of a static method on a Braze class.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

// The index picks which value this supplier returns.
public final class IndexedSupplier2 implements Function0 {
    public final int index;

    public IndexedSupplier2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.a();
            case 1:
                // Each call yields a new state object, so a caller must keep or remember it to
                // preserve its value.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return InAppMessageHtmlBaseView.i();
            default:
                return NotificationTrampolineActivity.a();
        }
    }
}
