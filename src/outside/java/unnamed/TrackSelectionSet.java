/*
 * Immutable record of track groups and, for each group, which tracks are supported and selected.
 * Each TrackGroupInfo clones its arrays and checks their lengths against the group's length. The
 * outer set holds the groups as an ImmutableList. isTrackSelected scans the groups for a selected
 * track whose group has the requested type. Equality and hashing are value-based at both levels.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TrackSelectionSet {
    public static final TrackSelectionSet EMPTY = new TrackSelectionSet(ImmutableList.t());
    public final ImmutableList<TrackGroupInfo> groups;

    static {
        ByteArrayConstants.toKey(0);
    }

    public static final class TrackGroupInfo {
        public final int length;
        public final boolean adaptiveSupported;
        public final MediaTrackGroup mediaTrackGroup;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        static {
            ByteArrayConstants.toKey(0);
            ByteArrayConstants.toKey(1);
            ByteArrayConstants.toKey(3);
            ByteArrayConstants.toKey(4);
        }

        public TrackGroupInfo(MediaTrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            int i = mediaTrackGroup.length;
            this.length = i;
            // A group of length 3 with a two-entry support array fails this check, and null arrays
            // throw NullPointerException on .length first.
            PreconditionChecks.checkArgument(i == trackSupport.length && i == trackSelected.length);
            this.mediaTrackGroup = mediaTrackGroup;
            // A single-track group always stores false here, whatever was passed.
            this.adaptiveSupported = adaptiveSupported && i > 1;
            // Cloning means later writes to the caller's arrays do not reach this object.
            this.trackSupport = (int[]) trackSupport.clone();
            this.trackSelected = (boolean[]) trackSelected.clone();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || TrackGroupInfo.class != obj.getClass()) {
                return false;
            }
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
            if (this.adaptiveSupported != trackGroupInfo.adaptiveSupported || !this.mediaTrackGroup.equals(trackGroupInfo.mediaTrackGroup) || !Arrays.equals(this.trackSupport, trackGroupInfo.trackSupport) || !Arrays.equals(this.trackSelected, trackGroupInfo.trackSelected)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Expanded, this is ((g*31 + a)*31 + hash(support))*31 + hash(selected), with a being
            // 1 or 0, so equal objects hash equally.
            return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.mediaTrackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
        }
    }

    public TrackSelectionSet(List<TrackGroupInfo> list) {
        this.groups = ImmutableList.q(list);
    }

    /**
     * Returns true at the first selected track in a group of the requested type; an empty set
     * returns false. Because the type test does not depend on trackIndex, a group of another type
     * is still scanned in full.
     */
    public final boolean isTrackSelected(int trackType) {
        for (int groupIndex = 0; groupIndex < this.groups.size(); groupIndex++) {
            TrackGroupInfo trackGroupInfo = this.groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < trackGroupInfo.trackSelected.length; trackIndex++) {
                if (trackGroupInfo.trackSelected[trackIndex] && trackGroupInfo.mediaTrackGroup.type == trackType) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, then list equality, which compares groups pairwise in
        // order.
        return obj != null && TrackSelectionSet.class == obj.getClass() && this.groups.equals(((TrackSelectionSet) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
