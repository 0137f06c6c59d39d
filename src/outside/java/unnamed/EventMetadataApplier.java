/*
 * Implements two single-method interfaces over one captured pair, which each method casts
 * differently. a() treats closeable and argument as a client and a flag key. apply() treats them
 * as an event store and a transport context and works on the database passed in. apply() loads up
 * to one batch of events, reads all metadata rows for their ids in a single query, and swaps each
 * event that has rows for a rebuilt copy carrying them.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

/**
 * Shared lambda: either evaluates a flag as a boolean detail, or loads stored events
 * and attaches their rows from the {@code event_metadata} table.
 */
public final class EventMetadataApplier implements com.launchdarkly.sdk.android.j.b, SqliteEventStore.Function {

    public final Closeable closeable;
    public final Object argument;

    public EventMetadataApplier(Closeable closeable, Object argument) {
        this.closeable = closeable;
        this.argument = argument;
    }

    @Override
    public EvaluationDetail a() {
        // The key is passed to f with LDValue.m(false) and the flags true and false, and the
        // resulting EvaluationDetail is returned as is.
        return ((com.launchdarkly.sdk.android.n) closeable).f((String) argument, LDValue.m(false), true, false);
    }

    @Override
    public Object apply(Object obj) {
        SqliteEventStore store = (SqliteEventStore) this.closeable;
        TransportContextValue context = (TransportContextValue) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventStoreConfig eventStorage = store.config;

        // The context's own priority is loaded first, up to the full batch size, before the loop
        // tops up from others.
        ArrayList list = store.loadEvents(db, context, eventStorage.getLoadBatchSize());

        // Fill the rest of the batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            Priority priority2 = context.priority;
            if (priority != priority2) {
                // Batch size 100 with 70 already loaded asks the next priority for 30, and once
                // the list reaches 100, remaining is 0 and the loop stops.
                int remaining = eventStorage.getLoadBatchSize() - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(db, context.withPriority(priority), remaining));
            }
        }

        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Builds the id list from event ids in list order, comma-separated with no trailing comma.
        // For ids 4, 7 and 9 it gives event_id IN (4,7,9).
        sb.append("event_id IN (");
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((StoredEvent) list.get(i2)).getId());
            if (i2 < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String selection = sb.toString();

        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection, null, null, null, null);
        try {
            // Column indexes follow the projection: 0 is event_id, 1 is name, 2 is value. Rows are
            // grouped into one set per event id.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new SqliteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }

        // set() replaces elements in place, so list order is kept, and events with no metadata
        // rows stay exactly as loaded.
        ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent event = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(event.getId())) {
                EventRecord.Builder builder = event.getEvent().toBuilder();
                for (SqliteEventStore.Metadata metadata : (Set<SqliteEventStore.Metadata>) hashMap.get(event.getId())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // The rebuilt event keeps the original id and transport context; only the event
                // payload gains the metadata.
                listIterator.set(new PersistedEvent(event.getId(), event.getTransportContext(), builder.build()));
            }
        }
        return list;
    }
}
