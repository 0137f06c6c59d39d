/*
 * Pairs a non-null user agent string with a list of dates and exposes them through NamedList's
 * getName and getItems. Equality and hashing are defined over those two accessors, so any
 * NamedList with an equal name and equal items compares equal to this one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends NamedList {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResultImpl(ArrayList arrayList, String str) {
        // userAgent must be non-null because equals and hashCode dereference it; usedDates is
        // stored as passed, with no check.
        if (str != null) {
            this.userAgent = str;
            this.usedDates = arrayList;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List<String> getItems() {
        return this.usedDates;
    }

    @Override
    public final String getName() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through getName and getItems, so it also matches other NamedList
        // implementations, not just this class.
        if (obj instanceof NamedList) {
            NamedList namedList = (NamedList) obj;
            if (this.userAgent.equals(namedList.getName()) && this.usedDates.equals(namedList.getItems())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The agent hash is XORed with 1000003 and multiplied by it, and the result is XORed with
        // the list hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
