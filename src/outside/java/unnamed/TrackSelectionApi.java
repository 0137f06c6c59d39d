/*
 * Declares a contract over a track count, a selected index, a format, a current source and
 * list-based write and skip calls. It also gives empty default stop, release and silence-skipping
 * hooks and a canSwitchFormat default that returns false. TrackGroupHolder pairs a group with an
 * array of track indices.
 */
package unnamed;

import java.util.List;

public interface TrackSelectionApi extends TrackSelectionInfo {

    default void onStop() {
    }

    default void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
    }

    default void onRelease() {
    }

    int getTrackCount();

    int getSelectedIndex();

    androidx.media3.common.d getFormat();

    Object getCurrentSource();

    int getSampleOffset();

    void setVolume(float volume);

    boolean canAppend(int nodeIndex, long eventTime);

    boolean isReadyAt(int track, long presentationTimeUs);

    void flush();

    void prepareOutput();

    void writeSamples(long positionUs, long startTimeUs, long endTimeUs, List<? extends BufferedItem> chunks, ItemIterator[] buffers);

    int skipSamples(long audioAvailableUs, List<? extends BufferedItem> queue);

    default boolean canSwitchFormat(long positionUs, PendingLoad decoderFormat, List<? extends BufferedItem> sources) {
        return false;
    }

    final class TrackGroupHolder {

        public final TrackGroupInfo group;
        public final int[] trackIndices;

        public TrackGroupHolder(int type,
                                TrackGroupInfo trackGroup,
                                int[] tracks) {
            // An empty tracks array is reported through ErrorLogger rather than thrown, so
            // construction goes on and keeps the empty array; type is not stored.
            if (tracks.length == 0) {
                ErrorLogger.logError("Empty tracks are not allowed", new IllegalArgumentException());
            }
            this.group = trackGroup;
            this.trackIndices = tracks;
        }
    }
}
