/*
 * Holds weakly referenced pending results, so entries vanish once a result is garbage collected.
 * releaseAbandoned walks a snapshot of the set and, for each result, drives it toward release
 * under its own lock. It drops from the set only the results whose i flag then reads true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final Status connectionLostStatus = new Status(8, "The connection to Google Play services was lost", null, null);
    public final Set pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /**
     * Built with a reference to this tracker during field initialization.
     */
    public final PendingResultListener connectionListener = new PendingResultListener(this);

    public final void releaseAbandoned() {
        Set<BasePendingResult> set = this.pendingResults;
        // Copying to an array lets the loop remove from the set without iterating it at the same
        // time.
        BasePendingResult[] results = (BasePendingResult[]) set.toArray(new BasePendingResult[0]);
        for (BasePendingResult result : results) {
            result.e.set(null);
            boolean released;
            synchronized (result.a) {
                // b() runs when the reference in b is empty or k is false, and is skipped only
                // when both are set.
                if (result.b.get() == null || !result.k) {
                    result.b();
                }
                // Java monitors are reentrant, so locking result.a again inside the outer block
                // cannot deadlock.
                synchronized (result.a) {
                    released = result.i;
                }
            }
            if (released) {
                set.remove(result);
            }
        }
    }
}
