/*
 * Fills value lazily on the first lazyParse call, using double-checked locking on this holder.
 * Once value is set, later calls return the stored value and ignore their argument. Both fields
 * are volatile, so the unsynchronized first check sees a value that another thread has published.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class ProtoLazyHolder {
    public volatile ByteString bytes;
    public volatile ProtoMessage value;

    public final ProtoMessage lazyParse(ProtoMessage defaultValue) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.value = defaultValue;
                        // Whenever value is filled in, bytes is set to the empty ByteString
                        // alongside it.
                        this.bytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        this.value = defaultValue;
                        this.bytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }
}
