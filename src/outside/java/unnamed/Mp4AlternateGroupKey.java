/*
 * Key that wraps one integer group id. Two keys are equal exactly when their ids match, and the
 * hash is the id itself.
 */
package unnamed;

public final class Mp4AlternateGroupKey implements RegionSetBuilder.DecodedSample {
    public final int group;

    public Mp4AlternateGroupKey(int i) {
        this.group = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroupKey)) {
            return false;
        }
        if (this.group == ((Mp4AlternateGroupKey) obj).group) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps equals and hashCode consistent.
        return this.group;
    }

    @Override
    public final String toString() {
        // For group 3 this returns "Mp4AlternateGroup: 3".
        return "Mp4AlternateGroup: " + this.group;
    }
}
