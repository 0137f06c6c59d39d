/*
 * Holds an immutable list of text cues together with a start time and a duration, and derives the
 * end time from them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimedItemList {
    public final long duration;
    public final long endTime;
    public final ImmutableList<TextCue> items;
    public final long startTime;

    public TimedItemList(long j, List list, long j2) {
        this.items = ImmutableList.q(list);
        this.startTime = j;
        this.duration = j2;
        // If either value equals -9223372036854775807, endTime takes that same value. Otherwise
        // start 1000 and duration 500 give 1500.
        if (j == -9223372036854775807L || j2 == -9223372036854775807L) {
            this.endTime = -9223372036854775807L;
        } else {
            this.endTime = j + j2;
        }
    }
}
