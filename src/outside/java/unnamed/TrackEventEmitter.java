/*
 * Turns a cue timeline into timed cue segments and sends them to a consumer. emitEvents finds the
 * first event index at or after the requested start time and may first emit a partial segment from
 * the start time up to that event. It then emits one segment per remaining event through
 * emitSegment. With outputAllCues it wraps around, emitting the earlier events and finally the
 * part before the start time.
 */
package unnamed;

import java.util.List;

public final class TrackEventEmitter {
    /**
     * Emits the cues active at the event at index, lasting until the next event. An empty cue
     * list, or a zero or negative gap, emits nothing. Non-empty cues at the last index throw
     * IllegalStateException.
     */
    public static void emitSegment(CueTimeline timeline, int index, ValueConsumer<TimedCues> output) {
        long time = timeline.eventTime(index);
        List<CueItem> cues = timeline.cuesAt(time);
        if (!cues.isEmpty()) {
            if (index != timeline.eventCount() - 1) {
                long duration = timeline.eventTime(index + 1) - timeline.eventTime(index);
                if (duration > 0) {
                    output.accept(new TimedCues(time, cues, duration));
                    return;
                }
                return;
            }
            throw new IllegalStateException();
        }
    }

    public static void emitEvents(CueTimeline timeline, CueParser.OutputOptions options, ValueConsumer<TimedCues> output) {
        int startIndex;
        boolean split;
        long startTime = options.startTime;
        // This sentinel start time means: begin at index 0, with no partial segment.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // A result of -1 means no later event, so start past the end. An event exactly at
            // startTime is included by stepping back one; e.g. events 0, 10 and 20 with start 10
            // land on index 1.
            startIndex = timeline.nextEventIndex(startTime);
            if (startIndex == -1) {
                startIndex = timeline.eventCount();
            }
            if (startIndex > 0 && timeline.eventTime(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        if (startTime == -9223372036854775807L || startIndex >= timeline.eventCount()) {
            split = false;
        } else {
            List<CueItem> cues = timeline.cuesAt(startTime);
            long nextTime = timeline.eventTime(startIndex);
            // A partial segment is emitted only when cues are active at the start time and the
            // start falls strictly before the next event. For example, start 15 and next event 20
            // emit a 5-long segment at 15.
            if (!cues.isEmpty()) {
                long requestedStart = options.startTime;
                if (requestedStart < nextTime) {
                    split = true;
                    output.accept(new TimedCues(requestedStart, cues, nextTime - requestedStart));
                } else {
                    split = false;
                }
            } else {
                split = false;
            }
        }
        for (int i = startIndex; i < timeline.eventCount(); i++) {
            emitSegment(timeline, i, output);
        }
        if (options.outputAllCues) {
            if (split) {
                // After a split, startIndex steps back to the event before the start. The
                // wrap-around loop then stops short of it, and the final segment runs from that
                // event up to the start time. For example, with events 10 and 20 and start 15, it
                // emits a segment at 10 lasting 5.
                startIndex--;
            }
            for (int i2 = 0; i2 < startIndex; i2++) {
                emitSegment(timeline, i2, output);
            }
            if (split) {
                List<CueItem> splitCues = timeline.cuesAt(startTime);
                long splitTime = timeline.eventTime(startIndex);
                long splitDuration = startTime - timeline.eventTime(startIndex);
                output.accept(new TimedCues(splitTime, splitCues, splitDuration));
            }
        }
    }
}
