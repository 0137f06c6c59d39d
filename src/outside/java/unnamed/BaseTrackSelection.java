/*
 * Selects a non-empty subset of a FormatGroup's formats, sorts them with
 * DescendingFormatComparator and maps each sorted position back to its index in the group. Lookups
 * run both ways: from a position to its format or group index, and from a format or group index to
 * its position. Each position also carries an exclusion deadline, which canAppend sets from
 * SystemClock.elapsedRealtime and isReadyAt reads. Equality and the cached hash depend only on the
 * group and the mapped indices.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

/** Base class for track selections over a subset of a group's formats. */
public abstract class BaseTrackSelection implements TrackSelectionApi {

    public final FormatGroup trackGroup;
    public final int length;
    /**
     * Holds the selected formats in sorted order; position i here matches trackIndices[i] and
     * excludeUntil[i].
     */
    public final androidx.media3.common.d[] formats;
    /**
     * Zero means not yet computed, so a hash whose true value is zero is recomputed on every call.
     */
    public int hashCodeCache;

    public BaseTrackSelection(FormatGroup group, int[] tracks) {
        // Fails for an empty track array; duplicate track indices are accepted, and because the
        // lookup below compares by reference, both copies map to the first matching group index.
        PreconditionChecks.checkArgument(tracks.length > 0);
        group.getClass();
        androidx.media3.common.d[] groupFormats = group.formats;
        this.trackGroup = group;
        length = tracks.length;
        formats = new androidx.media3.common.d[length];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = groupFormats[tracks[i]];
        }
        Arrays.sort(formats, new DescendingFormatComparator());
        trackIndices = new int[length];
        for (int i = 0; i < length; i++) {
            // identity lookup of the sorted format within the group
            int index = -1;
            for (int j = 0; j < groupFormats.length; j++) {
                if (formats[i] == groupFormats[j]) {
                    index = j;
                    break;
                }
            }
            trackIndices[i] = index;
        }
        excludeUntil = new long[length];
    }

    @Override
    public void flush() {}

    @Override
    public final boolean isReadyAt(int i, long j) {
        // Returns true while the position's deadline lies after time j; the initial deadline of
        // zero excludes nothing at positive times.
        return excludeUntil[i] > j;
    }

    @Override
    public final int indexOf(androidx.media3.common.d format) {
        for (int i = 0; i < length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // Requires the exact same runtime class, so two different subclasses that select identical
        // tracks are unequal.
        return trackGroup.equals(other.trackGroup)
                && Arrays.equals(trackIndices, other.trackIndices);
    }

    @Override
    public final androidx.media3.common.d formatAt(int index) {
        return formats[index];
    }

    @Override
    public final int trackIndexAt(int index) {
        return trackIndices[index];
    }

    @Override
    public final boolean canAppend(int index, long timeMs) {
        long now = SystemClock.elapsedRealtime();
        boolean exclude = isReadyAt(index, now);
        for (int i = 0; i < length && !exclude; i++) {
            exclude = i != index && !isReadyAt(i, now);
        }
        if (!exclude) {
            return false;
        }
        // The max never shortens an existing later deadline.
        excludeUntil[index] = Math.max(excludeUntil[index], MathUtil.addSaturated(now, timeMs));
        return true;
    }

    public final long[] excludeUntil;
    public final int[] trackIndices;

    @Override
    public final int hashCode() {
        // Example: a group hash of 7 and indices {0, 2} give 31*7 + Arrays.hashCode({0, 2}) = 217
        // + 963 = 1180.
        if (hashCodeCache == 0) {
            int result = trackGroup.hashCode();
            hashCodeCache = 31 * result + Arrays.hashCode(trackIndices);
        }
        return hashCodeCache;
    }

    @Override
    public void setVolume(float volume) {}

    @Override
    public final int indexOfTrack(int trackIndex) {
        for (int i = 0; i < length; i++) {
            if (trackIndices[i] == trackIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return trackIndices.length;
    }

    @Override
    public final FormatGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final void setSkipSilenceEnabled(boolean skipSilenceEnabled) {}

    @Override
    public void onReset() {}

    @Override
    public int skipSamples(long playbackPositionUs, List<? extends TimedMediaChunk> queue) {
        // Returns the queue's size whatever the playback position.
        return queue.size();
    }

    @Override
    public final int getSampleOffset() {
        // Reads the group index at the position that getTrackCount returns.
        return trackIndices[getTrackCount()];
    }

    @Override
    public final androidx.media3.common.d getFormat() {
        return formats[getTrackCount()];
    }
}
