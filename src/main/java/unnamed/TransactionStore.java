/*
 * Declares a store with begin, commit, rollback and flush operations, pending items, attributes, a
 * size and a handle opener. Record groups an entry's name, uri, mime type, byte size and two
 * timestamps.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public interface TransactionStore {

    public interface Handle2 {
    }

    public static final class Record {
        @NonNull
        public String name;
        public String uri;
        public String mimeType;
        public long sizeBytes;
        public long createdAt;
        public long modifiedAt;
    }

    void begin();

    @NonNull
    List getPending();

    void commit();

    void rollback();

    @NonNull
    Map getAttributes();

    void flush();

    int size();

    Handle2 openHandle();
}
