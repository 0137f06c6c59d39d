/*
 * Tracks requests in two sets and reports the request count and paused state in toString.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean isPaused;
    /**
     * Backed by a WeakHashMap, so a request that nothing else references can drop out of this set.
     * pendingRequests holds strong references.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
    public final HashSet pendingRequests = new HashSet();

    /**
     * Returns true for null. Otherwise it removes the request from both sets and clears it only if
     * either set held it, so an untracked request returns false and is left uncleared.
     */
    public final boolean removeRequest(Request request) {
        boolean z = true;
        if (request == null) {
            return true;
        }
        boolean remove = this.requests.remove(request);
        if (!this.pendingRequests.remove(request) && !remove) {
            z = false;
        }
        if (z) {
            request.clear();
        }
        return z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{numRequests=");
        sb.append(this.requests.size());
        sb.append(", isPaused=");
        return StringBuilderUtils.appendFlagAndChar(sb, this.isPaused, '}');
    }
}
