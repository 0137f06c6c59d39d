/*
 * Value object that holds a set of rollout assignments and exposes it as the feature set of a
 * FeatureSetProvider.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsStateValue extends FeatureSetProvider {

    public final HashSet rolloutAssignments;

    public RolloutsStateValue(HashSet rolloutAssignments) {

        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    @NonNull
    public final Set<RolloutEntry> getFeatures() {
        // Returns the held set itself, so callers share it with this object.
        return rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any FeatureSetProvider with an equal feature set counts as equal, whatever its concrete
        // class.
        if (obj instanceof FeatureSetProvider) {
            FeatureSetProvider fs = (FeatureSetProvider) obj;
            return this.rolloutAssignments.equals(fs.getFeatures());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes a constant into the set's hash; equal sets still give equal
        // results.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }

}
