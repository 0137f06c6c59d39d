/*
 * Represents a CBOR map over a zzcj of CborValue keys and values. It records the nesting depth at
 * construction and refuses any map deeper than eight levels. compareTo orders it against other
 * values by major type, then by size, then entry by entry in iteration order. equals and hashCode
 * defer to the wrapped map, and toString renders an indented multi-line form.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcd;
import com.google.android.gms.internal.fido.zzcj;
import com.google.android.gms.internal.fido.zzhf;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final zzcj map;
    public final int depth;

    public CborMap(zzcj entries) throws zzhf {
        // Fails with NullPointerException on null entries before anything is stored.
        entries.getClass();
        this.map = entries;
        int i = 0;
        Iterator it = entries.entrySet().j();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyDepth = ((CborValue) entry.getKey()).depth();
            if (i < keyDepth) {
                i = keyDepth;
            }
            int valueDepth = ((CborValue) entry.getValue()).depth();
            if (i < valueDepth) {
                i = valueDepth;
            }
        }
        // Depth is one more than the deepest key or value. An empty map gives 1, and a map whose
        // deepest child has depth 8 gives 9 and is rejected.
        int i2 = i + 1;
        this.depth = i2;
        if (i2 > 8) {
            throw new zzhf("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int majorType() {
        // Uses the same fixed initial byte as compareTo and hashCode, so all three agree on this
        // value's type.
        return CborValue.majorTypeOf((byte) -96);
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        int otherType = other.majorType();
        int type = CborValue.majorTypeOf((byte) -96);
        // Values of different major types are ordered by the difference of their type numbers,
        // before any contents are looked at.
        if (type != otherType) {
            return type - other.majorType();
        }
        zzcj otherMap = ((CborMap) other).map;
        zzcj thisMap = this.map;
        // Maps whose d sizes differ are ordered by that difference. Otherwise, entries are
        // compared pairwise, key before value, and the first non-zero result wins.
        if (thisMap.d.size() != otherMap.d.size()) {
            return thisMap.d.size() - otherMap.d.size();
        }
        Iterator it = thisMap.entrySet().j();
        Iterator it2 = otherMap.entrySet().j();
        while (it.hasNext() || it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            int compareTo = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            int compareTo2 = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CborMap.class != obj.getClass()) {
            return false;
        }
        return this.map.equals(((CborMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        zzcd entries = this.map;
        if (entries.isEmpty()) {
            return "{}";
        }
        // Nested output is indented by adding two spaces after every inner line break.
        // LinkedHashMap keeps the map's iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = entries.entrySet().j();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        SubscriptionUpsellEvent subscriptionUpsellEvent = new SubscriptionUpsellEvent();
        StringBuilder sb = new StringBuilder("{\n  ");
        try {
            EntryJoiner.appendTo(sb, linkedHashMap.entrySet().iterator(), subscriptionUpsellEvent);
            sb.append("\n}");
            return sb.toString();
        } catch (IOException e) {
            // Appending to a StringBuilder raises no IOException, so reaching this catch is
            // treated as an assertion failure.
            throw new AssertionError(e);
        }
    }
}
