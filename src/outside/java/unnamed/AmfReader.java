/*
 * Decodes AMF-encoded metadata values from a BitReader2, whose position moves forward as each
 * value is read. readAmfValue dispatches on a type code that the caller has already read. It
 * recurses through readEcmaArray, readAmfString and itself for nested objects, ECMA arrays and
 * strict arrays.
 */
package unnamed;

import androidx.media3.extractor.flv.TagPayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfReader extends TagPayloadReader {
    public long[] keyframePositions;
    public long durationUs;
    public long[] keyframeTimes;

    /**
     * Reads a 32-bit entry count, then that many key/type/value triples. Values with an
     * unsupported type code decode to null and are dropped, so the map can hold fewer than count
     * entries.
     */
    public static HashMap<String, Object> readEcmaArray(final BitReader2 bitReader2) {
        final int count = bitReader2.readUnsignedIntToInt();
        final HashMap<String, Object> hashMap = new HashMap<String, Object>(count);
        for (int i = 0; i < count; ++i) {
            final String amfString = readAmfString(bitReader2);
            final Serializable amfValue = readAmfValue(bitReader2.readUnsignedByte(), bitReader2);
            if (amfValue != null) {
                hashMap.put(amfString, amfValue);
            }
        }
        return hashMap;
    }

    /**
     * Strings carry a 16-bit unsigned length prefix. The bytes are skipped past and then decoded
     * with the platform default charset; e.g. length 3 leaves the reader 5 bytes after where the
     * prefix began.
     */
    public static String readAmfString(final BitReader2 bitReader2) {
        final int length = bitReader2.readUnsignedShort();
        final int position = bitReader2.position;
        bitReader2.skipBytes(length);
        return new String(bitReader2.data, position, length);
    }

    /**
     * Codes 0 number as double bits, 1 boolean byte, 2 string, 3 object, 8 ECMA array, 10 strict
     * array, 11 date. Any other code returns null without consuming bytes, which can leave the
     * reader mid-value.
     */
    public static Serializable readAmfValue(final int n, final BitReader2 bitReader2) {
        if (n == 0) {
            return Double.longBitsToDouble(bitReader2.readLong());
        }
        if (n == 1) {
            return bitReader2.readUnsignedByte() == 1;
        }
        if (n == 2) {
            return readAmfString(bitReader2);
        }
        if (n == 3) {
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            // Properties repeat until a key is followed by type code 9, which ends the object. The
            // key read just before that end marker is discarded.
            while (true) {
                final String key = readAmfString(bitReader2);
                final int type = bitReader2.readUnsignedByte();
                if (type == 9) {
                    return hashMap;
                }
                final Serializable value = readAmfValue(type, bitReader2);
                if (value != null) {
                    hashMap.put(key, value);
                }
            }
        }
        if (n == 8) {
            return readEcmaArray(bitReader2);
        }
        if (n == 10) {
            final int count = bitReader2.readUnsignedIntToInt();
            final ArrayList<Serializable> list = new ArrayList<Serializable>(count);
            for (int i = 0; i < count; ++i) {
                final Serializable amfValue = readAmfValue(bitReader2.readUnsignedByte(), bitReader2);
                if (amfValue != null) {
                    list.add(amfValue);
                }
            }
            return list;
        }
        if (n == 11) {
            // Dates store milliseconds as a double, truncated to long, followed by two bytes that
            // are skipped unread.
            final Date date = new Date((long)Double.longBitsToDouble(bitReader2.readLong()));
            bitReader2.skipBytes(2);
            return date;
        }
        return null;
    }

    public AmfReader(final TrackOutput trackOutput) {
        super(trackOutput);
    }
}
