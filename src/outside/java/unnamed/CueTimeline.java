/*
 * Turns a list of timed cue lists into a flat timeline of event times and cue groups. The
 * constructor fills cueStartTimesUs and cueGroups so that index k holds the cues shown from
 * cueStartTimesUs[k] until the next time. A group with a known duration is followed by an empty
 * group at its end time. The query methods binary-search the times array and map the index found
 * into cueGroups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.media3.common.text.Cue;

public final class CueTimeline implements LayoutSource {
    public static final com.google.common.collect.m<TimedItemList> CUE_ORDER = com.google.common.collect.m.c().d(new ExpiryMapper());
    public final ImmutableList<ImmutableList<Cue>> cueGroups;
    public final long[] cueStartTimesUs;

    public CueTimeline(List<TimedItemList> list) {
        // A single list must be an ImmutableList, since it is cast to one. Its start is the only
        // event unless a duration adds an end event.
        if (list.size() == 1) {
            IndexedListIterator listIterator = ((ImmutableList) list).listIterator(0);
            Object next = listIterator.next();
            if (!listIterator.hasNext()) {
                TimedItemList timedItemList = (TimedItemList) next;
                long startTimeUs = timedItemList.startTime;
                ImmutableList cues = timedItemList.items;
                long durationUs = timedItemList.duration;
                // A start equal to this sentinel is treated as 0; a duration equal to it means the
                // cues get no end event.
                startTimeUs = startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                if (durationUs == -9223372036854775807L) {
                    this.cueGroups = ImmutableList.x(cues);
                    this.cueStartTimesUs = new long[]{startTimeUs};
                    return;
                } else {
                    this.cueGroups = ImmutableList.y(cues, ImmutableList.t());
                    this.cueStartTimesUs = new long[]{startTimeUs, startTimeUs + durationUs};
                    return;
                }
            }
            // The message lists the first element and up to four more, then an ellipsis if any
            // remain.
            StringBuilder sb = new StringBuilder("expected one element but was: <");
            sb.append(next);
            for (int i = 0; i < 4 && listIterator.hasNext(); i++) {
                sb.append(", ");
                sb.append(listIterator.next());
            }
            if (listIterator.hasNext()) {
                sb.append(", ...");
            }
            sb.append('>');
            throw new IllegalArgumentException(sb.toString());
        } else {
            // Each input adds at most two events; the Long.MAX_VALUE filler keeps unused tail
            // slots above every real time for the searches.
            this.cueStartTimesUs = new long[list.size() * 2];
            Arrays.fill(this.cueStartTimesUs, Long.MAX_VALUE);
            ArrayList groups = new ArrayList();
            ImmutableList sorted = ImmutableList.z(CUE_ORDER, list);
            int count = 0;
            for (int index = 0; index < sorted.size(); index++) {
                TimedItemList item = (TimedItemList) sorted.get(index);
                long rawStartTimeUs = item.startTime;
                long durationUs = item.duration;
                ImmutableList cues = item.items;
                long startTimeUs = rawStartTimeUs == -9223372036854775807L ? 0L : rawStartTimeUs;
                long endTimeUs = startTimeUs + durationUs;
                // An overlapping start replaces the previous group instead of adding a new one
                boolean replaced = false;
                if (count != 0) {
                    long[] times = this.cueStartTimesUs;
                    int last = count - 1;
                    // Example: (start 0, duration 5) then (start 5, duration 3) gives times 0, 5,
                    // 8 with groups first, second, empty, because the second list replaces the
                    // empty end group at 5. A second start of 3 instead overwrites time 5 with 3,
                    // which cuts the first cues short and gives 0, 3, 6.
                    if (times[last] >= startTimeUs) {
                        if (times[last] == startTimeUs && ((ImmutableList) groups.get(last)).isEmpty()) {
                            groups.set(last, cues);
                        } else {
                            ErrorLogger.logInfo("Truncating unsupported overlapping cues.");
                            this.cueStartTimesUs[last] = startTimeUs;
                            groups.set(last, cues);
                        }
                        replaced = true;
                    }
                }
                if (!replaced) {
                    this.cueStartTimesUs[count] = startTimeUs;
                    groups.add(cues);
                    count++;
                }
                // groups and count grow together, so cueGroups.size() equals the number of filled
                // time slots.
                if (durationUs != -9223372036854775807L) {
                    this.cueStartTimesUs[count] = endTimeUs;
                    groups.add(ImmutableList.t());
                    count++;
                }
            }
            this.cueGroups = ImmutableList.q(groups);
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = MathUtil.binarySearchCeil(this.cueStartTimesUs, timeUs, false);
        // Indices that land on filler slots or past the end are reported as -1.
        if (index < this.cueGroups.size()) {
            return index;
        }
        return -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = MathUtil.binarySearchFloor(this.cueStartTimesUs, timeUs, false);
        // When the search returns -1, no group applies and an empty list is returned.
        return index == -1 ? ImmutableList.t() : this.cueGroups.get(index);
    }

    @Override
    public long getEventTime(int i) {
        // Only the upper bound is checked; a negative index fails on the array access.
        PreconditionChecks.checkArgument(i < this.cueGroups.size());
        return this.cueStartTimesUs[i];
    }

    @Override
    public int getEventTimeCount() {
        return this.cueGroups.size();
    }
}
