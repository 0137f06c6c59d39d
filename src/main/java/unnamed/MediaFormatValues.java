/*
 * Copies selected MediaFormat entries into a read-only map that compares by value. fromFormat
 * visits each requested key the format contains and picks a getter from the value type MediaFormat
 * reports. It stores the boxed value, or a copied ByteBuffer, in a Builder's HashMap. equals and
 * hashCode delegate to the map, so two instances with equal entries are equal.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MediaFormatValues {
    /**
     * Shared instance with no entries.
     */
    public static final MediaFormatValues EMPTY = new MediaFormatValues(new HashMap());
    public final Map<String, Object> values;

    public static final class Builder {
        public final HashMap entries = new HashMap();
    }

    public MediaFormatValues() {
        throw null;
    }

    public MediaFormatValues(HashMap map) {
        // unmodifiableMap returns a view, so later changes to the passed HashMap still show
        // through this instance.
        this.values = Collections.unmodifiableMap(map);
    }

    public static Builder fromFormat(MediaFormat mediaFormat, Set<String> set) {
        Builder builder = new Builder();
        for (String str : set) {
            if (mediaFormat.containsKey(str)) {
                // The codes are MediaFormat's TYPE_INTEGER 1, TYPE_LONG 2, TYPE_FLOAT 3,
                // TYPE_STRING 4 and TYPE_BYTE_BUFFER 5. A key with any other code is left out.
                int valueTypeForKey = mediaFormat.getValueTypeForKey(str);
                HashMap map = builder.entries;
                if (valueTypeForKey != 1) {
                    if (valueTypeForKey != 2) {
                        if (valueTypeForKey != 3) {
                            if (valueTypeForKey != 4) {
                                if (valueTypeForKey == 5) {
                                    ByteBuffer byteBuffer = mediaFormat.getByteBuffer(str);
                                    if (byteBuffer == null) {
                                        map.put(str, null);
                                    } else {
                                        // Copies through a duplicate so the format's buffer keeps
                                        // its position. With 10 bytes remaining, the copy has
                                        // capacity 10, and flip sets its position to 0 and its
                                        // limit to 10.
                                        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(byteBuffer.remaining());
                                        byteBufferAllocate.put(byteBuffer.duplicate());
                                        ((Buffer) byteBufferAllocate).flip();
                                        map.put(str, byteBufferAllocate);
                                    }
                                }
                            } else {
                                map.put(str, mediaFormat.getString(str));
                            }
                        } else {
                            map.put(str, Float.valueOf(mediaFormat.getFloat(str)));
                        }
                    } else {
                        map.put(str, Long.valueOf(mediaFormat.getLong(str)));
                    }
                } else {
                    map.put(str, Integer.valueOf(mediaFormat.getInteger(str)));
                }
            }
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaFormatValues) {
            return this.values.equals(((MediaFormatValues) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
