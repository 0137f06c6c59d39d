/*
 * Caches Google Play services availability codes in a SparseIntArray keyed by client.r(), with
 * every access guarded by the array's own monitor. A client whose h() is false gets 0 without a
 * lookup. On a miss, a larger key already cached as 0 lets this key reuse 0; otherwise the
 * availability check runs, and either result is stored.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

public final class PlayServicesAvailabilityCache {

    public final SparseIntArray errorCodeCache;
    public final com.google.android.gms.common.a availability;

    public PlayServicesAvailabilityCache(@NonNull com.google.android.gms.common.a availability) {
        this.errorCodeCache = new SparseIntArray();
        Preconditions2.checkNotNull(availability);
        this.availability = availability;
    }

    public final int getPlayServicesErrorCode(@NonNull Context context, @NonNull com.google.android.gms.common.api.a.f client) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(client);
        int i = 0;
        // This early return leaves the cache untouched.
        if (!client.h()) {
            return 0;
        }
        int r = client.r();
        int cached;
        SparseIntArray sparseIntArray = this.errorCodeCache;
        synchronized (sparseIntArray) {
            // The default of -1 marks a missing key, so a stored code of -1 would look like a
            // miss.
            cached = sparseIntArray.get(r, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = this.errorCodeCache;
        // Between the first lock and this one, another thread may have stored the same key; the
        // later put simply wins.
        synchronized (sparseIntArray2) {
            int i2 = 0;
            while (true) {
                if (i2 >= sparseIntArray2.size()) {
                    i = -1;
                    break;
                }
                int keyAt = sparseIntArray2.keyAt(i2);
                // A higher version already known to be available means this one is too
                if (keyAt > r && sparseIntArray2.get(keyAt) == 0) {
                    // Breaking with i still 0 skips the service call and caches 0 for r as well.
                    // Example: with a cache of {12: 0} and r = 10, the method returns 0 without
                    // calling availability.
                    break;
                }
                i2++;
            }
            if (i == -1) {
                // This line runs only when no larger key holds 0. A nonzero code is cached as it
                // is, so later calls return it without checking again.
                i = this.availability.isGooglePlayServicesAvailable(context, r);
            }
            sparseIntArray2.put(r, i);
            return i;
        }
    }
}
