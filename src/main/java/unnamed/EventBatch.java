/*
 * Holder pairing a timestamp with a list of named events, each carrying a start and an end value;
 * the list reference is stored as given.
 */
package unnamed;

import java.util.List;

public final class EventBatch {
    public final List<EventItem> events;
    public final long timestamp;

    public EventBatch(long timestamp, List<EventItem> events) {
        this.timestamp = timestamp;
        this.events = events;
    }

    public static final class EventItem {
        public final long end;
        public final String name;
        public final long start;

        public EventItem(long start, long end, String name) {
            this.name = name;
            this.start = start;
            this.end = end;
        }
    }
}
